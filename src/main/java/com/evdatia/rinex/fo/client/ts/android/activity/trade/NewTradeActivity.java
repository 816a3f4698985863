package com.evdatia.rinex.fo.client.ts.android.activity.trade;

import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.base.OrderAwareActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.widget.ClosePositionOrderPanel;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;

/**
 * The order-entry screen, opened from a rate's bid ("newTradeBuySell" "S") or ask ("B") on the
 * rate monitor with the rate code as "symbol". It shows the current rate of that side as it moves,
 * takes the lots and the order panel's choices and places the order; the confirmation gives the
 * new order's reference.
 */
public class NewTradeActivity extends OrderAwareActivity {

	private TextView tvCurrentRate;
	private ClosePositionOrderPanel orderPanel;
	private boolean openRateFilled;

	@Override
	protected int getLayoutResourceId() {
		return R.layout.form_new_trade;
	}

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();
		findTextViewById(R.id.tvSymbol, true).setText(rateCode);
		findTextViewById(R.id.tvBuySell).setText("S".equals(sellBuy) ? R.string.label_sell : R.string.label_buy);
		tvCurrentRate = findTextViewById(R.id.tvCurrentRate, true);
		orderPanel = (ClosePositionOrderPanel) findViewById(R.id.orderPanel);
	}

	@Override
	protected ClosePositionOrderPanel getOrderPanel() {
		return orderPanel;
	}

	/**
	 * Shows the side's rate; the open rate starts at the first one shown, then it is the user's.
	 */
	@Override
	protected void updateOrderRates(String sellBuy, RateVo rateVo) {
		BigDecimal rate = getSellBuyRate(sellBuy, rateVo);
		tvCurrentRate.setText(TradingStationHelper.toText(rate));
		if (!openRateFilled && rate != null && rate.signum() > 0) {
			orderPanel.setOpenRate(rate);
			openRateFilled = true;
		}
	}

	/**
	 * Rule: the lots must be a number above zero and the client must have a contract of the
	 * symbol; then the panel checks its rates.
	 */
	@Override
	protected boolean validate() {
		BigDecimal lot = getLot();
		if (lot == null || lot.signum() <= 0) {
			etLot.setError(getString(R.string.message_lots_above_zero));
			return false;
		}
		etLot.setError(null);
		if (contractVo == null) {
			setToastMessage(getString(R.string.message_no_contract, rateCode));
			return false;
		}
		return super.validate();
	}

	/**
	 * "Rates" opens the rate monitor; "New order" stays here for another order.
	 */
	@Override
	protected void showConfirmationDialogAfterSuccessfulSubmission() {
		createConfirmationDialog(R.string.dialog_message_order_success, getString(R.string.button_rates), RateMonitorActivity.class,
				getString(R.string.button_new_order), null).show();
	}
}
