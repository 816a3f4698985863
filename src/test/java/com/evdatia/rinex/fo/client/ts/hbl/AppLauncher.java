package com.evdatia.rinex.fo.client.ts.hbl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.binaryoption.BinaryOptionAwareRateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.binaryoption.GgbinaryAwareBinaryOptionActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.watchlist.vo.RateMonitorItem;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar;
import com.evdatia.rinex.fo.client.ts.hbl.activity.MyLoginActivity;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's start, not a test (the default test run skips it): boots the app from its manifest in
 * Robolectric, opens the launcher activity and prints what it shows. With -Dlauncher.user and
 * -Dlauncher.password it signs in through the stand-ins (started as the README says) and prints
 * the rate monitor's rows a few times as the rates move. Then -Dlauncher.tabs taps the bottom
 * bar's tabs (button id names, comma-separated, or "all") and prints each screen they open, and
 * -Dlauncher.stay=SECONDS keeps the last screen open that long, printing it again when it changes
 * and any notice it shows (which it confirms). -Dlauncher.binaryoption=true instead opens the
 * binary-option rate monitor, then its first symbol's binary-option screen for a few seconds of
 * countdown, and taps Call.
 *
 *     mvn -B -q test -Dtest=AppLauncher -Dlauncher.user=C001 -Dlauncher.password=demo123
 *     mvn -B -q test -Dtest=AppLauncher -Dlauncher.user=C001 -Dlauncher.password=demo123 -Dlauncher.tabs=all
 *     mvn -B -q test -Dtest=AppLauncher -Dlauncher.user=C001 -Dlauncher.password=demo123 -Dlauncher.tabs=btnClosePosition -Dlauncher.stay=120
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        if (System.getProperty("gateway.locator.url") == null) {
            System.setProperty("gateway.locator.url", "http://127.0.0.1:18180/wgl/r/gwip");
        }
        MyLoginActivity login = Robolectric.buildActivity(MyLoginActivity.class).setup().get();
        print(login);

        String user = System.getProperty("launcher.user");
        if (user == null) {
            return;
        }
        ((EditText) login.findViewById(R.id.etUserCode)).setText(user);
        ((EditText) login.findViewById(R.id.etPassword)).setText(System.getProperty("launcher.password", ""));
        login.findViewById(R.id.btnLogin).performClick();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
            Thread.sleep(50);
        }
        if (next == null) {
            print(login);
            return;
        }
        Activity rates = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        ExpandableListAdapter adapter = ((ExpandableListView) rates.findViewById(R.id.lvRateMonitor)).getExpandableListAdapter();
        for (int round = 0; round < 3; round++) {
            Thread.sleep(1500);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + rates.getTitle());
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                RateMonitorItem item = (RateMonitorItem) adapter.getGroup(i);
                System.out.println(item.getRateCode() + "  bid " + item.getBid() + "  ask " + item.getAsk());
            }
        }
        if (Boolean.getBoolean("launcher.binaryoption")) {
            binaryOptions(next);
            return;
        }
        Activity front = rates;
        String tabs = System.getProperty("launcher.tabs");
        if (tabs != null) {
            front = tapTabs("all".equals(tabs) ? ALL_TABS : tabs, front);
        }
        stay(front, Long.getLong("launcher.stay", 0));
    }

    private static final String ALL_TABS = "btnRates,btnRateSnapshotHistory,btnBalance,btnOpenPosition,btnClosePosition,"
            + "btnOrders,btnSummary,btnNews,btnContactUs,btnAppFeedback,btnTradeSignal,btnTradingCentral";

    /** Taps each tab on the front screen's bar (a new rate monitor's when the front has none). */
    private static Activity tapTabs(String tabs, Activity front) throws Exception {
        for (String tab : tabs.split(",")) {
            Activity from = front.findViewById(R.id.lyBottomNavigationBar) != null ? front
                    : Robolectric.buildActivity(RateMonitorActivity.class).setup().get();
            while (shadowOf(from).getNextStartedActivity() != null) {
                // screens started before the tap
            }
            System.out.println("-- tap " + tab.trim() + " on " + from.getTitle());
            from.findViewById(R.id.class.getField(tab.trim()).getInt(null)).performClick();
            Intent target = shadowOf(from).getNextStartedActivity();
            if (target == null) {
                System.out.println("(the current tab: nothing happens)");
                continue;
            }
            shadowOf(from).getNextStartedActivity(); // ClearHisotryDummyActivity, started first
            front = Robolectric.buildActivity(Class.forName(target.getComponent().getClassName()).asSubclass(Activity.class), target).setup().get();
            print(front);
        }
        return front;
    }

    /** The binary-option rate monitor, its first symbol's screen counting down, then a call. */
    private static void binaryOptions(Intent signedIn) throws Exception {
        Activity rates = Robolectric.buildActivity(BinaryOptionAwareRateMonitorActivity.class, new Intent(signedIn)).setup().get();
        ExpandableListView list = (ExpandableListView) rates.findViewById(R.id.lvRateMonitor);
        for (int round = 0; round < 3; round++) {
            Thread.sleep(1500);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + rates.getTitle());
            for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
                RateMonitorItem item = (RateMonitorItem) list.getExpandableListAdapter().getGroup(i);
                System.out.println(item.getRateCode() + "  ask " + item.getAsk());
            }
        }
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(rates).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(GgbinaryAwareBinaryOptionActivity.class, intent).setup().get();
        for (int second = 0; second < 3; second++) {
            Thread.sleep(1000);
            // the countdown runs on the main looper's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            print(screen);
        }
        System.out.println("-- tap Call");
        screen.findViewById(R.id.btnBuy).performClick();
        for (int i = 0; i < 200; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && !(dialog instanceof ProgressDialog)) {
                System.out.println("== " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
                return;
            }
        }
    }

    /** Keeps the screen open, printing it when it changes and confirming the notices it shows. */
    private static void stay(Activity front, long seconds) throws Exception {
        String shown = describe(front);
        Dialog confirmed = null;
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end && !front.isFinishing()) {
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog != confirmed && !(dialog instanceof ProgressDialog) && dialog.isShowing()) {
                System.out.println("== notice: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                confirmed = dialog;
            }
            String now = describe(front);
            if (!front.isFinishing() && !now.equals(shown)) {
                System.out.print(now);
                shown = now;
            }
        }
        if (front.isFinishing()) {
            System.out.println("== " + front.getTitle() + " closed");
        }
    }

    private static void print(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.print(describe(activity));
    }

    private static String describe(Activity activity) {
        StringBuilder text = new StringBuilder("== " + activity.getTitle() + "\n");
        describe(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    /** The visible texts; of the bottom bar only the tab it marks. */
    private static void describe(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof BottomRelativeNavigationBar) {
            ViewGroup bar = (ViewGroup) view;
            for (int i = 0; i < bar.getChildCount(); i++) {
                if (bar.getChildAt(i) instanceof CheckedTextView && ((CheckedTextView) bar.getChildAt(i)).isChecked()) {
                    text.append("[bottom bar, marked: ").append(((CheckedTextView) bar.getChildAt(i)).getText()).append("]\n");
                }
            }
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            text.append(view.getClass().getSimpleName() + ": " + (view instanceof EditText ? "[" + textView.getText() + "]" : textView.getText())).append("\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
