/*
 * Abstract base screen for the margin out history view, built on TradingStationActivity's hooks.
 * It supplies the layout and binds the title and the action buttons when widgets are initialized.
 * It then fills the title when default values are applied and reports the balance item as this
 * screen's navigation entry.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.tradingStationPrototype.R;

/**
 * Base activity for margin out history screen.
 */
public abstract class AbstractMarginOutHistoryActivity extends TradingStationActivity {
    final Context context = this;

    // ---------------------------------------------------------- Members
    private Button btnSubmit;
    private Button btnCancel;
    private Button btnView;
    private Button btnModify;
    private Button btnMarginOut;
    private TextView tvTitle;

    // ---------------------------------------------------------- Methods --- Inherited
    @Override
    protected int getLayoutResourceId() {
        return R.layout.margin_out_history;
    }

    @Override
    protected void initializeWidgets() {
        // Runs the base class's setup first, so any widgets it binds exist before this screen's
        // lookups.
        super.initializeWidgets();
        tvTitle = findTextViewById(R.id.tvTitle);
        // Leaves this history screen for MarginOutActivity through changeActivity rather than
        // starting the activity directly.
        btnMarginOut = findButtonById(R.id.btnMarginOut, new OnClickActionListener(this) {
            @Override
            protected void actionPerformed(View view) {
                changeActivity(MarginOutActivity.class);
            }
        });
        btnSubmit = findButtonById(R.id.btnSubmit, new OnClickActionListener(this) {
            @Override
            protected void actionPerformed(View view) {

            }
        });
        btnCancel = findButtonById(R.id.btnCancel, new OnClickActionListener(this){
            @Override
            protected void actionPerformed(View view){
                // Cancel behaves exactly like the system back button.
                onBackPressed();
            }
        });

        findTextViewById(R.id.tvTime);
        findTextViewById(R.id.tvCurrency);
        findTextViewById(R.id.tvAccount);
        findTextViewById(R.id.tvStatus);
    }

    @Override
    protected int getSelcetedNavigationItem() {
        // Reports BALANCE as the bottom navigation item this screen belongs to.
        return NavigationItem.BALANCE;
    }

    @Override
    protected void applyDefaultValues() {
        // Depends on tvTitle having been bound in initializeWidgets. If this runs first, tvTitle
        // is still null and setText throws.
        tvTitle.setText(getString(R.string.header_margin_out));
    }
}
