package com.evdatia.rinex.fo.client.ts.android.activity;

/**
 * The margin-out history screen, as its base lays it out.
 */
public class MarginOutHistoryActivity extends AbstractMarginOutHistoryActivity {
}
