/*
 * REPLACEMENT for the Event class of the CompactCalendarView library
 * (com.github.sundeepk:compact-calendar-view, which no registry serves), written from the calls
 * DownloadStatementActivity makes: a day marked in a given colour. Not the library's code.
 */
package com.github.sundeepk.compactcalendarview.domain;

public class Event {

    private final int color;
    private final long timeInMillis;

    /**
     * Marks the day that holds timeInMillis (any time of that day) with the colour.
     */
    public Event(int color, long timeInMillis) {
        this.color = color;
        this.timeInMillis = timeInMillis;
    }

    public int getColor() {
        return color;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }
}
