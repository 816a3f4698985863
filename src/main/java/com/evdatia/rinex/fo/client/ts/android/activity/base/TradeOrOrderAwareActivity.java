package com.evdatia.rinex.fo.client.ts.android.activity.base;

import android.view.View;
import android.widget.EditText;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.fo.client.ts.common.intermediate.RateProxy;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;
import com.evdatia.rinex.fo.client.ts.common.storage.ContractCache;
import com.evdatia.rinex.fo.client.ts.common.util.RateUtils;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base of the screens that trade or place an order on one symbol. They are opened with the extras
 * "symbol" (the rate code) and "newTradeBuySell" ("B" buys at the ask, "S" sells at the bid). The
 * screen takes the client's contract of that symbol from the contract cache, follows the symbol's
 * rate while it is in front, reads the lots from etLot and calls onSumbit when btnSubmit is tapped
 * (both views are optional). A submit that waits for the server shows loading until
 * longRunningTaskCallbackInvoked brings the return code.
 */
public abstract class TradeOrOrderAwareActivity extends TradingStationActivity implements RateObserver {

	@Inject private RateProxy rateProxy;
	@Inject protected ContractCache contractCache;

	/**
	 * "B" (buy) or "S" (sell).
	 */
	protected String sellBuy;
	/**
	 * The client's contract of the symbol; null when the client has none.
	 */
	protected ContractVo contractVo;
	protected String rateCode;
	protected EditText etLot;

	private volatile RateVo currentRateVo;
	private boolean rateViewable;
	private final AtomicBoolean waitingForLongRunningTaskCallback = new AtomicBoolean();

	@Override
	protected void assignSerializableAttributes() {
		super.assignSerializableAttributes();
		rateCode = getExtraString("symbol");
		sellBuy = getExtraString("newTradeBuySell");
		ClientVo clientVo = clientCache.get(getClientCode());
		contractVo = clientVo != null ? contractCache.getContractVo(rateCode, clientVo.getTcat()) : null;
		for (RateVo rateVo : rateCache.getAll()) {
			if (rateVo.getRateCode().equals(rateCode)) {
				currentRateVo = rateVo;
			}
		}
		rateViewable = RateUtils.rateViewable(currentRateVo, clientVo);
	}

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();
		etLot = (EditText) findViewById(R.id.etLot);
		View btnSubmit = findViewById(R.id.btnSubmit);
		if (btnSubmit != null) {
			btnSubmit.setOnClickListener(new OnClickActionListener(this) {
				@Override
				protected void actionPerformed(View view) {
					onSumbit();
				}
			});
		}
	}

	@Override
	protected void setUp() {
		super.setUp();
		rateProxy.registerRateObserver(this);
	}

	@Override
	protected void tearDown() {
		rateProxy.unregisterRateObserver(this);
		super.tearDown();
	}

	/**
	 * Called after a reconnect; do nothing, allow sub class override and register its observers
	 * again.
	 */
	public void reconnectCompleted() {
	}

	/**
	 * The symbol's latest rate, adjusted to the client; null before the first one.
	 */
	protected RateVo getCurrentRateVo() {
		return currentRateVo;
	}

	/**
	 * The rate a side deals at: the bid when selling ("S"), else the ask; null without a rate.
	 */
	protected static BigDecimal getSellBuyRate(String sellBuy, RateVo rateVo) {
		if (rateVo == null) {
			return null;
		}
		return "S".equals(sellBuy) ? rateVo.getDisplayBid() : rateVo.getDisplayAsk();
	}

	/**
	 * The lots in etLot; null without that view or a number in it.
	 */
	protected BigDecimal getLot() {
		if (etLot == null) {
			return null;
		}
		try {
			return new BigDecimal(etLot.getText().toString().trim());
		} catch (NumberFormatException ex) {
			return null;
		}
	}

	/**
	 * Called on the connection's thread; the symbol's updates go on to the UI thread.
	 */
	@Override
	public void rateUpdated(final RateVo rateVo) {
		if (!rateVo.getRateCode().equals(rateCode)) {
			return;
		}
		currentRateVo = rateVo;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				onPostExecuteRateUpdatedOnUiThread(rateVo);
			}
		});
	}

	/**
	 * Each update of the symbol; by default passes the rate of this screen's side on, telling
	 * whether the client's right to view the rate changed.
	 */
	protected void onPostExecuteRateUpdatedOnUiThread(RateVo rateVo) {
		boolean viewable = RateUtils.rateViewable(rateVo, clientCache.get(getClientCode()));
		boolean rateViewableChanged = viewable != rateViewable;
		rateViewable = viewable;
		buySellAwareRateUpdated(getSellBuyRate(sellBuy, rateVo), rateViewableChanged);
	}

	protected void buySellAwareRateUpdated(BigDecimal sellBuyRate, boolean rateViewableChanged) {
		// do nothing, allow sub class override
	}

	protected void onBuySellChanged(String sellBuy) {
		this.sellBuy = sellBuy;
	}

	/**
	 * Called when btnSubmit is tapped.
	 */
	protected void onSumbit() {
		// do nothing, allow sub class override and send its request
	}

	/**
	 * Shows loading until longRunningTaskCallbackInvoked is called.
	 */
	protected void showLoadingAndWaitForLongRunningTaskCallback() {
		waitingForLongRunningTaskCallback.set(true);
		showLoading();
	}

	/**
	 * May be called on any thread. Only the first call after showLoadingAndWaitForLongRunningTaskCallback
	 * counts; a call while nothing waits (e.g. an answer about another screen's request) is
	 * dropped.
	 */
	protected void longRunningTaskCallbackInvoked(final int returnCode) {
		if (!waitingForLongRunningTaskCallback.compareAndSet(true, false)) {
			logger.debug("No task waits for return code {}", returnCode);
			return;
		}
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				onPostExecuteLongRunningTaskCallbackInvokedOnUiThread(returnCode);
			}
		});
	}

	/**
	 * Hides loading; a refusal (a return code other than 0) is shown with its code.
	 */
	protected void onPostExecuteLongRunningTaskCallbackInvokedOnUiThread(int returnCode) {
		hideLoading();
		if (!TradingStationHelper.isReturnCodeValid(returnCode)) {
			showSimpleAlertDialog(getString(R.string.dialog_title_error), getString(R.string.message_request_refused, returnCode));
		}
	}
}
