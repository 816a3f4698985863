/*
 * Robolectric tests of DownloadStatementActivity. The month calendar marks the days that have
 * statements, a picked day's PDF is saved in the public Downloads folder with its path shown, and
 * a failed list fetch or download is reported. The activity takes the service address from the
 * statement.download.url system property. Each test sets that property through openAt or
 * openOffline before building the screen, after signing in with StandInSession.signIn.
 * StatementStandIn serves the statement list and PDFs from JSON data files. The last three tests
 * inject fetched text by reflection, so the parser, the date lookup and the file naming are
 * checked without a service.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.widget.StatementDownloadDialog;
import com.evdatia.rinex.fo.client.ts.hbl.StandInSession;
import com.evdatia.rinex.tradingStationPrototype.R;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stub.statement.StatementStandIn;

/**
 * The statement screen against the statement stand-in (stubs/data/statements.json: C001 has
 * statements 40, 3 and 1 days before today), after a sign-in through the other stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadStatementActivityTest extends StandInSession {

    /**
     * The property stays set between tests, so every test resets it through openAt or openOffline
     * before opening the screen.
     */
    private static final String URL_PROPERTY = "statement.download.url";

    private static StatementStandIn statementService;

    @BeforeClass
    public static void startStandIns() throws Exception {
        // Port 0 lets the system pick a free port, read back later through getPort. This one
        // service is shared by all tests that do not start their own.
        statementService = new StatementStandIn(0, new File("stubs/data/statements.json"), new File("stubs/data/trading.json"));
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        // The property is cleared so later test classes in the same JVM do not inherit this URL.
        System.clearProperty(URL_PROPERTY);
        statementService.stop();
    }

    @Test
    @Config(shadows = ShadowEnvironmentNamingOnly.class)
    public void theListMarksTheStatementDatesAndADownloadSavesThePdfAndShowsItsPath() throws Exception {
        StandInSession.signIn("C001", "demo123");
        // The permission is granted before the screen opens, because the download writes to
        // external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadStatementActivity activity = openAt(statementService.getPort());

        Calendar yesterday = daysAgo(1);
        Calendar threeDaysAgo = daysAgo(3);
        CompactCalendarView calendar = (CompactCalendarView) activity.findViewById(R.id.statementDownloadCalendar);
        calendar.setCurrentDate(yesterday.getTime());
        // Only days of the month on show are cells, so the day three days ago is expected only
        // when it falls in the same month as yesterday, and it goes first because it is earlier.
        // For example, on the 2nd, yesterday is the 1st and three days ago is in the month before,
        // so only [1] is expected. The statement from 40 days ago always lies in an earlier month
        // and is never expected here.
        List<Integer> expected = new ArrayList<Integer>();
        expected.add(yesterday.get(Calendar.DAY_OF_MONTH));
        if (threeDaysAgo.get(Calendar.MONTH) == yesterday.get(Calendar.MONTH)) {
            expected.add(0, threeDaysAgo.get(Calendar.DAY_OF_MONTH));
        }
        List<Integer> marked = new ArrayList<Integer>();
        for (TextView cell : cells(calendar)) {
            // Index 3 of getCompoundDrawables is the bottom drawable, which marks a day that has a
            // statement.
            if (cell.getCompoundDrawables()[3] != null) {
                marked.add(Integer.valueOf(cell.getText().toString()));
            }
        }
        assertEquals(expected, marked);

        cell(calendar, yesterday.get(Calendar.DAY_OF_MONTH)).performClick();
        // Picking a marked day is what enables the download button.
        assertTrue(activity.findViewById(R.id.calendarDownloadButton).isEnabled());
        activity.findViewById(R.id.calendarDownloadButton).performClick();
        // The callable returns null to keep waiting, until the latest dialog is a
        // StatementDownloadDialog.
        Dialog dialog = StandInSession.waitFor(new Callable<Dialog>() {
            public Dialog call() {
                return ShadowDialog.getLatestDialog() instanceof StatementDownloadDialog ? ShadowDialog.getLatestDialog() : null;
            }
        });
        // Files are named Statement_<client>_yyyy-MM-dd.pdf, e.g. Statement_C001_2024-03-05.pdf,
        // in the Downloads folder that the shadow below names.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Statement_C001_" + new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime()) + ".pdf");
        // ISO-8859-1 maps every byte to one char, so binary PDF bytes can be checked for the %PDF
        // header without decoding errors.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF"));
        assertEquals("File saved as:\n\n" + file.getPath(),
                ((TextView) dialog.findViewById(R.id.statementDownloadMessage)).getText().toString());
    }

    @Test
    public void aFailedListFetchShowsTheFetchErrorAndDisablesTheDownload() throws Exception {
        StandInSession.signIn("C001", "demo123");
        // Nothing listens on this port, so the list fetch fails on connecting. The toast appears
        // and the download button stays disabled.
        DownloadStatementActivity activity = openAt(stoppedPort());
        assertEquals("The statement information could not be fetched", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.calendarDownloadButton).isEnabled());
    }

    @Test
    @Config(shadows = ShadowEnvironmentNamingOnly.class)
    public void aFailedDownloadShowsNoSavedFile() throws Exception {
        StandInSession.signIn("C001", "demo123");
        // This test starts its own service, so stopping it leaves the shared one running for the
        // other tests.
        StatementStandIn service = new StatementStandIn(0, new File("stubs/data/statements.json"), new File("stubs/data/trading.json"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadStatementActivity activity = openAt(service.getPort());
        // The service is stopped after the list has been fetched, so only the later download
        // request fails.
        service.stop();

        Calendar yesterday = daysAgo(1);
        CompactCalendarView calendar = (CompactCalendarView) activity.findViewById(R.id.statementDownloadCalendar);
        calendar.setCurrentDate(yesterday.getTime());
        // Runs pending main-looper work after the month change, before the calendar's cells are
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        cell(calendar, yesterday.get(Calendar.DAY_OF_MONTH)).performClick();
        activity.findViewById(R.id.calendarDownloadButton).performClick();
        // the download task has ended once a task queued after it runs
        final CountDownLatch ended = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(ended::countDown);
        // The wait is capped at 20 seconds; false means the download task never finished.
        assertTrue(ended.await(20, TimeUnit.SECONDS));
        // Runs what the finished task posted to the main thread, so a success dialog would be
        // showing by now.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof StatementDownloadDialog);
    }

    @Test
    public void aRefreshAfterAFailedFetchMarksTheStatementsAndTheArrowsReachTheFirst() throws Exception {
        StandInSession.signIn("C001", "demo123");
        // Later a service is started on this same port, so the first fetch fails and the refresh
        // then succeeds.
        int port = stoppedPort();
        DownloadStatementActivity activity = openAt(port);
        StatementStandIn service = new StatementStandIn(port, new File("stubs/data/statements.json"), new File("stubs/data/trading.json"));
        try {
            activity.findViewById(R.id.refreshButton).performClick();
            waitForFetch(activity);
            View left = activity.findViewById(R.id.statementDownloadAngleBracketLeft);
            // The loop goes back at most three months and stops once the left arrow hides at the
            // first statement month. Forty days ago is one or two months back: from the 10th of
            // March it is late January, two months back, while from the 31st of March it is 19
            // February, one month back.
            for (int month = 0; month < 3 && left.getVisibility() == View.VISIBLE; month++) {
                left.performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            Calendar first = daysAgo(40);
            assertEquals(new SimpleDateFormat("MMM yyyy").format(first.getTime()),
                    ((TextView) activity.findViewById(R.id.statementDownloadTitleDate)).getText().toString());
            CompactCalendarView calendar = (CompactCalendarView) activity.findViewById(R.id.statementDownloadCalendar);
            // The first statement's day carries the bottom mark.
            assertNotNull(cell(calendar, first.get(Calendar.DAY_OF_MONTH)).getCompoundDrawables()[3]);
        } finally {
            service.stop();
        }
    }

    @Test
    public void scrollingPastTheLastStatementMonthReturnsToIt() throws Exception {
        StandInSession.signIn("C001", "demo123");
        File data = File.createTempFile("statements", ".json");
        data.deleteOnExit();
        // With a single statement 40 days back, its month is the last statement month and the
        // month after it has none.
        Files.write(data.toPath(), "{\"statements\": {\"C001\": [{\"nodeId\": \"N1\", \"daysAgo\": 40, \"period\": \"M\"}]}}".getBytes("UTF-8"));
        StatementStandIn service = new StatementStandIn(0, data, new File("stubs/data/trading.json"));
        try {
            final DownloadStatementActivity activity = openAt(service.getPort());
            // a task ahead of the scroll-back holds it until the screen has been laid out again
            final CountDownLatch held = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(() -> {
                try {
                    // An interrupt just ends the wait, and the executor moves on to the next task.
                    held.await();
                } catch (InterruptedException ex) {
                }
            });
            // Scrolls one month past the last statement month; the screen is expected to come back
            // to it.
            activity.findViewById(R.id.statementDownloadAngleBracketRight).performClick();
            // Lets 100 ms of main-looper time pass, so the forward scroll is laid out before the
            // held task is released.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Releases the executor, so the queued scroll-back can now run.
            held.countDown();
            final String lastMonth = new SimpleDateFormat("MMM yyyy").format(daysAgo(40).getTime());
            final TextView title = (TextView) activity.findViewById(R.id.statementDownloadTitleDate);
            // the title as laid out and drawn, once the screen has been laid out again
            StandInSession.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                    // getLayout is null until the TextView has been laid out. Comparing the
                    // layout's text checks what is drawn rather than only what was set.
                    return title.getLayout() != null && lastMonth.equals(title.getLayout().getText().toString()) ? Boolean.TRUE : null;
                }
            });
        } finally {
            service.stop();
        }
    }

    @Test
    public void aDateWithoutQuotesIsReadWhole() throws Exception {
        DownloadStatementActivity activity = openOffline();
        // Even without quotes, 3-5-2024 is split into month 3, day 5 and year 2024. Each record is
        // node id, month, day, year, period.
        List<String[]> records = parse(activity, "<node_id>N1</node_id>\n<date>3-5-2024</date>\n<period>D</period>\n");
        assertArrayEquals(new String[] {"N1", "3", "5", "2024", "D"}, records.get(0));
    }

    @Test
    public void recordsAreReadInTagOrderAndLookedUpByMonthDayAndYear() throws Exception {
        DownloadStatementActivity activity = openOffline();
        // The text mixes wrapper tags, CRLF line ends and indentation, and only the node_id, date
        // and period values end up in records, in the order they appear.
        List<String[]> records = parse(activity, "<statements>\n<statement>\n<node_id>N1</node_id>\n<date>\"3-5-2024\"</date>\n"
                + "<period>D</period>\n</statement>\n<node_id>N2</node_id>\r\n<date>\"12-31-2024\"</date>\r\n<period>M</period>\r\n"
                + "  <node_id>N3</node_id>\n  <date>\"03-05-2025\"</date>\n  <period>D</period>\n</statements>\n");
        assertEquals(3, records.size());
        assertArrayEquals(new String[] {"N1", "3", "5", "2024", "D"}, records.get(0));
        assertArrayEquals(new String[] {"N2", "12", "31", "2024", "M"}, records.get(1));
        // Leading zeros are kept as written, so "03" and "05" stay as they are in the record.
        assertArrayEquals(new String[] {"N3", "03", "05", "2025", "D"}, records.get(2));

        // Returns the index of the record with that year, month and day. The record "03-05-2025"
        // matches 3 and 5, so the fields are matched by value, not as written.
        assertEquals(2, lookUp(activity, 2025, 3, 5));
        assertEquals(0, lookUp(activity, 2024, 3, 5));
        // Month and day swapped, 5 and 3 instead of 3 and 5, finds nothing, so -1 is returned.
        assertEquals(-1, lookUp(activity, 2024, 5, 3));
        // Month and day match N2, 12-31, but the year does not, so -1 is returned.
        assertEquals(-1, lookUp(activity, 2023, 12, 31));
    }

    @Test
    public void fileNamesPadMonthAndDayToTwoDigits() throws Exception {
        DownloadStatementActivity activity = openOffline();
        // The user code is set directly because the offline screen has no sign-in.
        activity.securityContext.setUserCode("C001");
        parse(activity, "<node_id>N1</node_id>\n<date>\"3-5-2024\"</date>\n<period>D</period>\n"
                + "<node_id>N2</node_id>\n<date>\"12-31-2024\"</date>\n<period>M</period>\n");
        // Month 3 and day 5 are padded to 03 and 05, while 12 and 31 stay as they are.
        assertEquals("Statement_C001_2024-03-05.pdf", fileName(activity, 0));
        assertEquals("Statement_C001_2024-12-31.pdf", fileName(activity, 1));
    }

    /** Opens the screen and waits until its list fetch has ended. */
    private static DownloadStatementActivity open() throws Exception {
        DownloadStatementActivity activity = Robolectric.buildActivity(DownloadStatementActivity.class).setup().get();
        // The screen is returned only once the fetch is over, so callers never see a progress
        // dialog that is still open.
        waitForFetch(activity);
        return activity;
    }

    /** Opens the screen with the statement service on that port of this machine. */
    private static DownloadStatementActivity openAt(int port) throws Exception {
        System.setProperty(URL_PROPERTY, "http://127.0.0.1:" + port + "/web-enq-statement/ts.htm");
        return open();
    }

    /** A port no service listens on. */
    private static int stoppedPort() throws Exception {
        // Binding port 0 and closing at once yields a port with nothing listening, though another
        // process could take it before the test uses it.
        ServerSocket stopped = new ServerSocket(0);
        stopped.close();
        return stopped.getLocalPort();
    }

    private static void waitForFetch(final DownloadStatementActivity activity) throws Exception {
        StandInSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The fetch is over when the progress dialog no longer shows; null keeps waitFor
                // polling.
                return activity.progressDialog.isShowing() ? null : Boolean.TRUE;
            }
        });
    }

    /** The screen without a sign-in: its list fetch fails before any request. */
    private static DownloadStatementActivity openOffline() throws Exception {
        // The URL is set anyway, so a value left over from an earlier test is not used.
        System.setProperty(URL_PROPERTY, "http://127.0.0.1:1/none");
        return open();
    }

    private static List<String[]> parse(DownloadStatementActivity activity, String text) {
        // The private field and method are reached by name, so renaming them in the activity
        // breaks these tests at run time rather than at compile time.
        ReflectionHelpers.setField(activity, "fetchedText", text);
        ReflectionHelpers.callInstanceMethod(activity, "parseFetchedText");
        return ReflectionHelpers.getField(activity, "fetchedTextList");
    }

    private static int lookUp(DownloadStatementActivity activity, int year, int month, int day) {
        ReflectionHelpers.setField(activity, "selectedYear", year);
        ReflectionHelpers.setField(activity, "selectedMonth", month);
        ReflectionHelpers.setField(activity, "selectedDay", day);
        // The result is an index into fetchedTextList, or -1 when no record matches.
        return ReflectionHelpers.<Integer>callInstanceMethod(activity, "findSelectedEntryFromFetchedTextList");
    }

    private static String fileName(DownloadStatementActivity activity, int record) {
        // recordEntry picks the record by its index in fetchedTextList, and the name is then built
        // from that record and the user code.
        ReflectionHelpers.setField(activity, "recordEntry", record);
        ReflectionHelpers.callInstanceMethod(activity, "updateNameOfFileDownloading");
        return ReflectionHelpers.getField(activity, "nameOfFileDownloading");
    }

    private static Calendar daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls the month and year as needed. For example, 1 March minus 3 days is 26
        // February in a non-leap year.
        day.add(Calendar.DAY_OF_MONTH, -days);
        return day;
    }

    private static List<TextView> cells(CompactCalendarView calendar) {
        List<TextView> cells = new ArrayList<TextView>();
        // Row 0 is skipped, and only cells with text are kept, so blank padding cells around the
        // month are left out.
        for (int row = 1; row < calendar.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) calendar.getChildAt(row);
            for (int column = 0; column < week.getChildCount(); column++) {
                TextView cell = (TextView) week.getChildAt(column);
                if (cell.getText().length() > 0) {
                    cells.add(cell);
                }
            }
        }
        return cells;
    }

    private static TextView cell(CompactCalendarView calendar, int dayOfMonth) {
        for (TextView cell : cells(calendar)) {
            if (cell.getText().toString().equals(String.valueOf(dayOfMonth))) {
                return cell;
            }
        }
        // Fails at once when the day is not on show, e.g. when the calendar shows another month.
        throw new AssertionError("no day " + dayOfMonth);
    }

    /** Robolectric makes a folder of every public directory asked for; Android only names it. */
    @Implements(Environment.class)
    public static class ShadowEnvironmentNamingOnly extends ShadowEnvironment {
        @Implementation
        protected static File getExternalStoragePublicDirectory(String type) {
            // Returns the path under the external storage root without creating the folder.
            return new File(Environment.getExternalStorageDirectory(), type);
        }
    }
}
