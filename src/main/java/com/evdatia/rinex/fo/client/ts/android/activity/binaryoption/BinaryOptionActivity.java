package com.evdatia.rinex.fo.client.ts.android.activity.binaryoption;

import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.google.inject.Inject;
import com.evdatia.rinex.common.util.I18nUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.base.TradeOrOrderAwareActivity;
import com.evdatia.rinex.fo.client.ts.android.util.BinaryOptionUtils;
import com.evdatia.rinex.fo.client.ts.android.widget.BinaryOptionPanel;
import com.evdatia.rinex.fo.client.ts.common.binaryoption.BinaryOptionDefinitionCache;
import com.evdatia.rinex.fo.client.ts.common.intermediate.TradeProxy;
import com.evdatia.rinex.fo.client.ts.common.model.BoDefVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.TradeAddResult;
import com.evdatia.rinex.fo.client.ts.common.observer.TradeObserver;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.HeartbeatProcessor;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.AddTradeManager;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Base of the binary-option screens of one symbol (extra "symbol"): the panel offers the expiries
 * the subclass builds from the symbol's definitions, the premium and its profit; call and put
 * submit a trade, shown with its reference or the server's refusal code. While in front, a task
 * runs just after every second of the server's clock (executeCountDownTimerTask).
 */
public abstract class BinaryOptionActivity extends TradeOrOrderAwareActivity implements BinaryOptionPanel.BinaryOptionPanelListener {

	/** Call/put codes of a trade request. */
	public static final String CALL = "C";
	public static final String PUT = "P";

	@Inject protected BinaryOptionDefinitionCache binaryOptionDefinitionCache;
	@Inject protected AddTradeManager addTradeManager;
	@Inject private TradeProxy tradeProxy;

	protected BinaryOptionPanel binaryOptionPanel;

	/**
	 * Reference of the last trade placed; -1 from a request until its answer brings one.
	 */
	protected Long tradeRef = -1L;

	/** For the day of week (the subclass sets the server's time zone on it). */
	protected final Calendar calendar = Calendar.getInstance();

	/**
	 * A time of day as a number, "HHmmss": 10:15:30 is 101530, comparable with a definition's
	 * "HHmm" start and end times times 100.
	 */
	protected final DateFormat dateFormatter = new SimpleDateFormat("HHmmss", Locale.ENGLISH);

	private final Handler countDownHandler = new Handler(Looper.getMainLooper());

	private final Runnable countDownTimerTask = new Runnable() {
		@Override
		public void run() {
			executeCountDownTimerTask();
			scheduleCountDownTimerTask();
		}
	};

	/** Called on the connection's thread. */
	private final TradeObserver tradeObserver = new TradeObserver() {
		@Override
		public void tradeAddResponsed(TradeAddResult tradeAddResult) {
			if (TradingStationHelper.isReturnCodeValid(tradeAddResult.getReturnCode())) {
				tradeRef = tradeAddResult.getTradeRef();
			}
			longRunningTaskCallbackInvoked(tradeAddResult.getReturnCode());
		}
	};

	//--------------------------------------------
	protected abstract List<BoDefVo> getBoDefList();
	protected abstract boolean isSupportedOptionType(String optionType);
	protected abstract void submitNewBinaryOption(String buySell, BoDefVo boDefVo);
	//--------------------------------------------

	@Override
	protected int getLayoutResourceId() {
		return R.layout.binary_option;
	}

	/**
	 * A binary option is bought ("B") unless the caller says otherwise.
	 */
	@Override
	protected void assignSerializableAttributes() {
		super.assignSerializableAttributes();
		if (sellBuy == null) {
			sellBuy = "B";
		}
	}

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();
		setTitle(I18nUtils.getRateCodei18n(this, getSelectedRateCode()));
		binaryOptionPanel = (BinaryOptionPanel) findViewById(R.id.binaryOptionPanel);
		binaryOptionPanel.setBinaryOptionPanelListener(this);
		binaryOptionPanel.setBoDefList(getBoDefList());
		binaryOptionPanel.initializeSettings(securityContext, getSelectedRateCode(), contractVo);
	}

	@Override
	protected void applyDefaultValues() {
		super.applyDefaultValues();
		showRate(getCurrentRateVo());
	}

	@Override
	protected void onPostExecuteRateUpdatedOnUiThread(RateVo rateVo) {
		showRate(rateVo);
	}

	/** A rate before its first client display rate (null) is not shown. */
	private void showRate(RateVo rateVo) {
		RateVo binaryOptionRateVo = rateVo != null ? BinaryOptionUtils.adjustBinaryOptionBidAskRate(rateVo) : null;
		if (binaryOptionRateVo != null && binaryOptionRateVo.getDisplayAsk() != null) {
			binaryOptionPanel.rateUpdate(binaryOptionRateVo);
		}
	}

	/** The one rate a binary option deals at; null without a rate or its display rates. */
	private static BigDecimal getBinaryOptionRate(RateVo rateVo) {
		return rateVo != null ? BinaryOptionUtils.adjustBinaryOptionBidAskRate(rateVo).getDisplayAsk() : null;
	}

	@Override
	protected void setUp() {
		super.setUp();
		tradeProxy.registerTradeObserver(tradeObserver);
		stopCountDownTimer();
		scheduleCountDownTimerTask();
	}

	@Override
	protected void tearDown() {
		stopCountDownTimer();
		tradeProxy.unregisterTradeObserver(tradeObserver);
		super.tearDown();
	}

	/** The next run just after the next whole second of the server's clock. */
	private void scheduleCountDownTimerTask() {
		countDownHandler.postDelayed(countDownTimerTask, 1000 - getCurrentTime() % 1000);
	}

	/**
	 * Runs once a second on the UI thread while the screen is in front.
	 */
	protected void executeCountDownTimerTask() {
		// do nothing, allow sub class override
	}

	protected void stopCountDownTimer() {
		countDownHandler.removeCallbacks(countDownTimerTask);
	}

	/**
	 * The server's clock: this machine's with the offset the heartbeats measured.
	 */
	protected long getCurrentTime() {
		return System.currentTimeMillis() + HeartbeatProcessor.getServerAndClientDifference();
	}

	/**
	 * Whether the definition is open on the day (a Calendar.DAY_OF_WEEK): its flag of that day
	 * is "Y".
	 */
	protected boolean matchingDefinedDayOfWeek(BoDefVo boDefVo, int dayOfWeek) {
		String flag;
		switch (dayOfWeek) {
		case Calendar.MONDAY: flag = boDefVo.getMon(); break;
		case Calendar.TUESDAY: flag = boDefVo.getTue(); break;
		case Calendar.WEDNESDAY: flag = boDefVo.getWed(); break;
		case Calendar.THURSDAY: flag = boDefVo.getThu(); break;
		case Calendar.FRIDAY: flag = boDefVo.getFri(); break;
		case Calendar.SATURDAY: flag = boDefVo.getSat(); break;
		case Calendar.SUNDAY: flag = boDefVo.getSun(); break;
		default: flag = null;
		}
		return "Y".equals(flag);
	}

	/** The expiry chosen on the panel; null while none is offered. */
	protected BoDefVo getSelectedBoDefVo() {
		return binaryOptionPanel.getSelectedBoDefVo();
	}

	protected String getSelectedRateCode() {
		return rateCode;
	}

	/**
	 * Remaining seconds as "mm:ss", or "H:mm:ss" from an hour on: 75 gives "01:15".
	 */
	protected String convertSecondsToDate(long seconds) {
		long hours = seconds / 3600;
		long minutes = seconds % 3600 / 60;
		long rest = seconds % 60;
		return hours > 0 ? String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, rest)
				: String.format(Locale.ENGLISH, "%02d:%02d", minutes, rest);
	}

	/** The premium on the panel; null when it is not a number. */
	protected BigDecimal getPremiumAmount() {
		try {
			return new BigDecimal(binaryOptionPanel.getPremiumValue().trim());
		} catch (NumberFormatException ex) {
			return null;
		}
	}

	protected String getTradeAnalysisCode() {
		return "";
	}

	@Override
	public void onButtonBuyClick(RelativeLayout view) {
		submit(CALL);
	}

	@Override
	public void onButtonSellClick(RelativeLayout view) {
		submit(PUT);
	}

	/**
	 * Checks what the request needs (an expiry, a premium above zero, the client's contract and a
	 * rate above zero), then waits for the answer.
	 */
	private void submit(String callPut) {
		BoDefVo boDefVo = getSelectedBoDefVo();
		BigDecimal premium = getPremiumAmount();
		BigDecimal rate = getBinaryOptionRate(getCurrentRateVo());
		int messageId = boDefVo == null ? R.string.binary_option_message_select_expiry_mode
				: premium == null || premium.signum() <= 0 ? R.string.binary_option_message_input_premium
				: contractVo == null || rate == null || rate.signum() <= 0 ? R.string.binary_option_message_not_tradable : 0;
		if (messageId != 0) {
			showSimpleAlertDialog(getString(R.string.dialog_title_error), getString(messageId));
			return;
		}
		showLoadingAndWaitForLongRunningTaskCallback();
		submitNewBinaryOption(callPut, boDefVo);
	}

	/**
	 * A placed trade is confirmed with its reference.
	 */
	@Override
	protected void onPostExecuteLongRunningTaskCallbackInvokedOnUiThread(int returnCode) {
		super.onPostExecuteLongRunningTaskCallbackInvokedOnUiThread(returnCode);
		if (TradingStationHelper.isReturnCodeValid(returnCode)) {
			showSimpleAlertDialog(getString(R.string.dialog_title_confirmation), getString(R.string.binary_option_message_trade_placed, tradeRef));
		}
	}
}
