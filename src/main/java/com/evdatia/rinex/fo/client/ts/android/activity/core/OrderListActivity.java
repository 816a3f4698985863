/*
 * Lists the cached orders through the shared record list, highest reference first. While the
 * screen is in front, an order observer rebuilds the whole list on the UI thread each time the
 * server adds or updates an order. Failure answers to add, amend or cancel requests leave the list
 * unchanged. The observer is registered in setUp after the base class has built the first list,
 * and it is removed in tearDown.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.android.observer.InsideActivityOrderObserver;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.common.intermediate.OrderProxy;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAddResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAmendResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderCancelResult;
import com.evdatia.rinex.fo.client.ts.common.storage.OrderCache;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.Comparator;

/**
 * The orders (the ORDERS tab), the latest reference first: reference, product, buy or sell, lots,
 * rate and status. The list is rebuilt when the server adds or updates an order.
 */
public class OrderListActivity extends AbstractRecordListActivity<OrderVo> {

    @Inject
    private OrderCache orderCache;

    @Inject
    private OrderProxy orderProxy;

    /**
     * Called on the connection's thread after the order cache has the order.
     */
    private final InsideActivityOrderObserver orderObserver = new InsideActivityOrderObserver() {
        @Override
        public void orderAdded(OrderVo orderVo) {
            // Added and updated orders are handled the same way: the whole list is rebuilt instead
            // of patching one row.
            orderCacheUpdated();
        }

        @Override
        public void orderUpdated(OrderVo orderVo) {
            orderCacheUpdated();
        }

        // A refused add, amend or cancel is not handled here, so the list is left as it is.
        @Override
        public void orderAddFailureResponsed(OrderAddResult orderAddResult) {
        }

        @Override
        public void orderAmendFailureResponsed(OrderAmendResult orderAmendResult) {
        }

        @Override
        public void orderCancelFailureResponsed(OrderCancelResult orderCancelResult) {
        }
    };

    @Override
    protected int getLayoutResourceId() {
        return R.layout.order_list;
    }

    @Override
    protected int getListItemLayoutResourceId() {
        return R.layout.order_list_item;
    }

    @Override
    protected int getSelcetedNavigationItem() {
        return NavigationItem.ORDERS;
    }

    @Override
    protected void setUp() {
        super.setUp();
        // super.setUp has already built the list through refreshList. From this point on, each
        // added or updated order rebuilds it again.
        orderProxy.registerOrderObserver(orderObserver);
    }

    @Override
    protected void tearDown() {
        // Unregistering before super.tearDown stops further rebuilds once the screen has left the
        // front.
        orderProxy.unregisterOrderObserver(orderObserver);
        super.tearDown();
    }

    private void orderCacheUpdated() {
        // The observer is called on the connection's thread, but refreshList sets the ListView's
        // adapter, so the work is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshList();
            }
        });
    }

    @Override
    protected OrderVo[] getRecords() {
        return orderCache.getAll();
    }

    @Override
    protected Comparator<OrderVo> getNewestFirst() {
        // Orders are sorted by descending reference, so references 7, 12 and 9 list as 12, 9, 7.
        // An order with a null reference would sort last.
        return newestFirst(OrderVo::getRef);
    }

    @Override
    protected int[] getItemTextViewIds() {
        return new int[] { R.id.tvOrderRef, R.id.tvOrderProduct, R.id.tvOrderTradeType, R.id.tvOrderLots, R.id.tvOrderRate, R.id.tvOrderStatus };
    }

    @Override
    protected String[] getItemTexts(OrderVo order) {
        // The six texts follow the order of the view ids above. The side shows the buy label only
        // for "B"; any other code shows the sell label.
        return new String[] { String.valueOf(order.getRef()), order.getRateCode(),
                getString("B".equals(order.getBs()) ? R.string.label_buy : R.string.label_sell),
                TradingStationHelper.toText(order.getLot()), TradingStationHelper.toText(order.getRate()), order.getStatus() };
    }
}
