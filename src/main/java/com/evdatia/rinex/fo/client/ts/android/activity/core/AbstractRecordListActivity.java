package com.evdatia.rinex.fo.client.ts.android.activity.core;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evdatia.rinex.android.widget.ItemAdapter;
import com.evdatia.rinex.common.util.time.DateFormatUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

/**
 * A tab listing one kind of record newest first: the layout holds the list lvRecord, the
 * no-record message tvNoRecordMessage shown instead when there is no record, and the bottom
 * navigation bar. Each row's text views (getItemTextViewIds) show the texts of its record
 * (getItemTexts). The list is rebuilt whenever the screen comes to the front and on refreshList.
 */
public abstract class AbstractRecordListActivity<T> extends TradingStationActivity {

    private ListView lvRecord;
    private TextView tvNoRecordMessage;

    /**
     * The records in any order.
     */
    protected abstract T[] getRecords();

    protected abstract Comparator<T> getNewestFirst();

    protected abstract int getListItemLayoutResourceId();

    /**
     * The ids of a row's text views, in the order of getItemTexts.
     */
    protected abstract int[] getItemTextViewIds();

    protected abstract String[] getItemTexts(T record);

    /**
     * Records in descending order of the key; those without it last.
     */
    protected static <T, K extends Comparable<? super K>> Comparator<T> newestFirst(Function<T, K> key) {
        return Comparator.comparing(key, Comparator.nullsLast(Comparator.<K>reverseOrder()));
    }

    /**
     * The time in the server's time zone, e.g. "2024-05-16 08:00:00"; null gives "".
     */
    protected static String toTimeText(Date time) {
        return time != null ? DateFormatUtils.format(time, "yyyy-MM-dd HH:mm:ss", TimeZoneUtils.getServerTimeZone()) : "";
    }

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();
        tvNoRecordMessage = findTextViewById(R.id.tvNoRecordMessage);
        lvRecord = (ListView) findViewById(R.id.lvRecord);
    }

    @Override
    protected void setUp() {
        super.setUp();
        refreshList();
    }

    /**
     * A fresh adapter over the records, newest first (on the UI thread).
     */
    protected void refreshList() {
        T[] records = getRecords();
        Arrays.sort(records, getNewestFirst());
        lvRecord.setAdapter(new RecordAdapter(Arrays.asList(records)));
        TradingStationHelper.showNoRecordMessage(records.length, lvRecord, tvNoRecordMessage);
    }

    static class RecordViewHolder extends ItemAdapter.ViewHolder {
        private TextView[] textViews;
    }

    private class RecordAdapter extends ItemAdapter<T, RecordViewHolder> {

        RecordAdapter(List<T> records) {
            super(AbstractRecordListActivity.this, records, getListItemLayoutResourceId());
        }

        @Override
        protected RecordViewHolder createViewHolder() {
            return new RecordViewHolder();
        }

        @Override
        protected void assignWidgetsToViewHolder(RecordViewHolder viewHolder, View convertView) {
            int[] ids = getItemTextViewIds();
            viewHolder.textViews = new TextView[ids.length];
            for (int i = 0; i < ids.length; i++) {
                viewHolder.textViews[i] = findTextViewById(convertView, ids[i]);
            }
        }

        @Override
        protected void assignValuesToWidgetsForDisplay(RecordViewHolder viewHolder, T item, View convertView) {
            String[] texts = getItemTexts(item);
            for (int i = 0; i < texts.length; i++) {
                viewHolder.textViews[i].setText(texts[i]);
            }
        }
    }
}
