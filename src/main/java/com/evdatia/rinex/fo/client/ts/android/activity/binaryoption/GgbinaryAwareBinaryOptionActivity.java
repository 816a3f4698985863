/*
 * Builds the list of binary option periods the trading screen can offer right now, and drives a
 * per-second countdown that disables trading once the selected period's deadline passes.
 * getBoDefList turns each active cached definition for the selected rate code into one or more
 * concrete periods with an accept time, a deadline and an expiry, and sorts the result. The
 * panel's list is rebuilt from it on every whole minute of the timer and whenever a config push
 * touches the selected rate code. Each timer tick then turns the selected period's remaining time
 * into the progress bar and label, or greys out the buy and sell buttons when none is left.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.binaryoption;

import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdatia.rinex.common.util.BeanUtils;
import com.evdatia.rinex.fo.client.ts.android.util.BinaryOptionUtils;
import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;
import com.evdatia.rinex.fo.client.ts.common.model.BoDefVo;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.HeartbeatProcessor;
import com.evdatia.rinex.fo.common.constant.Constant;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * 二元期权activity
 */
public class GgbinaryAwareBinaryOptionActivity extends BinaryOptionActivity {

	/**
	 * Formats the deadline and expiry display strings of generated periods.
	 */
	protected static final DateFormat dateFormatter2 = new SimpleDateFormat("HH:mm:ss");

	/**
	 * Formats the remark of each short-term period as the calendar date of its expiry.
	 */
	protected static final DateFormat dateFormatter3 = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Static counter bumped on every getBoDefList call; it only tags log lines so the lines of one
	 * build can be grouped.
	 */
	private static int ID = 1;

	private ProgressBar progressBarDeadlineCountDown;

	private TextView tvDeadlineCountDownRemainTime;
	
	@Override
	protected int getLayoutResourceId() {
		return super.getLayoutResourceId();
	}

	@Override
	protected void initializeWidgets() {
		// The base class must inflate the views first, or both lookups below return null.
		super.initializeWidgets();
		progressBarDeadlineCountDown = (ProgressBar) findViewById(R.id.progressBarDeadlineCountDown);
		progressBarDeadlineCountDown.setVisibility(View.VISIBLE);

		tvDeadlineCountDownRemainTime = (TextView) findViewById(R.id.tvDeadlineCountDownRemainTime);
		tvDeadlineCountDownRemainTime.setVisibility(View.VISIBLE);
	}

	@Override
	protected void tearDown() {
		super.tearDown();
		// Runs after the base teardown so the countdown stops touching widgets that are being
		// released.
		stopCountDownTimer();
	}

	@Override
	public void onExpiryModeChanged(String duration) {
		progressBarDeadlineCountDown.setVisibility(View.VISIBLE);
		tvDeadlineCountDownRemainTime.setVisibility(View.VISIBLE);
		binaryOptionPanel.getBtnBuy().setEnabled(true);
		binaryOptionPanel.getBtnSell().setEnabled(true);
		binaryOptionPanel.getBtnBuy().setBackgroundResource(R.color.chart_green);
		binaryOptionPanel.getBtnSell().setBackgroundResource(R.color.chart_red);
	}

	@Override
	protected void executeCountDownTimerTask() {
		super.executeCountDownTimerTask();

		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(getCurrentTime());
		int second = cal.get(Calendar.SECOND);
		// On each whole minute the period list is rebuilt, since periods move forward with the
		// clock; the spinner index is saved and restored so the user's choice stays in place, and
		// the buttons are re-enabled for the fresh periods.
		if (second == 0) {
			int currentSelectedItemPosition = binaryOptionPanel.getSpinnerExpiryModeSelection();
			binaryOptionPanel.setBoDefList(getBoDefList());
			binaryOptionPanel.setSpinnerExpiryModeSelection(currentSelectedItemPosition);

			progressBarDeadlineCountDown.setVisibility(View.VISIBLE);
			tvDeadlineCountDownRemainTime.setVisibility(View.VISIBLE);
			binaryOptionPanel.getBtnBuy().setEnabled(true);
			binaryOptionPanel.getBtnSell().setEnabled(true);
			binaryOptionPanel.getBtnBuy().setBackgroundResource(R.color.chart_green);
			binaryOptionPanel.getBtnSell().setBackgroundResource(R.color.chart_red);
		}

		BoDefVo boDefVo = getSelectedBoDefVo();
		if (boDefVo != null) {
			Date expiryDate = boDefVo.getDeadlineTime();
			Date startDate = boDefVo.getAcceptBettingTime();
			long currentTime = getCurrentTime();
			// With no deadline this yields -1, which takes the timeout branch below.
			long remainSeconds = expiryDate != null ? ((expiryDate.getTime() - currentTime) / 1000) : -1;
			if (remainSeconds >= 0) {
				// Progress is the share of the accept-to-deadline window still left; e.g. a 300 s
				// window gives onePercent 3.0, and 150 s remaining gives progress 50.
				int totalSeconds = (int) ((expiryDate.getTime() - startDate.getTime()) / 1000);
				float onePercent = (float) (totalSeconds / 100.0);
				int result = (int) (((float) remainSeconds) / onePercent);
				progressBarDeadlineCountDown.setProgress(result);
				tvDeadlineCountDownRemainTime.setText(convertSecondsToDate(remainSeconds));
			} else {// timeout
				progressBarDeadlineCountDown.setVisibility(View.GONE);
				tvDeadlineCountDownRemainTime.setVisibility(View.GONE);
				binaryOptionPanel.getBtnBuy().setEnabled(false);
				binaryOptionPanel.getBtnSell().setEnabled(false);
				binaryOptionPanel.getBtnBuy().setBackgroundColor(Color.GRAY);
				binaryOptionPanel.getBtnSell().setBackgroundColor(Color.GRAY);
			}
		}
	}

	@Override
	protected void submitNewBinaryOption(String buySell, BoDefVo boDefVo) {
		String cont = contractVo.getCont();
		// The field sellBuy is sent as bs and the parameter buySell as cp; the rate is the
		// adjusted display ask whichever side is chosen.
		String bs = sellBuy;
		String cp = buySell;
		BigDecimal lot = getPremiumAmount();
		BigDecimal rate = BinaryOptionUtils.adjustBinaryOptionBidAskRate(getCurrentRateVo()).getDisplayAsk(); // 二元期权
		BigDecimal rateVar = BigDecimal.ZERO;
		Boolean isNew = true;
		Long[] closePosRefs = null;
		BigDecimal[] closePosLots = null;
		Boolean isPartial = false;
		String cltCode = getClientCode();

		// Cleared before each request so any reference kept from an earlier trade is not reused.
		tradeRef = -1l;

		addTradeManager.addTradeRequest(getCoCode(), getUserCode(), getUserType(), cltCode, cont, bs, lot, rate, rateVar, isNew, closePosRefs,
				closePosLots, isPartial, getTradeAnalysisCode(), cp, boDefVo.getDuration(), boDefVo.getPayoutLevel(), -1l, false,boDefVo.getExpiryTime()); // 二元期权

	}

	@Override
	protected void onBoDefConfigNotified(String coCode, String userCode, String userType, List<BoDefVo> boDefVos) {
		// Rebuilds the panel only when the pushed definitions include the selected rate code; if
		// nothing is selected, the exception is logged and matched stays false.
		super.onBoDefConfigNotified(coCode, userCode, userType, boDefVos);

		boolean matched = false;
		try {
			String selectedRateCode = getSelectedBoDefVo().getRateCode();
			for (BoDefVo boDefVo : boDefVos) {
				if (selectedRateCode.equals(boDefVo.getRateCode())) {
					matched = true;
					break;
				}
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}

		if (matched) {
			binaryOptionPanel.setBoDefList(getBoDefList());
			// The rebuilt list can differ in length and order, so the selection goes back to the
			// first entry instead of keeping the old index.
			binaryOptionPanel.setSpinnerExpiryModeSelection(0);
		}
	}

	@Override
	protected List<BoDefVo> getBoDefList() {
		ID++;

		List<BoDefVo> result;
		try {
			// Any exception in the build below, e.g. a zero interval in the modulo, is caught at
			// the end and yields an empty list.
			List<BoDefVo> boDefVos = binaryOptionDefinitionCache.getBoDefVos(getSelectedRateCode());

			if (logger.isDebugEnabled()) {
				logger.debug("XXXXXXXXXXXXX BO boDefVos[{}] of selected rateCode={} ", boDefVos, getSelectedRateCode());
				Set<String> keys = binaryOptionDefinitionCache.getKeySet();
				if (keys != null) {
					logger.debug("XXXXXXXXXXXXX BO boDefCache's keys={} ", keys);
					for (String key : keys) {
						logger.debug("XXXXXXXXXXXXX BO boDefVos[{}] of the key-ed rateCode={} ", boDefVos, key);
					}
				}
			}

			if (boDefVos != null) {
				calendar.setTime(new Date());
				// The weekday must be that of the server, since the definition's weekday flags are
				// in server time.
				calendar.setTimeZone(TimeZoneUtils.getServerTimeZone()); // must use server's time-zone
				int todayOfWeekInt = calendar.get(Calendar.DAY_OF_WEEK);

				result = new ArrayList<>();
				for (BoDefVo boDefVo : boDefVos) {

					if (isSupportedOptionType(boDefVo.getOptionType()) && isStatusActive(boDefVo)) {

						dateFormatter.setTimeZone(TimeZoneUtils.getServerTimeZone());
						// Current server time is the client clock shifted by the heartbeat's
						// measured offset and formatted in the server time zone, then parsed as an
						// integer.
						int currentTimeInt = Integer.parseInt(dateFormatter.format(new Date(System.currentTimeMillis() + HeartbeatProcessor.getServerAndClientDifference())));
						// Both bounds are multiplied by 100 before the inclusive comparison; a
						// start of "0930" becomes 93000.
						int startTimeInt = Integer.parseInt(boDefVo.getStartTime()) * 100;
						int endTimeInt = Integer.parseInt(boDefVo.getEndTimeWithTimeout()) * 100;
						logger.info(boDefVo.getDuration() + " : Start = {}, End = {}, CurrentTime = " + currentTimeInt + " " + boDefVo.description(),
								startTimeInt, endTimeInt);
						if (currentTimeInt >= startTimeInt && currentTimeInt <= endTimeInt) {
							logger.info(ID + " TIME MATCHED: " + boDefVo.getDuration() + " : Start = {}, End = {}, CurrentTime = " + currentTimeInt + " "
									+ boDefVo.description(), startTimeInt, endTimeInt);

							if (matchingDefinedDayOfWeek(boDefVo, todayOfWeekInt)) {
								logger.info(ID + " WEEK MATCHED: todayOfWeekInt = {} VS dayOfWeekInt = {}", todayOfWeekInt,
										boDefVo.getMon() + "-" + boDefVo.getTue() + "-" + boDefVo.getWed() + "-" + boDefVo.getThu() + "-" + boDefVo.getFri()
												+ "-" + boDefVo.getSat() + "-" + boDefVo.getSun());

								if (Constant.BO_TYPE_SCHEDULE_INTERVAL.equals(boDefVo.getOptionType())) {
									// Interval periods align to the hour: seconds are zeroed, so
									// with interval 300 at 10:07:42 the minute total is 420, the
									// surplus 120, the accept time 10:05:00 and the period end
									// 10:10:00.
									int intervalInSeconds = boDefVo.getInterval().shortValue();
									int timeoutInSeconds = boDefVo.getInputTimeout().shortValue();

									Calendar cal = Calendar.getInstance();
									cal.setTimeInMillis(getCurrentTime());
									Date now = cal.getTime();
									System.out.println("now: " + now);

									logger.info(ID + " Scheduled BO: intervalInSeconds = {}, timeoutInSeconds = {} ||| " + boDefVo.description(),
											intervalInSeconds, timeoutInSeconds);

									cal.set(Calendar.SECOND, 0);
									cal.set(Calendar.MILLISECOND, 0);
									int minute = cal.get(Calendar.MINUTE);
									int second = cal.get(Calendar.SECOND);
									int totalSeconds = minute * 60 + second;
									int surplusInSeconds = totalSeconds % intervalInSeconds;

									// Under 60 s the timeout is cut from the end of the period,
									// e.g. timeout 30 gives deadline 10:09:30 and expiry 10:10:00;
									// otherwise the period end is the deadline and expiry comes
									// timeout seconds later, e.g. 60 gives 10:11:00.
									if (timeoutInSeconds < 60) {
										cal.add(Calendar.SECOND, -surplusInSeconds);
										Date acceptBettingTime = cal.getTime();
										cal.add(Calendar.SECOND, intervalInSeconds);

										BoDefVo itemBoDefVo = new BoDefVo();
										// Each period is a copy so the cached definition is not
										// modified.
										BeanUtils.copyProperties(boDefVo, itemBoDefVo);
										itemBoDefVo.setAcceptBettingTime(acceptBettingTime);
										itemBoDefVo.setExpiryTime(cal.getTime()); // 实际结算时间>=到价入单截止时间
										itemBoDefVo.setExpiryTimeForDisplay(dateFormatter2.format(cal.getTime()));
										cal.add(Calendar.SECOND, -timeoutInSeconds);
										itemBoDefVo.setDeadlineTime(cal.getTime());
										itemBoDefVo.setDeadlineTimeForDisplay(dateFormatter2.format(cal.getTime()));
										itemBoDefVo.setRemarks(itemBoDefVo.getDuration());

										result.add(itemBoDefVo);
									} else {
										cal.add(Calendar.SECOND, -surplusInSeconds);
										Date acceptBettingTime = cal.getTime();
										cal.add(Calendar.SECOND, intervalInSeconds);

										BoDefVo itemBoDefVo = new BoDefVo();
										BeanUtils.copyProperties(boDefVo, itemBoDefVo);
										itemBoDefVo.setAcceptBettingTime(acceptBettingTime);
										itemBoDefVo.setDeadlineTime(cal.getTime());
										itemBoDefVo.setDeadlineTimeForDisplay(dateFormatter2.format(cal.getTime()));
										cal.add(Calendar.SECOND, timeoutInSeconds);
										itemBoDefVo.setExpiryTime(cal.getTime()); // 实际结算时间>=到价入单截止时间
										itemBoDefVo.setExpiryTimeForDisplay(dateFormatter2.format(cal.getTime()));
										itemBoDefVo.setRemarks(itemBoDefVo.getDuration());

										result.add(itemBoDefVo);

									}
								}

								// Short-term definitions yield six back-to-back periods that share
								// one accept time; e.g. interval 60, timeout 30 at 10:07:42 gives
								// deadlines 10:07:30, 10:08:30 and onward, each expiring one
								// interval after its deadline, so one period's expiry is the next
								// one's deadline.
								if (Constant.BO_TYPE_SCHEDULE_SHORT_TERM.equals(boDefVo.getOptionType())) {

									int intervalInSeconds = boDefVo.getInterval().shortValue();
									int timeoutInSeconds = boDefVo.getInputTimeout().shortValue();

									Calendar cal = Calendar.getInstance();
									cal.setTimeInMillis(getCurrentTime());
									Date now = cal.getTime();
									System.out.println("now: " + now);

									logger.info(ID + " Scheduled BO: intervalInSeconds = {}, timeoutInSeconds = {} ||| " + boDefVo.description(),
											intervalInSeconds, timeoutInSeconds);

									cal.set(Calendar.SECOND, 0);
									cal.set(Calendar.MILLISECOND, 0);
									int minute = cal.get(Calendar.MINUTE);
									int second = cal.get(Calendar.SECOND);
									int totalSeconds = minute * 60 + second;
									int surplusInSeconds = totalSeconds % intervalInSeconds;

									cal.add(Calendar.SECOND, -surplusInSeconds);
									Date acceptBettingTime = cal.getTime();

									cal.add(Calendar.SECOND, timeoutInSeconds);
									// 生成连续6期的定义
									for (int i = 0; i <= 5; i++) {
										BoDefVo itemBoDefVo = new BoDefVo();
										BeanUtils.copyProperties(boDefVo, itemBoDefVo);
										itemBoDefVo.setAcceptBettingTime(acceptBettingTime);
										itemBoDefVo.setDeadlineTime(cal.getTime());
										itemBoDefVo.setDeadlineTimeForDisplay(dateFormatter2.format(cal.getTime()));
										cal.add(Calendar.SECOND, intervalInSeconds);
										itemBoDefVo.setExpiryTime(cal.getTime()); // 实际结算时间>=到价入单截止时间
										itemBoDefVo.setExpiryTimeForDisplay(dateFormatter2.format(cal.getTime()));
										itemBoDefVo.setRemarks(dateFormatter3.format(cal.getTime()));

										result.add(itemBoDefVo);
									}

								}

							} else {
								logger.info("WEEK NOT MATCHED: todayOfWeekInt = {} VS dayOfWeekInt = {}", todayOfWeekInt,
										boDefVo.getMon() + "-" + boDefVo.getTue() + "-" + boDefVo.getWed() + "-" + boDefVo.getThu() + "-" + boDefVo.getFri()
												+ "-" + boDefVo.getSat() + "-" + boDefVo.getSun());
							}

						} else {
							logger.info("TIME NOT MATCHED: " + boDefVo.getDuration() + " : Start = {}, End = {}, CurrentTime = " + currentTimeInt + " "
									+ boDefVo.description(), startTimeInt, endTimeInt);
						}

					}
				}

				// Sorting uses BoDefVo's own ordering, so the spinner order depends on its
				// compareTo.
				Collections.sort(result);

				logger.info("Resultant BoDefList: {}", result);
			} else {
				// No cached definitions for the rate code gives an empty list rather than null, so
				// callers can hand it straight to the panel.
				result = new ArrayList<>(0);
			}

		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			result = new ArrayList<>(0);
		}

		return result;
	}

	@Override
	protected boolean isSupportedOptionType(String optionType) {
		// These three types pass the filter in getBoDefList; only the interval and short-term
		// types have a branch that creates periods there.
		return Constant.BO_TYPE_SCHEDULE_INTERVAL.equals(optionType) || Constant.BO_TYPE_SCHEDULE_SHORT_TERM.equals(optionType)
				|| Constant.BO_TYPE_SCHEDULE_LONG_TERM.equals(optionType);
	}

	private boolean isStatusActive(BoDefVo boDefVo) {
		// Only a status of exactly "A" counts; null or any other value leaves the definition out.
		return "A".equals(boDefVo.getStatus());
	}
}
