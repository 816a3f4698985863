/*
 * Base for order-entry screens that keeps a subclass-supplied order panel in step with rate
 * updates and buy/sell switches. It also submits a new order built from the panel's fields and
 * then waits on an order observer for the outcome. setUp creates and registers the observer with
 * the order proxy, tearDown unregisters it, and reconnectCompleted registers it again. onSumbit
 * resets orderRef to -1, shows the loading state and sends the add request. The observer then
 * reports a return code, and a valid code makes the subclass show its confirmation dialog, whose
 * message can include orderRef.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.base;

import android.app.Dialog;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.observer.InsideActivityOrderObserver;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.android.widget.ClosePositionOrderPanel;
import com.evdatia.rinex.fo.client.ts.common.intermediate.OrderProxy;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAddResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAmendResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderCancelResult;
import com.evdatia.rinex.fo.client.ts.common.observer.OrderObserver;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.AddAmendCancelOrderManager;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;

public abstract class OrderAwareActivity extends TradeOrOrderAwareActivity {
	
	@Inject protected AddAmendCancelOrderManager addAmendCancelOrderManager;
	@Inject private OrderProxy orderProxy;
	/**
	 * Stays null until setUp runs; the same instance is unregistered in tearDown and registered
	 * again after a reconnection.
	 */
	private OrderObserver orderObserver;
	
	/**
	 * Sent as the trailing-stop step in every add request built here, together with trailStopDist,
	 * which is also zero.
	 */
	protected static final short trailStopStep = 0;
	protected static final short trailStopDist = 0;
	/**
	 * Holds -1 until an order update with a valid return code and status "L" stores that order's
	 * reference; onSumbit puts it back to -1 before each request.
	 */
	protected Long orderRef = -1L;
	
	//--------------------------------------------
	protected abstract ClosePositionOrderPanel getOrderPanel();
	protected abstract void updateOrderRates(String sellBuy, RateVo rateVo);
	protected abstract void showConfirmationDialogAfterSuccessfulSubmission();
	//--------------------------------------------
	
	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();
	}
	
	@Override
	protected void applyDefaultValues() {
		super.applyDefaultValues();
		
		// The panel first gets the current rate for the current side, then the expiry mode, then
		// the partial-fill flag.
		updateOrderRates(sellBuy, getCurrentRateVo());
		
		// "D" ticks day mode and "G" ticks GTF mode; any other value leaves the panel's expiry
		// selection as it was.
		if ("D".equals(getInitialExpiryMode())) {
			getOrderPanel().setDayModeChecked(true);
		} else if ("G".equals(getInitialExpiryMode())) {
			getOrderPanel().setGtfModeChecked(true);
		}
		
		getOrderPanel().setPartialFill(isInitialPartialFill());
	}
	
	/**
	 * Subclasses override this to start in another expiry mode; the default "D" ticks day mode in
	 * applyDefaultValues.
	 */
	protected String getInitialExpiryMode() {
		return "D";
	}
	
	protected boolean isInitialPartialFill() {
		return false;
	}
	
	@Override
	protected int getSelcetedNavigationItem() {
		return NavigationItem.ORDERS;
	}

	@Override
	protected void onPostExecuteRateUpdatedOnUiThread(RateVo rateVo) {
		// The rate delivered with the update is used here, whereas the other rate hooks read
		// getCurrentRateVo().
		updateOrderRates(sellBuy, rateVo);
	}

	@Override
	protected void buySellAwareRateUpdated(BigDecimal sellBuyRate, boolean rateViewableChanged) {
		// The panel is refreshed from getCurrentRateVo() for the current side; sellBuyRate and
		// rateViewableChanged play no part.
		updateOrderRates(sellBuy, getCurrentRateVo());
	}
	
	@Override
	protected void onBuySellChanged(String sellBuy) {
		super.onBuySellChanged(sellBuy);
		copyHintRates();
		// The new side comes from the parameter, not from the sellBuy field, and hint rates are
		// copied before the refresh.
		updateOrderRates(sellBuy, getCurrentRateVo());
	}

	protected void copyHintRates() {
		//NO-OP by default, 
		//all sub-classes must first check whether it is supported by the current scheme/contract
	}
	
	protected void disablePartialFillWidget() {
		getOrderPanel().disablePartialFill();
	}
	
	@Override
	protected void setUp() {
		super.setUp();
		
		// orderAdded does nothing, so a submission's wait only ends through orderUpdated or one of
		// the three failure callbacks.
		orderObserver = new InsideActivityOrderObserver() {
			@Override
			public void orderAdded(OrderVo orderVo) {
				// NO-OP
			}

			@Override
			public void orderUpdated(OrderVo orderVo) {
				short returnCode = orderVo.getRtnCode();
				String status = orderVo.getStatus();
				// With a valid code only status "L" ends the wait and records the reference, and
				// other statuses make no callback. An invalid code ends the wait at once whatever
				// the status.
				if (TradingStationHelper.isReturnCodeValid(returnCode)) {
					if ("L".equals(status)) {
						orderRef = orderVo.getRef();
						longRunningTaskCallbackInvoked(returnCode);
					}
				} else {
					longRunningTaskCallbackInvoked(returnCode);
				}
			}

			@Override
			public void orderAddFailureResponsed(OrderAddResult orderAddResult) {
				longRunningTaskCallbackInvoked(orderAddResult.getReturnCode());
			}
			
			@Override
			public void orderAmendFailureResponsed(OrderAmendResult orderAmendResult) {
				longRunningTaskCallbackInvoked(orderAmendResult.getReturnCode());
			}

			@Override
			public void orderCancelFailureResponsed(OrderCancelResult orderCancelResult) {
				longRunningTaskCallbackInvoked(orderCancelResult.getReturnCode());
			}
		};
		
		orderProxy.registerOrderObserver(orderObserver);
	}

	@Override
	protected void tearDown() {
		super.tearDown();
		orderProxy.unregisterOrderObserver(orderObserver);
	}

	/**
	 * Re-registers the order observer upon reconnection.
	 */
	@Override
	public void reconnectCompleted() {
		super.reconnectCompleted();
		orderProxy.registerOrderObserver(orderObserver);
	}
	
	@Override
	protected void onSumbit() {
		// When the panel fails validation, nothing is sent and the loading state is not shown.
		if (validate()) {
			String cont = contractVo.getCont();
			String bs = sellBuy;
			BigDecimal lot = getLot();
			String orderType = getOrderType();
			String expMode = getOrderExpMode();
			BigDecimal openLimitRate = getOpenLimitRate();
			BigDecimal openStopRate = getOpenStopRate();
			BigDecimal closeLimitRate = getCloseLimitRate();
			BigDecimal closeStopRate = getCloseStopRate();
			Long closePosRef = getClosePosRef();
			boolean isPartial = isPartialFill();
			String cltCode = getClientCode();
			
			// orderRef is reset after the loading state is shown but before sending, so a
			// reference from an earlier submission cannot end up in this order's confirmation.
			showLoadingAndWaitForLongRunningTaskCallback();
			orderRef = -1L;
			// Trail-stop values are always zero here, and closePosRef is null unless a subclass
			// overrides getClosePosRef.
			addAmendCancelOrderManager.addOrderRequest(
				getCoCode(),
				getUserCode(),
				getUserType(),
				cltCode,
				cont, 
				bs, 
				lot, 
				orderType, 
				expMode, 
				openLimitRate, 
				openStopRate, 
				closeLimitRate, 
				closeStopRate, 
				closePosRef, 
				isPartial, 
				trailStopStep, 
				trailStopDist, 
				getTradeAnalysisCode());
		}
	}
	
	protected String getTradeAnalysisCode() {
		return "";
	}
	
	protected boolean validate() {
		final boolean validate = getOrderPanel().validate();
		logger.debug("On order submit, validate={}", validate);
		return validate;
	}

	@Override
	protected void onPostExecuteLongRunningTaskCallbackInvokedOnUiThread(int returnCode) {
		super.onPostExecuteLongRunningTaskCallbackInvokedOnUiThread(returnCode);
		// The superclass handling runs first, and only a valid return code leads on to the
		// confirmation dialog.
		if (TradingStationHelper.isReturnCodeValid(returnCode)) {
			showConfirmationDialogAfterSuccessfulSubmission();
		}
	}
	
	protected Dialog createConfirmationDialog(int messageResourceId, String leftButtonText, Class<?> leftButtonClazz, String rightButtonText, Class<?> rightButtonClazz) {
		// orderRef is passed as the format argument of the message string, so the message shows -1
		// when no "L" update arrived.
		Dialog dialog = new TradingStationActivity.TradingStationDialog(
				OrderAwareActivity.this, R.style.custom_dialog_theme, 
				R.id.tvDialogHeaderTitle, getString(R.string.dialog_title_confirmation), 
				R.id.tvMessage, getString(messageResourceId, orderRef), 
				leftButtonText, 
				leftButtonClazz, 
				rightButtonText, 
				rightButtonClazz 
			);
		return dialog;
	}
	
	protected String getOrderType() {
		return getOrderPanel().getOrderType();
	}

	protected String getOrderExpMode() {
		return getOrderPanel().getOrderExpMode();
	}

	protected BigDecimal getOpenLimitRate() {
		return getOrderPanel().getOpenLimitRate();
	}

	protected BigDecimal getOpenStopRate() {
		return getOrderPanel().getOpenStopRate();
	}

	protected BigDecimal getCloseLimitRate() {
		return getOrderPanel().getCloseLimitRate();
	}

	protected BigDecimal getCloseStopRate() {
		return getOrderPanel().getCloseStopRate();
	}

	/**
	 * The value is passed as closePosRef in the add request and is null unless a subclass supplies
	 * one.
	 */
	protected Long getClosePosRef() {
		return null;
	}

	private boolean isPartialFill() {
		return getOrderPanel().isPartialFill();
	}

}
