/*
 * A custom bottom navigation bar for Android built on RelativeLayout. Each tab is a set of child
 * views: a clickable background, a label, a count or amount, an unread badge and a separator. The
 * constructor fills lookup maps from tab number to view ids and from view ids back to tab numbers.
 * After inflation, clicks on tabs that have an action run onSelectedChanged, which moves the
 * checked label and then runs that tab's Action. The Action clears the activity stack, starts the
 * target screen and slides left or right based on the sign of the tab-number difference. Public
 * setters let screens change each tab's count, money amount, unread badge, checked state,
 * visibility and label.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.ClearHisotryDummyActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.AccountBalanceActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.ClosePositionListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.ContactUsHblActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.NewsListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.OpenPositionListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.OrderListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateSnapshotHistoryActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.SummaryListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.TradeSignalActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.tradingcentral.TradingCentralActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The constructors only build the maps; click listeners and fonts are attached in onFinishInflate
 * because the child views exist only after inflation.
 */
public class BottomRelativeNavigationBar extends RelativeLayout implements View.OnClickListener {

    /**
     * Tab numbers used as keys in every map. navigationAction compares these values numerically to
     * pick the slide direction, so renumbering a tab changes which way its transition animates.
     */
    public class NavigationItem {
        public static final int OPEN_REAL_ACCOUNT = 0;
        public static final int RATES = 1;
        public static final int WATCHLIST = 2;
        public static final int RATE_SNAPSHOT_HISTORY = 3;
        public static final int BALANCE = 4;
        public static final int OPEN_POSITIONS = 5;
        public static final int CLOSED_POSITION = 6;
        public static final int ORDERS = 7;
        public static final int USER_CENTER = 8;
        public static final int SUMMARY = 9;
        public static final int NEWS = 10;
        public static final int CONTACT_US = 11;
        public static final int APP_FEEDBACK = 12;
        public static final int COLLATERAL = 13;
        public static final int TRADE_SIGNAL = 14;
        public static final int TRADING_CENTRAL = 15;
    }

    /**
     * Callback signature for a host that handles navigation itself, given the context, the target
     * intent, the difference between the target and current tab numbers, and the current tab.
     */
    public interface NavigationActionAware {
        void overrideNavigationAction(Context context, Intent intent, int navigationItemDelta, int currentItem);
    }

    /**
     * Starts its intent on the stored context with no stack clearing, no finish() and no
     * transition, and it ignores the current tab number.
     */
    private class OpenUrlInBrowserAction implements Action {

        private Context context;
        private Intent intent;
        private int navigationItem;

        public OpenUrlInBrowserAction(Context context, Intent intent, int navigationItem) {
            this.context = context;
            this.intent = intent;
            this.navigationItem = navigationItem;
        }

        @Override
        public void performAction(int currentNavigationItem) {
            context.startActivity(intent);
        }
    }

    /**
     * Work a tab does when selected; it receives the tab number that was checked before the click
     * so it can compute a direction.
     */
    public interface Action {
        void performAction(int currentNavigationItem);
    }

    /**
     * Standard tab action: it takes the stored target tab number minus the current one and passes
     * the result to navigationAction. For example, going from RATES (1) to NEWS (10) gives 9,
     * which slides in from the right; NEWS to RATES gives -9, which slides from the left. A
     * difference of 0 does nothing.
     */
    private class IntentFinishSelfAction implements Action {

        private Context context;
        private Intent intent;
        private int navigationItem;

        public IntentFinishSelfAction(Context context, Intent intent, int navigationItem) {
            this.context = context;
            this.intent = intent;
            this.navigationItem = navigationItem;
        }

        @Override
        public void performAction(int currentNavigationItem) {
            int navigationDelta = this.navigationItem - currentNavigationItem;
            navigationAction(context, intent, navigationDelta);
        }
    }

    private static final Logger logger = LoggerFactory.getLogger(BottomRelativeNavigationBar.class);

    /**
     * Clickable view id to Action. Only ids present here get a click listener, so a tab with no
     * entry cannot be tapped into.
     */
    private HashMap<Integer, Action> actionMap;

    /**
     * Background or button view id to tab number, used to resolve which tab was clicked.
     */
    private HashMap<Integer, Integer> navigationItemMap;

    /**
     * Tab number to the id of its CheckedTextView label; this is the view whose checked state
     * marks the selected tab.
     */
    private HashMap<Integer, Integer> navigationItemTextViewLayoutResIdMap;

    /**
     * Tab number to the id of the view that shows the bracketed count or money amount.
     */
    private HashMap<Integer, Integer> navigationItemCountResIdMap;

    /**
     * Tab number to the id of the unread badge number; its image background is in the next map.
     */
    private HashMap<Integer, Integer> navigationItemUnreadCountResIdMap;

    private HashMap<Integer, Integer> navigationItemUnreadCountBackgroundResIdMap;

    /**
     * Tab number to the id of the tab's clickable background; setItemCount reads this view's
     * visibility to decide how to show the count.
     */
    private HashMap<Integer, Integer> navigationItemBackgroundResIdMap;

    private HashMap<Integer, Integer> navigationItemSeperatorResIdMap;

    /**
     * Reverse of navigationItemTextViewLayoutResIdMap, from label view id to tab number, used to
     * find which tab was checked before a click.
     */
    private HashMap<Integer, Integer> navigationItemTextViewMap;

    /**
     * Brackets and currency sign wrapped around counts and amounts, so 5 shows as "(5)" and 12.50
     * shows as "($12.50)".
     */
    private final String QUOTE_1 = "(";
    private final String QUOTE_2 = ")";
    private final String MONEY_SYMBOL = "$";

    private NavigationActionAware navigationActionAware;

    /**
     * Each of the three constructors calls initialize, so the maps exist whichever constructor the
     * inflater uses.
     */
    public BottomRelativeNavigationBar(Context context) {
        super(context);
        initialize(context);
    }

    public BottomRelativeNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public BottomRelativeNavigationBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    private void initialize(Context context) {
        initializeActionMap(context);
    }

    /**
     * Builds every lookup map from compile-time resource ids; no views are looked up here, so the
     * layout may not exist yet. The maps are LinkedHashMap instances even though the fields are
     * typed as HashMap.
     */
    @SuppressWarnings("unused")
    private void initializeActionMap(Context context) {
        actionMap = new LinkedHashMap<Integer, Action>();
        navigationItemCountResIdMap = new LinkedHashMap<Integer, Integer>();
        navigationItemUnreadCountResIdMap = new LinkedHashMap<Integer, Integer>();
        navigationItemUnreadCountBackgroundResIdMap = new LinkedHashMap<Integer, Integer>();
        navigationItemBackgroundResIdMap = new LinkedHashMap<Integer, Integer>();
        navigationItemSeperatorResIdMap = new LinkedHashMap<Integer, Integer>();
        navigationItemTextViewLayoutResIdMap = new LinkedHashMap<Integer, Integer>();
        navigationItemMap = new LinkedHashMap<Integer, Integer>();
        navigationItemTextViewMap = new LinkedHashMap<Integer, Integer>();

        // Each Intent is bound to the constructing context. That context is later cast to Activity
        // in navigationAction, so it must be an Activity.
        Intent rateMonitorActivity = new Intent(context, RateMonitorActivity.class);
        Intent rateSnapshotHistoryActivity = new Intent(context,RateSnapshotHistoryActivity.class);
        Intent accountBalanceActivity = new Intent(context, AccountBalanceActivity.class);
        Intent openPositionListActivity = new Intent(context,OpenPositionListActivity.class);
        Intent closePositionListActivity = new Intent(context,ClosePositionListActivity.class);
        Intent orderListActivity = new Intent(context, OrderListActivity.class);
        Intent summaryListActivity = new Intent(context, SummaryListActivity.class);
        Intent newsListActivity = new Intent(context, NewsListActivity.class);
        Intent tradeSignalActivity = new Intent(context, TradeSignalActivity.class);
        Intent tradingCentralActivity = new Intent(context, TradingCentralActivity.class);

        // Contact-us and app-feedback open the same activity and differ only by the boolean extra
        // isContactCS (true versus false).
        Intent contactUsActivity = new Intent(context, ContactUsHblActivity.class);
        Bundle contactUsBundle = new Bundle();
        contactUsBundle.putBoolean("isContactCS", true);
        contactUsActivity.putExtras(contactUsBundle);
        Intent appFeedBackActivity = new Intent(context, ContactUsHblActivity.class);
        Bundle appFeedBackBundle = new Bundle();
        appFeedBackBundle.putBoolean("isContactCS", false);
        appFeedBackActivity.putExtras(appFeedBackBundle);

        // Set actions
        actionMap.put(R.id.btnRates, new IntentFinishSelfAction(context, rateMonitorActivity, NavigationItem.RATES));
        // Only twelve tabs get an action. OPEN_REAL_ACCOUNT, WATCHLIST, USER_CENTER and COLLATERAL
        // have no entry, so registerOnSelectedListener leaves them without a listener.
        actionMap.put(R.id.btnRateSnapshotHistory, new IntentFinishSelfAction(context,
                rateSnapshotHistoryActivity,NavigationItem.RATE_SNAPSHOT_HISTORY));
        actionMap.put(R.id.btnBalance, new IntentFinishSelfAction(context, accountBalanceActivity,
                NavigationItem.BALANCE));
        actionMap.put(R.id.btnOpenPosition, new IntentFinishSelfAction(context, openPositionListActivity,
                NavigationItem.OPEN_POSITIONS));
        actionMap.put(R.id.btnClosePosition, new IntentFinishSelfAction(context, closePositionListActivity,
                NavigationItem.CLOSED_POSITION));
        actionMap.put(R.id.btnOrders, new IntentFinishSelfAction(context, orderListActivity, NavigationItem.ORDERS));
        actionMap.put(R.id.btnSummary, new IntentFinishSelfAction(context, summaryListActivity, NavigationItem.SUMMARY));
        actionMap.put(R.id.btnNews, new IntentFinishSelfAction(context, newsListActivity, NavigationItem.NEWS));
        actionMap.put(R.id.btnContactUs, new IntentFinishSelfAction(context, contactUsActivity,
                NavigationItem.CONTACT_US));
        actionMap.put(R.id.btnAppFeedback, new IntentFinishSelfAction(context, appFeedBackActivity,
                NavigationItem.APP_FEEDBACK));
        actionMap.put(R.id.btnTradeSignal, new IntentFinishSelfAction(context, tradeSignalActivity,
                NavigationItem.TRADE_SIGNAL));
        actionMap.put(R.id.btnTradingCentral, new IntentFinishSelfAction(context, tradingCentralActivity,
                NavigationItem.TRADING_CENTRAL));

        // All sixteen tabs have a label id, so setItemChecked and updateTabName accept any tab
        // number.
        navigationItemTextViewLayoutResIdMap.put(NavigationItem.OPEN_REAL_ACCOUNT, R.id.tvOpenRealAcc);
        navigationItemTextViewLayoutResIdMap.put(NavigationItem.RATES, R.id.tvRates);
        navigationItemTextViewLayoutResIdMap.put(NavigationItem.WATCHLIST, R.id.tvWatchList);
        navigationItemTextViewLayoutResIdMap.put(NavigationItem.RATE_SNAPSHOT_HISTORY, R.id.tvRateSnapshotHistory);
        navigationItemTextViewLayoutResIdMap.put(NavigationItem.BALANCE, R.id.tvBalance);
        navigationItemTextViewLayoutResIdMap.put(NavigationItem.OPEN_POSITIONS, R.id.tvOpenPosition);
        navigationItemTextViewLayoutResIdMap.put(NavigationItem.CLOSED_POSITION, R.id.tvClosePosition);
        navigationItemTextViewLayoutResIdMap.put(NavigationItem.USER_CENTER, R.id.tvUserCenter);
        navigationItemTextViewLayoutResIdMap.put(NavigationItem.ORDERS, R.id.tvOrders);
        navigationItemTextViewLayoutResIdMap.put(NavigationItem.SUMMARY, R.id.tvSummary);
        navigationItemTextViewLayoutResIdMap.put(NavigationItem.NEWS, R.id.tvNews);
        navigationItemTextViewLayoutResIdMap.put(NavigationItem.CONTACT_US, R.id.tvContactUs);
        navigationItemTextViewLayoutResIdMap.put(NavigationItem.APP_FEEDBACK, R.id.tvAppFeedback);
        navigationItemTextViewLayoutResIdMap.put(NavigationItem.COLLATERAL, R.id.tvCollateral);
        navigationItemTextViewLayoutResIdMap.put(NavigationItem.TRADE_SIGNAL, R.id.tvTradeSignal);
        navigationItemTextViewLayoutResIdMap.put(NavigationItem.TRADING_CENTRAL, R.id.tvTradingCentral);

        // WATCHLIST has no count view. OPEN_REAL_ACCOUNT's entry is its bottom label rather than a
        // bracketed count.
        navigationItemCountResIdMap.put(NavigationItem.OPEN_REAL_ACCOUNT, R.id.tvOpenRealAccBottom);
        navigationItemCountResIdMap.put(NavigationItem.RATES, R.id.tvRatesCount);
        navigationItemCountResIdMap.put(NavigationItem.RATE_SNAPSHOT_HISTORY, R.id.tvRateSnapshotHistoryAmount);
        navigationItemCountResIdMap.put(NavigationItem.BALANCE, R.id.tvBalanceAmount);
        navigationItemCountResIdMap.put(NavigationItem.OPEN_POSITIONS, R.id.tvOpenPositionCount);
        navigationItemCountResIdMap.put(NavigationItem.CLOSED_POSITION, R.id.tvClosePositionCount);
        navigationItemCountResIdMap.put(NavigationItem.USER_CENTER, R.id.tvUserCenterCount);
        navigationItemCountResIdMap.put(NavigationItem.ORDERS, R.id.tvOrdersCount);
        navigationItemCountResIdMap.put(NavigationItem.SUMMARY, R.id.tvSummaryCount);
        navigationItemCountResIdMap.put(NavigationItem.NEWS, R.id.tvNewsCount);
        navigationItemCountResIdMap.put(NavigationItem.CONTACT_US, R.id.tvContactUsCount);
        navigationItemCountResIdMap.put(NavigationItem.APP_FEEDBACK, R.id.tvAppFeedbackCount);
        navigationItemCountResIdMap.put(NavigationItem.COLLATERAL, R.id.tvCollateralCount);
        navigationItemCountResIdMap.put(NavigationItem.TRADE_SIGNAL, R.id.tvTradeSignalCount);
        navigationItemCountResIdMap.put(NavigationItem.TRADING_CENTRAL, R.id.tvTradingCentralCount);

        // WATCHLIST is also missing from both unread-badge maps, which is why setItemVisible
        // null-checks these lookups.
        navigationItemUnreadCountResIdMap.put(NavigationItem.OPEN_REAL_ACCOUNT, R.id.tvOpenRealAccountUnreadCount);
        navigationItemUnreadCountResIdMap.put(NavigationItem.RATES, R.id.tvRatesUnreadCount);
        navigationItemUnreadCountResIdMap.put(NavigationItem.RATE_SNAPSHOT_HISTORY,
                R.id.tvRateSnapshotHistoryUnreadCount);
        navigationItemUnreadCountResIdMap.put(NavigationItem.BALANCE, R.id.tvBalanceUnreadCount);
        navigationItemUnreadCountResIdMap.put(NavigationItem.OPEN_POSITIONS, R.id.tvOpenPositionUnreadCount);
        navigationItemUnreadCountResIdMap.put(NavigationItem.CLOSED_POSITION, R.id.tvClosePositionUnreadCount);
        navigationItemUnreadCountResIdMap.put(NavigationItem.USER_CENTER, R.id.tvUserCenterUnreadCount);
        navigationItemUnreadCountResIdMap.put(NavigationItem.ORDERS, R.id.tvOrdersUnreadCount);
        navigationItemUnreadCountResIdMap.put(NavigationItem.SUMMARY, R.id.tvSummaryUnreadCount);
        navigationItemUnreadCountResIdMap.put(NavigationItem.NEWS, R.id.tvNewsUnreadCount);
        navigationItemUnreadCountResIdMap.put(NavigationItem.CONTACT_US, R.id.tvContactUsUnreadCount);
        navigationItemUnreadCountResIdMap.put(NavigationItem.APP_FEEDBACK, R.id.tvAppFeedbackUnreadCount);
        navigationItemUnreadCountResIdMap.put(NavigationItem.COLLATERAL, R.id.tvCollateralUnreadCount);
        navigationItemUnreadCountResIdMap.put(NavigationItem.TRADE_SIGNAL, R.id.tvTradeSignalUnreadCount);
        navigationItemUnreadCountResIdMap.put(NavigationItem.TRADING_CENTRAL, R.id.tvTradingCentralUnreadCount);

        navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.OPEN_REAL_ACCOUNT,
                R.id.imgOpenRealAccountUnreadCount);
        navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.RATES, R.id.imgRatesUnreadCount);
        navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.RATE_SNAPSHOT_HISTORY,
                R.id.imgRateSnapshotHistoryUnreadCount);
        navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.BALANCE, R.id.imgBalanceUnreadCount);
        navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.OPEN_POSITIONS, R.id.imgOpenPositionUnreadCount);
        navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.CLOSED_POSITION,
                R.id.imgClosePositionUnreadCount);
        navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.USER_CENTER, R.id.imgUserCenterUnreadCount);
        navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.ORDERS, R.id.imgOrdersUnreadCount);
        navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.SUMMARY, R.id.imgSummaryUnreadCount);
        navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.NEWS, R.id.imgNewsUnreadCount);
        navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.CONTACT_US, R.id.imgContactUsUnreadCount);
        navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.APP_FEEDBACK, R.id.imgAppFeedbackUnreadCount);
        navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.COLLATERAL, R.id.imgCollateralUnreadCount);
        navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.TRADE_SIGNAL, R.id.imgTradeSignalUnreadCount);
        navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.TRADING_CENTRAL,
                R.id.imgTradingCentralUnreadCount);

        // Every tab has an entry here, so setItemVisible, setItemCount and getItemScrollX can look
        // it up without a null check.
        navigationItemBackgroundResIdMap.put(NavigationItem.OPEN_REAL_ACCOUNT, R.id.imgOpenRealAcc);
        navigationItemBackgroundResIdMap.put(NavigationItem.RATES, R.id.btnRates);
        navigationItemBackgroundResIdMap.put(NavigationItem.WATCHLIST, R.id.btnWatchList);
        navigationItemBackgroundResIdMap.put(NavigationItem.RATE_SNAPSHOT_HISTORY, R.id.btnRateSnapshotHistory);
        navigationItemBackgroundResIdMap.put(NavigationItem.BALANCE, R.id.btnBalance);
        navigationItemBackgroundResIdMap.put(NavigationItem.OPEN_POSITIONS, R.id.btnOpenPosition);
        navigationItemBackgroundResIdMap.put(NavigationItem.CLOSED_POSITION, R.id.btnClosePosition);
        navigationItemBackgroundResIdMap.put(NavigationItem.USER_CENTER, R.id.btnUserCenter);
        navigationItemBackgroundResIdMap.put(NavigationItem.ORDERS, R.id.btnOrders);
        navigationItemBackgroundResIdMap.put(NavigationItem.SUMMARY, R.id.btnSummary);
        navigationItemBackgroundResIdMap.put(NavigationItem.NEWS, R.id.btnNews);
        navigationItemBackgroundResIdMap.put(NavigationItem.CONTACT_US, R.id.btnContactUs);
        navigationItemBackgroundResIdMap.put(NavigationItem.APP_FEEDBACK, R.id.btnAppFeedback);
        navigationItemBackgroundResIdMap.put(NavigationItem.COLLATERAL, R.id.btnCollateral);
        navigationItemBackgroundResIdMap.put(NavigationItem.TRADE_SIGNAL, R.id.btnTradeSignal);
        navigationItemBackgroundResIdMap.put(NavigationItem.TRADING_CENTRAL, R.id.btnTradingCentral);

        navigationItemSeperatorResIdMap.put(NavigationItem.OPEN_REAL_ACCOUNT, R.id.imgSeperatorOpenRealAcc);
        navigationItemSeperatorResIdMap.put(NavigationItem.RATES, R.id.imgSeperatorRates);
        navigationItemSeperatorResIdMap.put(NavigationItem.WATCHLIST, R.id.imgSeperatorWatchList);
        navigationItemSeperatorResIdMap.put(NavigationItem.RATE_SNAPSHOT_HISTORY,
                R.id.imgSeperatorRateSnapshotHistory);
        navigationItemSeperatorResIdMap.put(NavigationItem.BALANCE, R.id.imgSeperatorBalance);
        navigationItemSeperatorResIdMap.put(NavigationItem.OPEN_POSITIONS, R.id.imgSeperatorOpenPosition);
        navigationItemSeperatorResIdMap.put(NavigationItem.CLOSED_POSITION, R.id.imgSeperatorClosePosition);
        navigationItemSeperatorResIdMap.put(NavigationItem.USER_CENTER, R.id.imgSeperatorUserCenter);
        navigationItemSeperatorResIdMap.put(NavigationItem.ORDERS, R.id.imgSeperatorOrders);
        navigationItemSeperatorResIdMap.put(NavigationItem.SUMMARY, R.id.imgSeperatorSummary);
        navigationItemSeperatorResIdMap.put(NavigationItem.NEWS, R.id.imgSeperatorNews);
        navigationItemSeperatorResIdMap.put(NavigationItem.CONTACT_US, R.id.imgSeperatorContactUs);
        navigationItemSeperatorResIdMap.put(NavigationItem.APP_FEEDBACK, R.id.imgSeperatorAppFeedback);
        navigationItemSeperatorResIdMap.put(NavigationItem.COLLATERAL, R.id.imgSeperatorCollateral);
        navigationItemSeperatorResIdMap.put(NavigationItem.TRADE_SIGNAL, R.id.imgSeperatorTradeSignal);
        navigationItemSeperatorResIdMap.put(NavigationItem.TRADING_CENTRAL,R.id.imgSeperatorTradingCentral);


        // Inverse of the background map. OPEN_REAL_ACCOUNT is keyed by an image id rather than a
        // button id.
        navigationItemMap.put(R.id.imgOpenRealAcc, NavigationItem.OPEN_REAL_ACCOUNT);
        navigationItemMap.put(R.id.btnRates, NavigationItem.RATES);
        navigationItemMap.put(R.id.btnWatchList, NavigationItem.WATCHLIST);
        navigationItemMap.put(R.id.btnRateSnapshotHistory, NavigationItem.RATE_SNAPSHOT_HISTORY);
        navigationItemMap.put(R.id.btnBalance, NavigationItem.BALANCE);
        navigationItemMap.put(R.id.btnOpenPosition, NavigationItem.OPEN_POSITIONS);
        navigationItemMap.put(R.id.btnClosePosition, NavigationItem.CLOSED_POSITION);
        navigationItemMap.put(R.id.btnUserCenter, NavigationItem.USER_CENTER);
        navigationItemMap.put(R.id.btnOrders, NavigationItem.ORDERS);
        navigationItemMap.put(R.id.btnSummary, NavigationItem.SUMMARY);
        navigationItemMap.put(R.id.btnNews, NavigationItem.NEWS);
        navigationItemMap.put(R.id.btnContactUs, NavigationItem.CONTACT_US);
        navigationItemMap.put(R.id.btnAppFeedback, NavigationItem.APP_FEEDBACK);
        navigationItemMap.put(R.id.btnCollateral, NavigationItem.COLLATERAL);
        navigationItemMap.put(R.id.btnTradeSignal, NavigationItem.TRADE_SIGNAL);
        navigationItemMap.put(R.id.btnTradingCentral, NavigationItem.TRADING_CENTRAL);

        // Inverse of the label map, used by onSelectedChanged to turn the checked label back into
        // a tab number.
        navigationItemTextViewMap.put(R.id.tvOpenRealAcc, NavigationItem.OPEN_REAL_ACCOUNT);
        navigationItemTextViewMap.put(R.id.tvRates, NavigationItem.RATES);
        navigationItemTextViewMap.put(R.id.tvWatchList, NavigationItem.WATCHLIST);
        navigationItemTextViewMap.put(R.id.tvRateSnapshotHistory, NavigationItem.RATE_SNAPSHOT_HISTORY);
        navigationItemTextViewMap.put(R.id.tvBalance, NavigationItem.BALANCE);
        navigationItemTextViewMap.put(R.id.tvOpenPosition, NavigationItem.OPEN_POSITIONS);
        navigationItemTextViewMap.put(R.id.tvClosePosition, NavigationItem.CLOSED_POSITION);
        navigationItemTextViewMap.put(R.id.tvUserCenter, NavigationItem.USER_CENTER);
        navigationItemTextViewMap.put(R.id.tvOrders, NavigationItem.ORDERS);
        navigationItemTextViewMap.put(R.id.tvSummary, NavigationItem.SUMMARY);
        navigationItemTextViewMap.put(R.id.tvNews, NavigationItem.NEWS);
        navigationItemTextViewMap.put(R.id.tvContactUs, NavigationItem.CONTACT_US);
        navigationItemTextViewMap.put(R.id.tvAppFeedback, NavigationItem.APP_FEEDBACK);
        navigationItemTextViewMap.put(R.id.tvCollateral, NavigationItem.COLLATERAL);
        navigationItemTextViewMap.put(R.id.tvTradeSignal, NavigationItem.TRADE_SIGNAL);
        navigationItemTextViewMap.put(R.id.tvTradingCentral, NavigationItem.TRADING_CENTRAL);
    }

    /**
     * Handles a tab click. It unchecks every checked CheckedTextView that is a direct child and
     * remembers its tab number as the current tab. It then checks the clicked tab's label and runs
     * its Action with that current tab. layoutResId must be a key of navigationItemMap.
     */
    protected void onSelectedChanged(int layoutResId) {

        // Resolved before the loop because the loop below clears the checked state that identifies
        // the previous tab.
        int selectedNavigationItem = navigationItemMap.get(layoutResId);

        // If no direct-child label is checked, this stays 0, the OPEN_REAL_ACCOUNT value. The
        // direction is then measured from tab 0, so any action tab slides in from the right.
        int currentNavigationItem = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child instanceof CheckedTextView) {
                if (((CheckedTextView) child).isChecked()) {
                    // A checked CheckedTextView child must have its id in
                    // navigationItemTextViewMap, because the lookup result is unboxed to int.
                    currentNavigationItem = navigationItemTextViewMap.get(child.getId());
                    ((CheckedTextView) child).setChecked(false);
                    continue;
                }
            }
        }

        ((CheckedTextView) findViewById(navigationItemTextViewLayoutResIdMap.get(selectedNavigationItem)))
                .setChecked(true);

        // The label is checked before the action runs. If the action finishes the activity, the
        // checked state is still set on this bar until then.
        Action action = getActionBySelectedId(layoutResId);
        if (action != null) {
            action.performAction(currentNavigationItem);
        }
    }

    /**
     * Overridable hooks that return this bar's layout resource and root view id, so a subclass can
     * supply a different layout.
     */
    protected int getNavigationBarLayoutId() {
        return R.layout.common_navigation_bar_bottom;
    }

    protected int getNavigationBarViewId() {
        return R.id.lyBottomNavigationBar;
    }

    protected Action getActionBySelectedId(int layoutResId) {
        return actionMap.get(layoutResId);
    }

    /**
     * Scans only direct children. A clickable view nested inside another group never gets this
     * listener, even if its id is in actionMap.
     */
    protected void registerOnSelectedListener() {
        for (int index = 0; index < getChildCount(); index++) {
            if (actionMap.get(getChildAt(index).getId()) != null) {
                getChildAt(index).setOnClickListener(this);
            }
        }
    }

    /**
     * Every registered child routes here, and the view id is the key that drives
     * onSelectedChanged.
     */
    @Override
    public void onClick(View v) {
        onSelectedChanged(v.getId());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        registerOnSelectedListener();
        // These casts require the layout to declare each of these ids as a CheckedTextView, except
        // the unread count, which is a plain TextView.
        CheckedTextView tvOpenRealAcc = (CheckedTextView) findViewById(R.id.tvOpenRealAcc);
        CheckedTextView tvOpenRealAccBottom = (CheckedTextView) findViewById(R.id.tvOpenRealAccBottom);
        TextView tvRatesUnreadCount = (TextView) findViewById(R.id.tvRatesUnreadCount);
        CheckedTextView tvRates = (CheckedTextView) findViewById(R.id.tvRates);
        CheckedTextView tvRatesCount = (CheckedTextView) findViewById(R.id.tvRatesCount);
        CheckedTextView tvWatchList = (CheckedTextView) findViewById(R.id.tvWatchList);
        CheckedTextView tvRateSnapshotHistory = (CheckedTextView) findViewById(R.id.tvRateSnapshotHistory);
        CheckedTextView tvRateSnapshotHistoryAmount = (CheckedTextView) findViewById(R.id.tvRateSnapshotHistoryAmount);
        CheckedTextView tvBalance = (CheckedTextView) findViewById(R.id.tvBalance);
        CheckedTextView tvBalanceAmount = (CheckedTextView) findViewById(R.id.tvBalanceAmount);
        CheckedTextView tvOpenPosition = (CheckedTextView) findViewById(R.id.tvOpenPosition);
        CheckedTextView tvOpenPositionCount = (CheckedTextView) findViewById(R.id.tvOpenPositionCount);
        CheckedTextView tvClosePosition = (CheckedTextView) findViewById(R.id.tvClosePosition);
        CheckedTextView tvClosePositionCount = (CheckedTextView) findViewById(R.id.tvClosePositionCount);
        CheckedTextView tvUserCenter = (CheckedTextView) findViewById(R.id.tvUserCenter);
        CheckedTextView tvUserCenterCount = (CheckedTextView) findViewById(R.id.tvUserCenterCount);
        CheckedTextView tvOrders = (CheckedTextView) findViewById(R.id.tvOrders);
        CheckedTextView tvOrdersCount = (CheckedTextView) findViewById(R.id.tvOrdersCount);
        CheckedTextView tvSummary = (CheckedTextView) findViewById(R.id.tvSummary);
        CheckedTextView tvSummaryCount = (CheckedTextView) findViewById(R.id.tvSummaryCount);
        CheckedTextView tvNews = (CheckedTextView) findViewById(R.id.tvNews);
        CheckedTextView tvNewsCount = (CheckedTextView) findViewById(R.id.tvNewsCount);
        CheckedTextView tvContactUs = (CheckedTextView) findViewById(R.id.tvContactUs);
        CheckedTextView tvContactUsCount = (CheckedTextView) findViewById(R.id.tvContactUsCount);
        CheckedTextView tvAppFeedback = (CheckedTextView) findViewById(R.id.tvAppFeedback);
        CheckedTextView tvAppFeedbackCount = (CheckedTextView) findViewById(R.id.tvAppFeedbackCount);
        CheckedTextView tvCollateral = (CheckedTextView) findViewById(R.id.tvCollateral);
        CheckedTextView tvCollateralCount = (CheckedTextView) findViewById(R.id.tvCollateralCount);

        // Labels get CustomFontsLoader style 1 and count or amount views get style 0. The lookup
        // runs for each view and is not cached here.
        tvOpenRealAcc.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvOpenRealAccBottom.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvRatesUnreadCount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        tvRates.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvRatesCount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        tvWatchList.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvBalance.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvBalanceAmount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        tvOpenPosition.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvOpenPositionCount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        tvClosePosition.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvClosePositionCount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        tvUserCenter.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvUserCenterCount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        tvOrders.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvOrdersCount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        tvSummary.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvSummaryCount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        tvNews.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvNewsCount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        tvContactUs.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvContactUsCount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        tvAppFeedback.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvAppFeedbackCount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        tvCollateral.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvCollateralCount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
    }

    /**
     * Produces "(n)". Zero is still formatted as "(0)"; setItemCount hides it separately.
     */
    private String makeItemCountString(int count) {
        return QUOTE_1 + count + QUOTE_2;
    }
    
    /**
     * Uses BigDecimal.toString, so the scale is kept as given: 12.5 shows "($12.5)" and 12.50
     * shows "($12.50)". Very small or very large scales can appear in exponent form.
     */
    private String makeItemMoneyString(BigDecimal moneyValue) {
        return QUOTE_1 + MONEY_SYMBOL + moneyValue.toString() + QUOTE_2;
    }
    
    /**
     * Shares the count view with setItemCount, so the last call wins. Unlike setItemCount, this
     * always makes the view VISIBLE, even when the tab itself is hidden.
     */
    public void setItemMoneyValue(int navigationItem, BigDecimal moneyValue) {
        TextView tvMoneyValue = (TextView) findViewById(navigationItemCountResIdMap.get(navigationItem));
        tvMoneyValue.setText(makeItemMoneyString(moneyValue));
        tvMoneyValue.setVisibility(VISIBLE);
    }


    /**
     * Shows a bracketed count. While the tab's background is visible, zero becomes INVISIBLE and
     * keeps its space, and any other value is shown. If the tab is hidden, the count is GONE. For
     * example, count 3 on a visible tab shows "(3)". The tab must have an entry in the count map.
     */
    public void setItemCount(int navigationItem, int count) {

        TextView tvItemCount = (TextView) findViewById(navigationItemCountResIdMap.get(navigationItem));
        tvItemCount.setText(makeItemCountString(count));

        View lyNavigationItem = findViewById(navigationItemBackgroundResIdMap.get(navigationItem));

        // Checking the background keeps a count update from showing a count for a tab that
        // setItemVisible has hidden.
        if (lyNavigationItem.getVisibility() == VISIBLE) {
            tvItemCount.setVisibility(count == 0 ? View.INVISIBLE : View.VISIBLE);
        } else {
            tvItemCount.setVisibility(View.GONE);
        }
    }

    /**
     * The badge number and its background image are shown or hidden together. Zero makes both
     * INVISIBLE, and any other value, including negative ones, is written as plain digits, for
     * example "7". The tab must be in both unread maps, so WATCHLIST cannot be passed.
     */
    public void setItemUnreadCount(int navigationItem, int count) {

        ImageView imgUnreadCountBackground = (ImageView) findViewById(navigationItemUnreadCountBackgroundResIdMap
                .get(navigationItem));
        TextView tvUnreadCount = (TextView) findViewById(navigationItemUnreadCountResIdMap.get(navigationItem));
        tvUnreadCount.setText(String.valueOf(count));
        tvUnreadCount.setVisibility(count == 0 ? View.INVISIBLE : View.VISIBLE);
        imgUnreadCountBackground.setVisibility(count == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Sets only this tab's label; other tabs stay checked or unchecked as they were.
     * onSelectedChanged is what clears the others.
     */
    public void setItemChecked(int navigationItem, boolean checked) {
        CheckedTextView tvNavigationItem = (CheckedTextView) findViewById(navigationItemTextViewLayoutResIdMap
                .get(navigationItem));
        tvNavigationItem.setChecked(checked);
    }

    /**
     * Hiding uses GONE, so the tab and its parts take no space. Every lookup except the background
     * one is null-guarded, so tabs missing from the count or unread maps, such as WATCHLIST, are
     * handled. A view id the layout does not contain is also skipped.
     */
    public void setItemVisible(int navigationItem, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;

        View lyNavigationItem = findViewById(navigationItemBackgroundResIdMap.get(navigationItem));
        ImageView imgSeperator = (ImageView) findViewById(navigationItemSeperatorResIdMap.get(navigationItem));
        Integer textViewLayoutResId = navigationItemTextViewLayoutResIdMap.get(navigationItem);
        TextView tvNavigationItem = null;
        if (textViewLayoutResId != null) {
            tvNavigationItem = (TextView) findViewById(textViewLayoutResId);
        }

        Integer countResId = navigationItemCountResIdMap.get(navigationItem);
        TextView tvNavigationItemCount = null;
        if (countResId != null) {
            tvNavigationItemCount = (TextView) findViewById(countResId);
        }

        Integer unreadCountResId = navigationItemUnreadCountResIdMap.get(navigationItem);
        TextView tvNavigationItemUnreadCount = null;
        if (unreadCountResId != null) {
            tvNavigationItemUnreadCount = (TextView) findViewById(unreadCountResId);
        }

        Integer unreadCountBackgroundResId = navigationItemUnreadCountBackgroundResIdMap.get(navigationItem);
        ImageView imgUnreadCountBackground = null;
        if (unreadCountBackgroundResId != null) {
            imgUnreadCountBackground = (ImageView) findViewById(unreadCountBackgroundResId);
        }

        // The background is set first. setItemCount later reads this visibility to decide between
        // INVISIBLE and GONE for the count.
        lyNavigationItem.setVisibility(visibility);
        if (imgSeperator != null) {
            imgSeperator.setVisibility(visibility);
        }
        if (tvNavigationItem != null) {
            tvNavigationItem.setVisibility(visibility);
        }
        if (tvNavigationItemCount != null) {
            tvNavigationItemCount.setVisibility(visibility);
        }
        if (tvNavigationItemUnreadCount != null) {
            tvNavigationItemUnreadCount.setVisibility(visibility);
        }
        if (imgUnreadCountBackground != null) {
            imgUnreadCountBackground.setVisibility(visibility);
        }

    }

    /**
     * Same effect as setItemVisible, but without map null-guards. Only a tab present in all six
     * maps can be passed, and only the separator view may be missing from the layout.
     */
    public void setItemVisibleBak(int navigationItem, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;

        View lyNavigationItem = findViewById(navigationItemBackgroundResIdMap.get(navigationItem));
        ImageView imgSeperator = (ImageView) findViewById(navigationItemSeperatorResIdMap.get(navigationItem));
        TextView tvNavigationItem = (TextView) findViewById(navigationItemTextViewLayoutResIdMap.get(navigationItem));
        TextView tvNavigationItemCount = (TextView) findViewById(navigationItemCountResIdMap.get(navigationItem));
        TextView tvNavigationItemUnreadCount = (TextView) findViewById(navigationItemUnreadCountResIdMap.get(navigationItem));
        ImageView imgNavigationItemUnreadCountBackground = (ImageView) findViewById(navigationItemUnreadCountBackgroundResIdMap.get(navigationItem));

        lyNavigationItem.setVisibility(visibility);
        if (imgSeperator != null) {
            imgSeperator.setVisibility(visibility);
        }
        tvNavigationItem.setVisibility(visibility);
        tvNavigationItemCount.setVisibility(visibility);
        tvNavigationItemUnreadCount.setVisibility(visibility);
        imgNavigationItemUnreadCountBackground.setVisibility(visibility);
    }

    /**
     * Returns the horizontal scroll offset that centers the tab on the screen: its left edge minus
     * (screen width / 2 - tab width / 2). For example, a screen 1080 wide and a tab at left 900
     * with width 200 give 900 - (540 - 100) = 460. It uses the full display width, not this view's
     * width, and needs layout to have run so getLeft and getWidth are set.
     */
    public int getItemScrollX(int navigationItem) {
        DisplayMetrics metrics = this.getContext().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        View view = findViewById(navigationItemBackgroundResIdMap.get(navigationItem));
        return view.getLeft() - (width / 2 - view.getWidth() / 2);
    }

    /**
     * Resets the TRADING_CENTRAL label to its string resource. It does nothing if the layout lacks
     * that label.
     */
    public void initializeTradingCentralTabName(Context context) {
        CheckedTextView tvNavigationItem = (CheckedTextView) findViewById(navigationItemTextViewLayoutResIdMap
                .get(NavigationItem.TRADING_CENTRAL));
        if (tvNavigationItem != null) {
            tvNavigationItem.setText(context.getResources().getString(R.string.trading_central_tab_title_trading_central));
        }

    }

    /**
     * Replaces a tab's label text. A null, empty or whitespace-only name leaves the current text
     * unchanged.
     */
    public void updateTabName(int navigationItem, String name) {
        CheckedTextView tvNavigationItem = (CheckedTextView) findViewById(navigationItemTextViewLayoutResIdMap.get(navigationItem));
        if (tvNavigationItem != null && StringUtils.isNotBlank(name)) {
            tvNavigationItem.setText(name);
        }
    }

    /**
     * Does nothing when the difference is 0, so tapping the current tab has no effect. Otherwise
     * it launches the dummy activity with FLAG_ACTIVITY_CLEAR_TOP to clear the stack above it,
     * finishes the current activity, starts the target, and picks the transition from the sign of
     * the difference. context must be an Activity.
     */
    private void navigationAction(Context context, Intent intent, int navigationItemDelta){
        if (navigationItemDelta != 0) {
            Intent intentClearHistory = new Intent(context, ClearHisotryDummyActivity.class);
            intentClearHistory.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intentClearHistory);
            ((Activity) context).finish();
            context.startActivity(intent);

            // overridePendingTransition must follow startActivity to apply to that launch. A
            // positive difference, meaning a higher tab number, enters from the right; a negative
            // one enters from the left.
            if (navigationItemDelta > 0) {
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else if (navigationItemDelta < 0) {
                ((Activity) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        }
    }

    /**
     * Stores the callback in a field; nothing else shown reads it.
     */
    public void setNavigationActionAware(NavigationActionAware navigationActionAware) {
        this.navigationActionAware = navigationActionAware;
    }
}
