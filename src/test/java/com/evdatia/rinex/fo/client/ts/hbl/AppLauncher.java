package com.evdatia.rinex.fo.client.ts.hbl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.watchlist.vo.RateMonitorItem;
import com.evdatia.rinex.fo.client.ts.hbl.activity.MyLoginActivity;
import com.evdatia.rinex.tradingStationPrototype.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, not a test (the default test run skips it): boots the app from its manifest in
 * Robolectric, opens the launcher activity and prints what it shows. With -Dlauncher.user and
 * -Dlauncher.password it signs in through the stand-ins (started as the README says) and prints
 * the rate monitor's rows a few times as the rates move.
 *
 *     mvn -B -q test -Dtest=AppLauncher -Dlauncher.user=C001 -Dlauncher.password=demo123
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
    }

    private static void print(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            System.out.println(view.getClass().getSimpleName() + ": " + (view instanceof EditText ? "[" + textView.getText() + "]" : textView.getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
