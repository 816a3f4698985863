/*
 * Fills the shared record list from the broadcast message cache. The list is sorted by message
 * time, latest first, and each row shows the message's time in the server's time zone followed by
 * its text.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.common.model.BroadcastMsgVo;
import com.evdatia.rinex.fo.client.ts.common.storage.BroadcastMessageCache;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.Comparator;

/**
 * The broadcast messages (the NEWS tab), the latest first: time and text.
 */
public class NewsListActivity extends AbstractRecordListActivity<BroadcastMsgVo> {

    @Inject
    private BroadcastMessageCache broadcastMessageCache;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.news_list;
    }

    @Override
    protected int getListItemLayoutResourceId() {
        return R.layout.news_list_item;
    }

    @Override
    protected int getSelcetedNavigationItem() {
        return NavigationItem.NEWS;
    }

    @Override
    protected BroadcastMsgVo[] getRecords() {
        return broadcastMessageCache.getAll();
    }

    @Override
    protected Comparator<BroadcastMsgVo> getNewestFirst() {
        // A message whose time is null sorts after every dated one. Messages with equal times keep
        // the order the cache gave them, because Arrays.sort on objects is stable.
        return newestFirst(BroadcastMsgVo::getMsgTime);
    }

    @Override
    protected int[] getItemTextViewIds() {
        return new int[] { R.id.tvNewsTime, R.id.tvNewsMessage };
    }

    @Override
    protected String[] getItemTexts(BroadcastMsgVo message) {
        // The two texts match the two view ids in order. A null message time shows as an empty
        // time column rather than failing.
        return new String[] { toTimeText(message.getMsgTime()), message.getMsg() };
    }
}
