/*
 * Exercises the order-entry screen, using a fresh StandInSession for each test. One test goes from
 * tapping the rate monitor's ask to two confirmed orders whose references differ by one. Others
 * check that input is refused on the form without a progress dialog, that only an order update
 * with status L ends the wait, that a refusal shows its return code without a confirmation, and
 * the default expiry choice. The helpers look through the dialogs Robolectric has recorded as
 * shown to find a progress dialog that is up and the latest TradingStationDialog.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.NewTradeActivity;
import com.evdatia.rinex.fo.client.ts.common.intermediate.OrderProxy;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.hbl.StandInSession;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import roboguice.RoboGuice;

/**
 * The order-entry screen (NewTradeActivity, the concrete OrderAwareActivity) against the
 * gateway-locator and trading-server stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderAwareActivityTest {

    /** A stand-in of its own for each test: a second session of the same user would get the multiple-login notice. */
    @Before
    public void startStandIns() throws Exception {
        StandInSession.start();
    }

    @After
    public void stopStandIns() throws Exception {
        StandInSession.stop();
    }

    @Test
    public void tappingAnAskPlacesAnOrderConfirmedWithANewReferenceEachTime() throws Exception {
        RateMonitorActivity rates = Robolectric.buildActivity(RateMonitorActivity.class, signIn()).setup().get();
        ExpandableListAdapter adapter = ((ExpandableListView) rates.findViewById(R.id.lvRateMonitor)).getExpandableListAdapter();
        // Group 0 is rendered from the adapter with no recycled view and no parent, and its ask
        // label is clicked the way a tap on the first row would be. The rate monitor records the
        // intent instead of starting it.
        adapter.getGroupView(0, false, null, null).findViewById(R.id.tvRateDisplayAsk).performClick();
        Intent intent = shadowOf(rates).getNextStartedActivity();
        assertEquals(NewTradeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("EURUSD", intent.getStringExtra("symbol"));
        assertEquals("B", intent.getStringExtra("newTradeBuySell"));

        final NewTradeActivity trade = Robolectric.buildActivity(NewTradeActivity.class, intent).setup().get();
        // the stand-in's rates get their client spread, so a display rate, at their first tick
        final String firstRate = StandInSession.waitFor(new Callable<String>() {
            public String call() {
                String rate = text(trade, R.id.tvCurrentRate);
                return rate.length() > 0 && new BigDecimal(rate).signum() > 0 ? rate : null;
            }
        });
        // The second wait needs the shown rate to move away from the first value. That shows the
        // screen follows later ticks before any order is sent.
        StandInSession.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return firstRate.equals(text(trade, R.id.tvCurrentRate)) ? null : Boolean.TRUE;
            }
        });

        // Two submits in a row must get consecutive references. For example, if the first is 70005
        // the second must be 70006.
        long firstRef = submitAndReadReference(trade);
        assertTrue(firstRef > 70001);
        assertEquals(firstRef + 1, submitAndReadReference(trade));
    }

    @Test
    public void zeroLotsOrAMissingRateIsRefusedOnTheScreenWithoutARequest() throws Exception {
        NewTradeActivity trade = Robolectric.buildActivity(NewTradeActivity.class, newTradeIntent(signIn())).setup().get();

        ((EditText) trade.findViewById(R.id.etLot)).setText("0");
        trade.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Enter lots above zero", ((EditText) trade.findViewById(R.id.etLot)).getError().toString());
        assertFalse(isLoading());

        ((EditText) trade.findViewById(R.id.etLot)).setText("1");
        ((EditText) trade.findViewById(R.id.etOpenRate)).setText("");
        trade.findViewById(R.id.btnSubmit).performClick();
        assertNull(((EditText) trade.findViewById(R.id.etLot)).getError());
        assertEquals("Enter a rate above zero", ((EditText) trade.findViewById(R.id.etOpenRate)).getError().toString());
        assertFalse(isLoading());
    }

    @Test
    public void onlyAnUpdateWithStatusLEndsTheWaitWithItsReference() throws Exception {
        // No sign-in here. The intent carries only symbol and side, and updates are pushed
        // straight into the OrderProxy from the screen's injector, so only the screen's reaction
        // to them is under test.
        NewTradeActivity trade = Robolectric.buildActivity(NewTradeActivity.class, newTradeIntent(new Intent())).setup().get();
        OrderProxy orderProxy = RoboGuice.getInjector(trade).getInstance(OrderProxy.class);
        // Puts the screen into its waiting state with the progress dialog showing, as a submit
        // would.
        trade.showLoadingAndWaitForLongRunningTaskCallback();

        // An update with status W must leave the wait running with no confirmation. Idling the
        // main looper first runs anything the update posted to the UI thread.
        orderProxy.orderUpdated(order(5001L, "W"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(isLoading());
        assertNull(confirmation());

        // Status L ends the wait, and the confirmation quotes this update's reference, 5002, not
        // the earlier 5001.
        orderProxy.orderUpdated(order(5002L, "L"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(isLoading());
        assertEquals("Your order is placed. Order reference: 5002", text(confirmation(), R.id.tvMessage));
    }

    @Test
    public void aRefusalEndsTheWaitWithItsReturnCodeAndNoConfirmation() throws Exception {
        NewTradeActivity trade = Robolectric.buildActivity(NewTradeActivity.class, newTradeIntent(signIn())).setup().get();
        trade.showLoadingAndWaitForLongRunningTaskCallback();
        // the stand-in refuses an order without lots with return code 11
        trade.addAmendCancelOrderManager.addOrderRequest(trade.getCoCode(), trade.getUserCode(), trade.getUserType(), trade.getClientCode(),
                "EURUSD.1", "B", BigDecimal.ZERO, "L", "D", new BigDecimal("1.08"), null, null, null, null, false, (short) 0, (short) 0, "");

        AlertDialog refusal = StandInSession.waitForAlertDialog();
        assertEquals("Refused by the trading server (return code 11)", shadowOf(refusal).getMessage().toString());
        assertFalse(isLoading());
        assertNull(confirmation());
    }

    @Test
    public void theOrderStartsAsADayOrderWithoutPartialFill() {
        NewTradeActivity trade = Robolectric.buildActivity(NewTradeActivity.class, newTradeIntent(new Intent())).setup().get();
        assertTrue(((RadioButton) trade.findViewById(R.id.rbDay)).isChecked());
        assertFalse(((RadioButton) trade.findViewById(R.id.rbGtf)).isChecked());
        assertFalse(((CheckBox) trade.findViewById(R.id.cbPartialFill)).isChecked());
        assertEquals("D", trade.getOrderExpMode());
    }

    private static long submitAndReadReference(NewTradeActivity trade) throws Exception {
        // The last confirmation is remembered before submitting, because earlier dialogs stay in
        // Robolectric's shown list. The wait then accepts only a different dialog object, never
        // the previous submit's.
        final Dialog before = confirmation();
        ((EditText) trade.findViewById(R.id.etLot)).setText("1");
        trade.findViewById(R.id.btnSubmit).performClick();
        assertTrue(isLoading());
        Dialog dialog = StandInSession.waitFor(new Callable<Dialog>() {
            public Dialog call() {
                Dialog latest = confirmation();
                return latest != before ? latest : null;
            }
        });
        assertFalse(isLoading());
        String message = text(dialog, R.id.tvMessage);
        assertTrue(message, message.startsWith("Your order is placed. Order reference: "));
        // The confirmation is closed with its right footer button so the next submit starts with
        // no dialog showing. The reference is the text after the last space: "... Order reference:
        // 70006" gives 70006.
        dialog.findViewById(R.id.btnDialogFooterRight).performClick();
        assertFalse(dialog.isShowing());
        return Long.parseLong(message.substring(message.lastIndexOf(' ') + 1));
    }

    private static OrderVo order(Long ref, String status) {
        // Builds an order update with return code 0 and the given reference and status. Every
        // other field keeps its default.
        OrderVo orderVo = new OrderVo();
        orderVo.setRef(ref);
        orderVo.setRtnCode((short) 0);
        orderVo.setStatus(status);
        return orderVo;
    }

    private static Intent newTradeIntent(Intent intent) {
        // putExtra changes and returns the same intent, so the caller's intent itself gets symbol
        // EURUSD and side B.
        return intent.putExtra("symbol", "EURUSD").putExtra("newTradeBuySell", "B");
    }

    /** Signs in as C001; the rate monitor's intent once the master data are loaded. */
    private static Intent signIn() throws Exception {
        Intent next = StandInSession.signIn("C001", "demo123");
        // Sign-in must yield the rate monitor's intent. A null here fails the test before any
        // screen is built.
        assertNotEquals(null, next);
        return next;
    }

    private static boolean isLoading() {
        // Loading is reported only if some dialog recorded as shown is a ProgressDialog that is
        // still showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    private static Dialog confirmation() {
        // Keeps the last TradingStationDialog in shown order, or null if none was ever shown. The
        // dialog found may already be dismissed.
        Dialog latest = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof TradingStationActivity.TradingStationDialog) {
                latest = dialog;
            }
        }
        return latest;
    }

    private static String text(Object activityOrDialog, int id) {
        // A Dialog is searched as a dialog, and any other object is cast to Activity. Anything
        // else throws ClassCastException, and an id that is not found throws NullPointerException
        // when its text is read.
        TextView view = activityOrDialog instanceof Dialog ? (TextView) ((Dialog) activityOrDialog).findViewById(id)
                : (TextView) ((android.app.Activity) activityOrDialog).findViewById(id);
        return view.getText().toString();
    }
}
