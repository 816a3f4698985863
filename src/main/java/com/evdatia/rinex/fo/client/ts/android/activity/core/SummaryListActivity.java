package com.evdatia.rinex.fo.client.ts.android.activity.core;

/**
 * The summary of the open positions, one row per rate code (the SUMMARY tab).
 */
public class SummaryListActivity extends AbstractSummaryListActivity {
}
