/*
 * Shows a calendar of the client's available statements and downloads the one for a chosen day as
 * a PDF. RequestStatementInformation fetches a line-based listing. parseFetchedText turns it into
 * records of node id, month, day, year and period. Each record then becomes a calendar event, and
 * the first and last records bound month scrolling. Picking a marked day and pressing download
 * runs RequestStatementDownload, which saves the file to the public downloads folder. It then
 * either offers the file in a dialog, or opens it and has a timer delete it. The selected year,
 * month and day fields drive the listener, the record lookup and the arrows.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.evdatia.rinex.fo.client.ts.android.activity.hantecfinanceactivity.util.DownloadFileAndDisplayUtil;
import com.evdatia.rinex.fo.client.ts.android.activity.hantecfinanceactivity.webrequestor.StatementRequestor;
import com.evdatia.rinex.fo.client.ts.android.util.StatementDownloadUtils;
import com.evdatia.rinex.fo.client.ts.android.widget.StatementDownloadDialog;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds on TradingStationActivity for the layout hook, initializeWidgets, applyDefaultValues, the
 * view finders, the theme manager and the company code, client code and password getters used
 * below.
 */
public class DownloadStatementActivity extends TradingStationActivity {

    private static final String COMMON_SPACE = " ";

    private static final String DATE_DELIMITER_HYPHEN = "-";

    private static final String TITLE_DATE_DELIMITER_SPACE = " ";

    /**
     * Pattern letters for android.text.format.DateFormat: "yyyy" gives a four-digit year, "MM" a
     * two-digit month, "MMM" the abbreviated month name and "dd" a two-digit day.
     */
    private static final String DATE_FORMAT_YEAR_FOUR_DIGITS = "yyyy";

    private static final String DATE_FORMAT_MONTH_TWO_DIGITS = "MM";

    private static final String DATE_FORMAT_MONTH_THREE_CHARACTERS = "MMM";

    private static final String DATE_FORMAT_DAY_TWO_DIGITS = "dd";

    // Configurable values for download only mode
    private static final boolean DOWNLOAD_ONLY_MODE = true;

    /**
     * This is a folder name, not a path; every use passes it to getExternalStoragePublicDirectory
     * to resolve the shared Downloads folder.
     */
    private static final String DOWNLOAD_PATH = Environment.DIRECTORY_DOWNLOADS.toString();

    private static final String STATEMENT_DOWNLOAD_URL = "https://statements.example/web-enq-statement/ts.htm";

    /**
     * Milliseconds between runs of the delete timer. With the count check in startTimerEvents, a
     * statement is removed on the second run, about 3000 ms after scheduling.
     */
    private static final int TIMIER_PERIOD = 3000;


    // <color> constants
    private static final int COLOR_COMMON_GREY = R.color.common_grey;
    /**
     * These are resource ids, not colour values; each use resolves them through
     * getResources().getColor.
     */
    private static final int COLOR_COMMON_WHITE = R.color.common_white;
    private static final int COLOR_COMMON_TRANSPARENT = R.color.common_transparent;

    private Button calendarDownloadButton, refreshButton, angleBracketLeft, angleBracketRight;
    private CheckBox toggleSaveFileCheckBox;

    private TextView dateDisplay;
    private TextView dateTitleDisplay;

    /**
     * Set by updateNameOfFileDownloading before each download; the save, dialog, open and delete
     * steps all rebuild the file path from it.
     */
    private String nameOfFileDownloading;
    /**
     * Raw listing text from the last information request, split into records by parseFetchedText.
     */
    private String fetchedText;

    private Animation animationClick;

    /**
     * Index into fetchedTextList of the record to download; -1 means the selected day has no
     * statement.
     */
    private int recordEntry = -1;
    /**
     * Counts runs of the current delete timer task and is reset to 0 whenever a new timer is
     * created.
     */
    private int timerExecutionCount = 0;
    /**
     * The month here is 1-based (1..12), unlike java.util.Date and Calendar, so every Date built
     * from these fields subtracts 1 from the month and 1900 from the year.
     */
    private int selectedYear, selectedMonth, selectedDay;

    /**
     * True until the first information fetch finishes; until then the download button only shows
     * the loading indicator. A refresh does not set it back.
     */
    private boolean loading = true;
    /**
     * Makes the first fetch's onPostExecute install the calendar listener and day names once.
     */
    private boolean firstLaunch = true;
    /**
     * Set when the listing text is empty or yields no records; onPostExecute then falls back to
     * today for all date bounds.
     */
    private boolean fetchError;
    /**
     * When false, a downloaded file is opened and later deleted instead of being offered in a
     * dialog. Download-only mode forces it to true.
     */
    private boolean saveFileToDisc = true;
    /**
     * True while a downloaded file waits for the timer to delete it; a day click deletes it at
     * once instead.
     */
    private boolean pendingDelete = false;

    // Calendar UI
    private CompactCalendarView compactCalendarView;

    private TextView tvTitle;
    /**
     * Dates of the first and last records in server order, used as the scroll bounds and for
     * hiding the arrows.
     */
    private Date lastStatementDate, firstStatementDate;
    private Date startOfMonthOfFirstStatementDate, startOfMonthOfLastStatementDate;
    private Uri fileUri;
    /**
     * The file the delete timer or a day click removes.
     */
    private File currentStatement;
    /**
     * Cancelled in onDestroy. A cancelled java.util.Timer cannot schedule again, so the download
     * task creates a new one before scheduling a deletion.
     */
    private Timer timer = new Timer();

    /**
     * Each entry holds five strings in this order: node id, month, day, year and period.
     */
    private List<String[]> fetchedTextList = new ArrayList<String[]>();  // Make a new List using String array to store all data from tag

    /**
     * A statement.download.url system property, if set, replaces the built-in address; the
     * requestor below is built from whichever value is read when the activity is constructed.
     */
    private String statementDownloadUrl = System.getProperty("statement.download.url", STATEMENT_DOWNLOAD_URL);
    private StatementRequestor statementRequestor = new StatementRequestor(statementDownloadUrl);
    /**
     * A single toast reused by showToast, so a new message replaces the text shown rather than
     * queueing another toast.
     */
    Toast mToast;

    private final transient Logger logger = LoggerFactory.getLogger(getClass());

    @Override
    protected int getLayoutResourceId() {
        return R.layout.statement_download;
    }

    @Override
    protected void initializeWidgets() {
        // The order matters. setUpUI must find the views before the date, listener and checkbox
        // steps touch them. The controls then stay hidden behind the loading indicator until the
        // first fetch's onPostExecute calls initializeCalendar, which makes them visible.
        super.initializeWidgets();
        setUpUI();
        dateSetup();
        loadAnimation();
        onClickButton();
        // Copies the checkbox's initial state into saveFileToDisc; download-only mode below then
        // disables the box and forces saving on.
        onCheckboxClicked(toggleSaveFileCheckBox);
        showLoading();
        setUIVisability(false);
        if (DOWNLOAD_ONLY_MODE) {
            activateDownloadOnlyMode();
        }
        new RequestStatementInformation().execute();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending delete task so it does not run after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }

    private void loadAnimation() {
        animationClick = AnimationUtils.loadAnimation(this, R.anim.animation_click);
    }

    @Override
    protected void handleSettingsAction() {
        onBackPressed();
    }

    @Override
    protected void applyDefaultValues() {
        super.applyDefaultValues();
        // Sunday first, matching the order of the day column names set in initializeCalendar.
        compactCalendarView.setFirstDayOfWeek(Calendar.SUNDAY);
    }

    /**
     * The listener installed here reads the four date bounds. The same onPostExecute sets those
     * bounds right after this call, before any click or scroll can reach the listener.
     */
    private void initializeCalendar() {
        setUIVisability(true);

        String[] dayColumnNames = {getString(R.string.sunday), getString(R.string.monday), getString(R.string.tuesday), getString(R.string.wednesday), getString(R.string.thursday), getString(R.string.friday), getString(R.string.saturday)};
        compactCalendarView.setDayColumnNames(dayColumnNames);
        compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                // Records the clicked day first, because the button colour and enablement that
                // follow depend on whether a record exists for the new selection.
                setSelectedDate(dateClicked);
                updateCalendarSelectedDateTextColor();
                activateDateSelection();
                displayDate(dateClicked);
                // A click on any day ends a pending open-and-delete cycle early: the file is
                // deleted now and the timer is cancelled.
                if (pendingDelete) {
                    currentStatement.delete();
                    pendingDelete = false;
                    timer.cancel();
                }
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                // Rebuilds the previous selection as a java.util.Date: a selection of 2024, 3, 5
                // gives new Date(124, 2, 5), which is 5 March 2024.
                Date previousDate = new Date(selectedYear - 1900, selectedMonth - 1, selectedDay);
                // A month before the first statement's month that is also earlier than the
                // previous selection is undone. ScrollBack "right" jumps to that first month; the
                // direction names the way the jump goes, not the way the user scrolled.
                if (firstDayOfNewMonth.before(startOfMonthOfFirstStatementDate) && firstDayOfNewMonth.before(previousDate)) {
                    new ScrollBack().execute("right");
                } else {
                    // This compares against the last statement date itself, not its month start.
                    // With a last statement on 20 March, scrolling to 1 April snaps back to March,
                    // while 1 March is not after it and stays reachable.
                    if (firstDayOfNewMonth.after(lastStatementDate) && firstDayOfNewMonth.after(previousDate)) {
                        new ScrollBack().execute("left");
                    } else {
                        // Inside the bounds, the first day of the new month becomes the selection,
                        // the date text, the title and the arrow state.
                        setSelectedDate(firstDayOfNewMonth);
                        displayDate(firstDayOfNewMonth);
                        displayTitleDate(firstDayOfNewMonth);
                        updateAngleBracketColor(firstDayOfNewMonth);
                    }
                }
                // After any scroll no day is shown as chosen and download stays disabled until the
                // user clicks a day.
                deactivateDateSelection();
            }
        });
    }

    private void activateDownloadOnlyMode() {
        // The checkbox is disabled and saving forced on, so the user cannot switch downloads to
        // the open-and-delete path.
        toggleSaveFileCheckBox.setEnabled(false);
        saveFileToDisc = true;
    }

    private void onClickButton() {
        calendarDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is looked up at click time, so it follows the latest selection and
                // the latest fetched list.
                recordEntry = findSelectedEntryFromFetchedTextList();
                if (loading) {
                    showLoading();
                } else {
                    // A day without a statement gives -1 and the click does nothing.
                    if (recordEntry != -1) {
                        new RequestStatementDownload().execute(String.valueOf(recordEntry));
                    }
                }
            }
        });
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A refresh refetches the listing; its onPostExecute replaces the events and
                // recomputes the bounds.
                showLoading();
                new RequestStatementInformation().execute();
            }
        });
        angleBracketLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compactCalendarView.scrollLeft();
                angleBracketLeft.startAnimation(animationClick);
            }
        });
        angleBracketRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                compactCalendarView.scrollRight();
                angleBracketRight.startAnimation(animationClick);
            }
        });
    }

    /**
     * Updates whether the downloaded file is kept on storage.
     *
     * @param view checkbox for saving file to storage
     */
    public void onCheckboxClicked(View view) {
        // The view passed must be a CheckBox, or the cast throws.
        saveFileToDisc = ((CheckBox) view).isChecked();
    }

    private void setSelectedDate(Date date) {
        // DateFormat output is parsed back to numbers, so 5 March 2024 yields 2024, 3 and 5, with
        // the "MM" month 1-based.
        selectedYear = Integer.parseInt((String) DateFormat.format(DATE_FORMAT_YEAR_FOUR_DIGITS, date));
        selectedMonth = Integer.parseInt((String) DateFormat.format(DATE_FORMAT_MONTH_TWO_DIGITS, date));
        selectedDay = Integer.parseInt((String) DateFormat.format(DATE_FORMAT_DAY_TWO_DIGITS, date));
    }

    private void displayDate(Date date) {
        // For example 5 March 2024 is shown as "2024-03-05".
        dateDisplay.setText(DateFormat.format(DATE_FORMAT_YEAR_FOUR_DIGITS, date) +
                DATE_DELIMITER_HYPHEN + DateFormat.format(DATE_FORMAT_MONTH_TWO_DIGITS, date) +
                DATE_DELIMITER_HYPHEN + DateFormat.format(DATE_FORMAT_DAY_TWO_DIGITS, date));
    }

    private void displayTitleDate(Date date) {
        // For example "Mar 2024", with the month abbreviation depending on the device locale.
        dateTitleDisplay.setText(DateFormat.format(DATE_FORMAT_MONTH_THREE_CHARACTERS, date) +
                TITLE_DATE_DELIMITER_SPACE + DateFormat.format(DATE_FORMAT_YEAR_FOUR_DIGITS, date));
    }

    private void showToast(String textToShow) {
        mToast.setText(textToShow);
        mToast.show();
    }

    private void updateAngleBracketColor(Date currentDate) {
        // Both arrows are shown first. The left one is hidden in the first statement's month and
        // the right one in the last statement's month, so a history inside one month hides both.
        // getYear on both sides carries the same 1900 offset, so the comparison holds.
        angleBracketLeft.setVisibility(View.VISIBLE);
        angleBracketRight.setVisibility(View.VISIBLE);
        if (currentDate.getYear() == firstStatementDate.getYear() && currentDate.getMonth() == firstStatementDate.getMonth()) {
            angleBracketLeft.setVisibility(View.INVISIBLE);
        }
        if (currentDate.getYear() == lastStatementDate.getYear() && currentDate.getMonth() == lastStatementDate.getMonth()) {
            angleBracketRight.setVisibility(View.INVISIBLE);
        }
    }

    private void updateCalendarSelectedDateTextColor() {
        // The download button is enabled, and drawn white, only when the selected day has a
        // record.
        if (findSelectedEntryFromFetchedTextList() == -1) {
            calendarDownloadButton.setTextColor(getResources().getColor(COLOR_COMMON_GREY));
            calendarDownloadButton.setEnabled(false);
        } else {
            calendarDownloadButton.setTextColor(getResources().getColor(COLOR_COMMON_WHITE));
            calendarDownloadButton.setEnabled(true);
        }
    }

    private void activateDateSelection() {
        // Colours the chosen day with the theme colour and switches to indicator style 1;
        // deactivateDateSelection uses style 2.
        compactCalendarView.setCurrentSelectedDayBackgroundColor(getResources().getColor(applicationConfigurationManager.getThemeColor()));
        compactCalendarView.setCurrentSelectedDayIndicatorStyle(1);
    }

    private void deactivateDateSelection() {
        // Clears the date text and disables download. It then tints the selected day grey if that
        // day still has a statement, and transparent otherwise.
        dateDisplay.setText("");

        compactCalendarView.setCurrentSelectedDayIndicatorStyle(2);
        calendarDownloadButton.setTextColor(getResources().getColor(COLOR_COMMON_GREY));
        calendarDownloadButton.setEnabled(false);

        if (findSelectedEntryFromFetchedTextList() == -1) {
            compactCalendarView.setCurrentSelectedDayBackgroundColor(getResources().getColor(COLOR_COMMON_TRANSPARENT));
        } else {
            compactCalendarView.setCurrentSelectedDayBackgroundColor(getResources().getColor(COLOR_COMMON_GREY));
        }

    }

    private void dateSetup() {
        // Starts with today selected, so the first fetch's record lookup and arrow update have a
        // valid selection.
        Date now = Calendar.getInstance().getTime();
        setSelectedDate(now);
        displayDate(now);
        displayTitleDate(now);
    }

    private void setUpUI() {
        compactCalendarView = findViewById(R.id.statementDownloadCalendar);
        tvTitle = findTextViewById(R.id.tvTitle, true);
        calendarDownloadButton = findViewById(R.id.calendarDownloadButton);
        refreshButton = findViewById(R.id.refreshButton);
        angleBracketLeft = findViewById(R.id.statementDownloadAngleBracketLeft);
        angleBracketRight = findViewById(R.id.statementDownloadAngleBracketRight);
        toggleSaveFileCheckBox = findCheckBoxById(R.id.checkbox_saveFile);

        dateDisplay = findViewById(R.id.statementDownloadDate);
        dateTitleDisplay = findViewById(R.id.statementDownloadTitleDate);

        tvTitle.setText(getString(R.string.statement_download));
        // Created once with empty text; showToast fills in the text each time.
        mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
    }

    private void setUIVisability(boolean visible) {
        // Shows or hides the calendar controls together; the save checkbox is hidden in both
        // cases.
        List<View> uiList = new ArrayList<View>(Arrays.asList(calendarDownloadButton, refreshButton, compactCalendarView, dateDisplay,
                dateTitleDisplay, angleBracketLeft, angleBracketRight));
        if (visible) {
            for (View v : uiList) {
                v.setVisibility(View.VISIBLE);
            }
        } else {
            for (View v : uiList) {
                v.setVisibility(View.INVISIBLE);
            }
        }
        toggleSaveFileCheckBox.setVisibility(View.INVISIBLE);
    }

    private void startTimerEvents(int timerPeriod) {
        // Runs at once and then every timerPeriod ms on the Timer's own thread. The first run only
        // moves the count from 0 to 1. The second deletes the file, clears pendingDelete and
        // cancels the timer, so deletion comes one period after scheduling.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (timerExecutionCount == 1) {
                    debugPrint("deleting statement...");
                    currentStatement.delete();
                    pendingDelete = false;
                    timer.cancel();
                }
                timerExecutionCount++;
            }
        }, 0, timerPeriod);
    }

    private void createEvents() {
        // Adds one grey event per record at its date. Calendar.set(year, month, day) needs a
        // 0-based month, hence the minus 1, and the current time of day is kept.
        for (int j = 0; j < fetchedTextList.size(); j++) {
            Calendar statementDateCalendar = Calendar.getInstance();
            statementDateCalendar.set(Integer.parseInt(fetchedTextList.get(j)[3]), Integer.parseInt(fetchedTextList.get(j)[1]) - 1, Integer.parseInt(fetchedTextList.get(j)[2]));
            Event eventToAdd = new Event(getResources().getColor(COLOR_COMMON_GREY), statementDateCalendar.getTimeInMillis());
            compactCalendarView.addEvent(eventToAdd);
        }
    }

    /**
     * Internal subclass created for downloading statements from server when the download button is clicked
     */
    private class RequestStatementDownload extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... strings) {
            StringBuilder urlBuilder = new StringBuilder();

            try {
                // The same key, from company code, client code and password, is sent with the
                // listing request.
                String downloadKey = StatementDownloadUtils.getKey(getCoCode(), getClientCode(), getUserPassword());

                // A record {"123", "3", "5", "2024", "M"} yields the query
                // "?q=KEY&mode=M&nodeId=123", where KEY is the computed key; the requestor
                // receives only this query part.
                urlBuilder.append("?q=").append(downloadKey)
                        .append("&mode=").append(fetchedTextList.get(recordEntry)[4])
                        .append("&nodeId=").append(fetchedTextList.get(recordEntry)[0]);

                // The name must be set before the request saves under it and before the deletion
                // setup rebuilds the same path.
                updateNameOfFileDownloading();
                createDirectoryIfDoesNotExist(DOWNLOAD_PATH);

                statementRequestor.postRequestToServerAndDownloadFile(DownloadStatementActivity.this, urlBuilder.toString(), DOWNLOAD_PATH, nameOfFileDownloading);

                // For the open-and-delete path, a fresh Timer and a zero count make the delete
                // fire one period after this point.
                if (!saveFileToDisc) {
                    timer = new Timer();
                    timerExecutionCount = 0;

                    currentStatement = new File(Environment.getExternalStoragePublicDirectory(DOWNLOAD_PATH).getPath(), nameOfFileDownloading);
                    pendingDelete = true;
                    startTimerEvents(TIMIER_PERIOD);
                    showToast(getString(R.string.opening_statement));
                }
                return nameOfFileDownloading;
            } catch (Exception ex) {
                logger.error(ex.getMessage(), ex);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // A failed download (null result) left no file to show or open.
            if (result == null) {
                return;
            }
            // With saving on, the dialog appears only if write permission to storage is already
            // granted; otherwise nothing is shown.
            if (saveFileToDisc) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    StatementDownloadDialog statementDownloadDialog =
                            new StatementDownloadDialog(DownloadStatementActivity.this, Environment.getExternalStoragePublicDirectory(DOWNLOAD_PATH).getPath() + "/"
                                    + nameOfFileDownloading, true);
                    statementDownloadDialog.show();
                }
            } else {
                try {
                    // Any Throwable raised while opening the file is caught and ignored, so the
                    // activity keeps running.
                    openDownloadedFile();
                } catch (Throwable t) {
                }
            }
        }
    }

    /**
     * Internal subclass created for fetching all the statement information from server.
     * Then it will parse all the text into an array list
     */
    private class RequestStatementInformation extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {
            try {
                compactCalendarView.setCurrentSelectedDayBackgroundColor(getResources().getColor(COLOR_COMMON_TRANSPARENT));
                compactCalendarView.setEventIndicatorStyle(-1);

                List<NameValuePair> nameValuePairList = new ArrayList<>();

                String key = StatementDownloadUtils.getKey(getCoCode(), getClientCode(), getUserPassword());
                nameValuePairList.add(new BasicNameValuePair("q", key));
                nameValuePairList.add(new BasicNameValuePair("mode", "L"));

                fetchedText = statementRequestor.getRequestToServer(nameValuePairList);

                parseFetchedText();
                fetchError = false;

                if ("".equals(fetchedText) || fetchedText.equals(null) || fetchedTextList.isEmpty()) {
                    showToast(getResources().getString(R.string.statement_info_fetch_error));
                    fetchError = true;
                }
            } catch (Exception ex) {
                logger.error(ex.getMessage(), ex);
            }
            loading = false;
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // The calendar listener is set up only on the first fetch; every fetch replaces the
            // statement events and recomputes the date bounds, the button state and the arrows.
            if (firstLaunch) {
                initializeCalendar();
            }
            compactCalendarView.removeAllEvents();
            createEvents();

            compactCalendarView.setEventIndicatorStyle(2);
            // Without records all four bounds are set to the current time, so the arrow update
            // below hides both arrows for the current month.
            if (fetchError || fetchedTextList.isEmpty()) {
                firstStatementDate = lastStatementDate = startOfMonthOfFirstStatementDate = startOfMonthOfLastStatementDate = Calendar.getInstance().getTime();
            } else {
                // Records are taken in server order, so the first and last entries act as the
                // earliest and latest. A record with month "3", day "5" and year "2024" becomes
                // new Date(124, 2, 5), 5 March 2024.
                firstStatementDate = new Date(Integer.parseInt(fetchedTextList.get(0)[3]) - 1900, Integer.parseInt(fetchedTextList.get(0)[1]) - 1, Integer.parseInt(fetchedTextList.get(0)[2]));
                lastStatementDate = new Date(
                        Integer.parseInt(fetchedTextList.get(fetchedTextList.size() - 1)[3]) - 1900,
                        Integer.parseInt(fetchedTextList.get(fetchedTextList.size() - 1)[1]) - 1,
                        Integer.parseInt(fetchedTextList.get(fetchedTextList.size() - 1)[2]));

                // The same dates moved to day 1; these are the months ScrollBack jumps to.
                startOfMonthOfFirstStatementDate = new Date(Integer.parseInt(fetchedTextList.get(0)[3]) - 1900, Integer.parseInt(fetchedTextList.get(0)[1]) - 1, 1);
                startOfMonthOfLastStatementDate = new Date(
                        Integer.parseInt(fetchedTextList.get(fetchedTextList.size() - 1)[3]) - 1900,
                        Integer.parseInt(fetchedTextList.get(fetchedTextList.size() - 1)[1]) - 1,
                        1);
            }
            updateCalendarSelectedDateTextColor();
            deactivateDateSelection();

            // The arrows follow the current selection, which is today on the first fetch.
            updateAngleBracketColor(new Date(selectedYear - 1900, selectedMonth - 1, selectedDay));

            firstLaunch = false;
            hideLoading();
        }
    }

    /**
     * Moves the calendar back inside the statement range. doInBackground only hands back the
     * direction. onPostExecute then sets the calendar, selection and title to the last statement's
     * month for "left" or the first statement's month for "right".
     */
    private class ScrollBack extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... strings) {
            return strings[0];
        }

        // The views are updated on the UI thread.
        @Override
        protected void onPostExecute(String direction) {
            try {
                // Any other direction leaves the current time as the target.
                Date returnDate = new Date();

                if ("left".equals(direction)) {
                    returnDate = startOfMonthOfLastStatementDate;
                } else if ("right".equals(direction)) {
                    returnDate = startOfMonthOfFirstStatementDate;
                }

                compactCalendarView.setCurrentDate(returnDate);
                setSelectedDate(returnDate);
                displayTitleDate(returnDate);
                deactivateDateSelection();
            } catch (Exception ex) {
                logger.error(ex.getMessage(), ex);
            }
        }
    }

    /**
     * Convert File to content URI
     */
    protected static Uri convertFileToContentUri(Context context, File file) throws Exception {
        // Inserts the file into the shared image media store with no title or description and
        // parses the returned string as a URI; if that call returns null, Uri.parse throws.
        ContentResolver cr = context.getContentResolver();
        String imagePath = file.getAbsolutePath();
        String imageName = null;
        String imageDescription = null;
        String uriString = MediaStore.Images.Media.insertImage(cr, imagePath, imageName, imageDescription);
        return Uri.parse(uriString);
    }

    private int findSelectedEntryFromFetchedTextList() {
        // Linear search for the first record whose month, day and year equal the selection, or -1
        // if there is none or the list is empty. Values are compared as parsed numbers, so "3" and
        // "03" both match month 3.
        for (int j = 0; j < fetchedTextList.size(); j++) {
            if (Integer.parseInt(fetchedTextList.get(j)[1]) == selectedMonth && Integer.parseInt(fetchedTextList.get(j)[2]) == selectedDay && Integer.parseInt(fetchedTextList.get(j)[3]) == selectedYear) {
                return j;
            }
        }
        return -1;
    }

    private void createDirectoryIfDoesNotExist(String downloadPath) {
        // Creates the shared folder and any missing parents.
        File mFolder = new File(Environment.getExternalStoragePublicDirectory(downloadPath).getPath());
        if (!mFolder.exists()) {
            mFolder.mkdirs();
        }
    }

    private void openDownloadedFile() {
        // build path of the downloaded file
        String filePath = Environment.getExternalStoragePublicDirectory(DOWNLOAD_PATH).getPath() + "/" + nameOfFileDownloading;
        // A file URI, passed on with the PDF MIME type.
        fileUri = Uri.fromFile(new File(filePath));
        DownloadFileAndDisplayUtil.openDownloadedAttachment(this, fileUri, "application/pdf");
    }

    private void updateNameOfFileDownloading() {
        // One-digit month and day are padded. A record of 2024, 3, 5 for client code C1 gives
        // "Statement_C1_2024-03-05.pdf".
        String yearString = fetchedTextList.get(recordEntry)[3];
        String monthString = fetchedTextList.get(recordEntry)[1];
        String dayString = fetchedTextList.get(recordEntry)[2];
        if (monthString.length() == 1) {
            monthString = "0" + monthString;
        }
        if (dayString.length() == 1) {
            dayString = "0" + dayString;
        }
        nameOfFileDownloading = "Statement_" + getClientCode() + "_" + yearString + "-" + monthString + "-" + dayString + ".pdf";
    }

    private void parseFetchedText() {
        // Splits the text on any line break and trims each line. Node id and date lines fill slots
        // 0 to 3 of the current record, and a period line fills slot 4, adds the record and starts
        // a new one. A record without a period is never added, and a later node id or date
        // overwrites an earlier one.
        List<String[]> parsedList = new ArrayList<String[]>();
        String[] line = fetchedText.split("\\R");
        String[] newRecord = {"", "", "", "", ""};
        for (int j = 0; j < line.length; j++) {
                line[j] = line[j].trim();
                // Lines under 10 characters are skipped, which also keeps the fixed-length
                // substring checks below in range.
                if(line[j].length()>=10){
                    if (line[j].substring(0,9).equals("<node_id>")) {
                        // extract node_id and write to record
                        newRecord[0] = line[j].substring(9, line[j].length() - 10);
                    }
                    else if(line[j].substring(0,6).equals("<date>")){
                        // The text between the 6-character "<date>" and 7-character "</date>", without
                        // quotes around it, is split on "-" as month-day-year, so "3-5-2024" gives
                        // month "3", day "5" and year "2024".
                        newRecord[1] = line[j].substring(6, line[j].length() - 7).replace("\"", "");
                        String[] dateString = newRecord[1].split("-");
                        newRecord[1] = dateString[0];
                        newRecord[2] = dateString[1];
                        newRecord[3] = dateString[2];

                    }
                    else if(line[j].substring(0,8).equals("<period>")){
                        // Drops the 8-character opening and 9-character closing period tags.
                        newRecord[4] = line[j].substring(8,line[j].length()-9);
                        parsedList.add(newRecord);
                        newRecord = new String[]{"", "", "", "", ""};
                    }
                }
        }
        // The list is replaced as a whole, so a refresh never mixes old and new records.
        fetchedTextList = parsedList;
    }

    private void printFetchedTextList() {
        System.out.println("debugtext = " + Arrays.deepToString(fetchedTextList.toArray()));
    }

    /**
     * Writes to standard output with a fixed prefix; the delete timer uses it.
     */
    private void debugPrint(String text) {
        System.out.println("debugtext: " + text);
    }

    private void debugPrint(double number) {
        System.out.println("debugtext: " + String.valueOf(number));
    }
}
