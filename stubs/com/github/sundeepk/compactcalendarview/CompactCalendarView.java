/*
 * REPLACEMENT for the CompactCalendarView of com.github.sundeepk:compact-calendar-view (no
 * registry serves it), written from the calls DownloadStatementActivity makes; not the library's
 * code. One month at a time: a row of day column names and six rows of day cells. A click on a
 * day of the month selects it and calls onDayClick; scrollLeft/scrollRight show the previous/next
 * month, select its first day and call onMonthScroll. Days with an event get a dot in the event's
 * colour under the number; the selected day gets a circle in the selected-day colour.
 * Styles, as in the library: 1 filled, 2 outline only, 3 small (events); any other value hides
 * the event dots. The setters may be called from any thread: the cells are redrawn on the UI
 * thread.
 */
package com.github.sundeepk.compactcalendarview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.sundeepk.compactcalendarview.domain.Event;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CompactCalendarView extends LinearLayout {

    public interface CompactCalendarViewListener {
        void onDayClick(Date dateClicked);

        void onMonthScroll(Date firstDayOfNewMonth);
    }

    private static final int FILL_LARGE_INDICATOR = 1;
    private static final int NO_FILL_LARGE_INDICATOR = 2;
    private static final int SMALL_INDICATOR = 3;

    private final TextView[] columnNames = new TextView[7];
    private final TextView[] dayCells = new TextView[42];
    private final List<Event> events = new ArrayList<Event>();
    private final ColorStateList dayTextColors;

    private CompactCalendarViewListener listener;
    private volatile Date currentDate = new Date();
    private volatile int firstDayOfWeek = Calendar.MONDAY;
    private volatile String[] dayColumnNames;
    private volatile int selectedDayBackgroundColor = Color.GRAY;
    private volatile int selectedDayIndicatorStyle = FILL_LARGE_INDICATOR;
    private volatile int eventIndicatorStyle = SMALL_INDICATOR;

    public CompactCalendarView(Context context) {
        this(context, null);
    }

    public CompactCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        for (int row = 0; row < 7; row++) {
            LinearLayout rowLayout = new LinearLayout(context);
            addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, (int) ((row == 0 ? 28 : 40) * density)));
            for (int column = 0; column < 7; column++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                rowLayout.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                if (row == 0) {
                    columnNames[column] = cell;
                } else {
                    dayCells[(row - 1) * 7 + column] = cell;
                    cell.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Date day = (Date) view.getTag();
                            if (day != null) {
                                currentDate = day;
                                render();
                                if (listener != null) {
                                    listener.onDayClick(day);
                                }
                            }
                        }
                    });
                }
            }
        }
        dayTextColors = dayCells[0].getTextColors();
        render();
    }

    public void setListener(CompactCalendarViewListener listener) {
        this.listener = listener;
    }

    public void setFirstDayOfWeek(int dayOfWeek) {
        firstDayOfWeek = dayOfWeek;
        refresh();
    }

    /**
     * The seven names shown over the columns, first column first.
     */
    public void setDayColumnNames(String[] dayColumnNames) {
        this.dayColumnNames = dayColumnNames.clone();
        refresh();
    }

    public void addEvent(Event event) {
        synchronized (events) {
            events.add(event);
        }
        refresh();
    }

    public void removeAllEvents() {
        synchronized (events) {
            events.clear();
        }
        refresh();
    }

    /**
     * Shows the month of the date with that date selected; the listener is not called.
     */
    public void setCurrentDate(Date date) {
        currentDate = date;
        refresh();
    }

    public void setCurrentSelectedDayBackgroundColor(int color) {
        selectedDayBackgroundColor = color;
        refresh();
    }

    public void setCurrentSelectedDayIndicatorStyle(int style) {
        selectedDayIndicatorStyle = style;
        refresh();
    }

    public void setEventIndicatorStyle(int style) {
        eventIndicatorStyle = style;
        refresh();
    }

    public void scrollLeft() {
        scrollMonths(-1);
    }

    public void scrollRight() {
        scrollMonths(1);
    }

    private void scrollMonths(int months) {
        Calendar month = startOfDay(currentDate);
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, months);
        currentDate = month.getTime();
        render();
        if (listener != null) {
            listener.onMonthScroll(month.getTime());
        }
    }

    private void refresh() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            render();
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    render();
                }
            });
        }
    }

    private void render() {
        Calendar selected = startOfDay(currentDate);
        Calendar day = (Calendar) selected.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7));
        String[] names = dayColumnNames;
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        for (int column = 0; column < 7; column++) {
            columnNames[column].setText(names != null ? names[column] : weekdays[(firstDayOfWeek - 1 + column) % 7 + 1]);
        }
        for (TextView cell : dayCells) {
            boolean inMonth = day.get(Calendar.MONTH) == selected.get(Calendar.MONTH);
            boolean isSelected = inMonth && day.getTimeInMillis() == selected.getTimeInMillis();
            Event event = inMonth ? eventOn(day) : null;
            cell.setText(inMonth ? String.valueOf(day.get(Calendar.DAY_OF_MONTH)) : "");
            cell.setTag(inMonth ? day.getTime() : null);
            cell.setBackground(isSelected ? circle(selectedDayBackgroundColor, selectedDayIndicatorStyle, 34) : null);
            cell.setTextColor(isSelected && selectedDayIndicatorStyle == FILL_LARGE_INDICATOR ? ColorStateList.valueOf(Color.WHITE) : dayTextColors);
            GradientDrawable dot = event == null || eventIndicatorStyle < FILL_LARGE_INDICATOR || eventIndicatorStyle > SMALL_INDICATOR
                    ? null : circle(event.getColor(), eventIndicatorStyle, eventIndicatorStyle == SMALL_INDICATOR ? 4 : 6);
            cell.setCompoundDrawablesWithIntrinsicBounds(null, null, null, dot);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private Event eventOn(Calendar day) {
        synchronized (events) {
            for (Event event : events) {
                if (startOfDay(new Date(event.getTimeInMillis())).getTimeInMillis() == day.getTimeInMillis()) {
                    return event;
                }
            }
        }
        return null;
    }

    private GradientDrawable circle(int color, int style, int sizeDp) {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setSize((int) (sizeDp * density), (int) (sizeDp * density));
        if (style == NO_FILL_LARGE_INDICATOR) {
            circle.setStroke((int) (2 * density), color);
        } else {
            circle.setColor(color);
        }
        return circle;
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
