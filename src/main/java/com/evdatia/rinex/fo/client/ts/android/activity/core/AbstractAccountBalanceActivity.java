/*
 * Shows an account balance screen. It fills text views from a client-company value object that a
 * subclass supplies, formats the business date, turns equity and margin into usable-margin
 * percentages with matching pie images, and expands or collapses a block of daily detail rows.
 * Views are looked up in initializeWidgets and then filled in applyDefaultValues. Later,
 * clientCompanyUpdated and refreshAccountBalancePageIfItIs redraw only a few of them. The
 * margin-out button builds a query string from the client's login values and hands it to
 * RequestTask, which fetches a token off the UI thread, parses it from JSON and opens a web view
 * activity with it.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdatia.rinex.common.util.time.DateFormatUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.MarginOutWebViewActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.common.db.fo.vo.SystemParamVo;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.map.ObjectMapper;
import org.jraf.android.backport.switchwidget.Switch;

/**
 * Abstract so that each subclass decides where the client-company data and the Cur_dt system
 * parameter come from; the rest of the screen's behaviour lives here.
 */
public abstract class AbstractAccountBalanceActivity extends TradingStationActivity {

	/**
	 * Snapshot taken once in initializeWidgets and read by applyDefaultValues; the two update
	 * callbacks fetch fresh objects from getClientCompanyVo instead of using this field.
	 */
	private ClientCompanyVo clientCompanyVo;
	/**
	 * Asked with the key Cur_dt; may return null, in which case getDisplayBusinessDate falls back
	 * to the device clock.
	 */
	protected abstract SystemParamVo getBusinessDateSystemParam(String curDt);

	/**
	 * Shown in place of any amount whose getter returns null.
	 */
	private static final String DEFAULT_VALUE = "0.00";
	/**
	 * Pie images in 10% steps; percentCalculation picks one for each usable-margin percentage.
	 */
	private static final int PIE_CHART_0 = R.drawable.pie0;
	private static final int PIE_CHART_10 = R.drawable.pie10;
	private static final int PIE_CHART_20 = R.drawable.pie20;
	private static final int PIE_CHART_30 = R.drawable.pie30;
	private static final int PIE_CHART_40 = R.drawable.pie40;
	private static final int PIE_CHART_50 = R.drawable.pie50;
	private static final int PIE_CHART_60 = R.drawable.pie60;
	private static final int PIE_CHART_70 = R.drawable.pie70;
	private static final int PIE_CHART_80 = R.drawable.pie80;
	private static final int PIE_CHART_90 = R.drawable.pie90;
	private static final int PIE_CHART_100 = R.drawable.pie100;

	private Switch switchBalanceDisplay;

	private TextView tvAccountNo;
	private TextView tvAccountCurrency;
	private TextView tvCurrentDate;
	private TextView tvEquityAmount;
	private TextView tvUsedMarginAmount;
	private TextView tvAvailableFundAmount;
	private TextView tvUncompletedMarginDepositAmount;
	private TextView tvUsedMainMarginAmount;

	private ImageView imgUsableMainMarginFigure;
	private ImageView imgUsableMarginFigure;

	private TextView tvProfitAndLossAmount;
	private TextView tvFloatingProfitAndLossAmount;
	private TextView tvOpenBalanceAmount;
	private TextView tvCreditLimitAmount;
	private TextView tvBalanceAmountInBal;

	private TextView tvUsableMarginPercent;
	private TextView tvUsableMainMarginPercent;

	private TextView tvInOutNetAmount;
	private TextView tvAdjustAmount;
	private TextView tvInterestAmount;
	private TextView tvCommAmount;
	private TextView tvCgseRegFeeAmount;
	private TextView tvCommPipAmount;

	private TextView tvInOutNet;
	private TextView tvInterest;
	private TextView tvAdjust;
	private TextView tvComm;
	private TextView tvCgseRegFee;
	private TextView tvCommPip;

	private TextView lyDetailsContent;
	private ImageView imgRemind;

	/**
	 * Starts false, and applyDefaultValues calls showDetails once, so the detail rows open
	 * expanded on first display.
	 */
	private boolean isShowDetails = false;
	/**
	 * Arrow image on imgRemind: OPEN_DETAILS while the rows are hidden, CLOSE_DETAILS while they
	 * are shown.
	 */
	private static final int OPEN_DETAILS = R.drawable.btn_openifdone;
	private static final int CLOSE_DETAILS = R.drawable.btn_closeifdone;

	private Button btnMarginIn;
	private Button btnMarginOut;

	/**
	 * The layout in which initializeWidgets looks up its views.
	 */
	@Override
	protected int getLayoutResourceId() {
		return R.layout.account_balance;
	}

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();

		// Cached here because applyDefaultValues reads this field rather than calling
		// getClientCompanyVo again.
		clientCompanyVo = getClientCompanyVo();

		findTextViewById(R.id.tvDisplayBalanceOnTop);

		switchBalanceDisplay = (Switch) findViewById(R.id.switchWidget);
		switchBalanceDisplay.setSwitchTypeface(
				CustomFontsLoader.getTypeface(this, 1));
		switchBalanceDisplay
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// Saves the choice first so that displayAccountBalanceBarIfAny, which runs
						// right after, sees the new setting.
						SharedPreferenceManager.saveAccountBalanceBarAlwaysOn(
								securityContext, isChecked);
						displayAccountBalanceBarIfAny();
					}

				});

		tvAccountNo = findTextViewById(R.id.tvAccountNo, true);

		btnMarginIn = findButtonById(R.id.btnMarginIn, new OnClickActionListener(this) {
			
			@Override
			protected void actionPerformed(View view) {
			}
		}, true);
		
		btnMarginOut = findButtonById(R.id.btnMarginOut,
				new OnClickActionListener(this) {

					@Override
					protected void actionPerformed(View view) {
						// The webtoken.url system property, when set, replaces the built-in
						// default service address.
						String requestUrl = System.getProperty("webtoken.url", "http://uat.example:38080/cs-web/remoting/WebTokenService");
						boolean hasParameter = false;
						// If the base URL already carries a query string, the new parameters must
						// be joined with & rather than starting a second ?.
						if(requestUrl.indexOf("?") != -1) {
							hasParameter = true;
						}
						
						List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
						nameValuePairs.add(new BasicNameValuePair("cltCode", getClientCode()));
						nameValuePairs.add(new BasicNameValuePair("platform",
								"RBO"));
						nameValuePairs.add(new BasicNameValuePair("coCode", getCoCode()));
						nameValuePairs.add(new BasicNameValuePair("pwd",
								getUserPassword()));
						logger.debug("login information", "username: "+securityContext.getUserCode());

						// append the parameters as query string
						for (int i = 0; i < nameValuePairs.size(); i++) {
							NameValuePair nameValuePair = nameValuePairs.get(i);
							// Only the first pair gets a separator in front; later pairs are split
							// by the & appended after every pair except the last. For a base URL
							// without ?, the result is
							// base?cltCode=..&platform=RBO&coCode=..&pwd=.. in that order.
							if (i == 0) {
								if(hasParameter) {
									requestUrl += "&";
								} else {
									requestUrl += "?";
								}
							}

							requestUrl += nameValuePair.getName();
							requestUrl += "=";
							// Uri.encode percent-escapes reserved characters, so a value
							// containing & or = cannot split into extra parameters.
							requestUrl += Uri.encode(nameValuePair.getValue());

							if (i < nameValuePairs.size() - 1) {
								// not last
								requestUrl += "&";
							}
						}
						
						// Network work runs in RequestTask off the UI thread; the switch to the
						// web view happens in its onPostExecute.
						new RequestTask().execute(requestUrl);
						
					}
				}, true);

		findTextViewById(R.id.tvBalanceSummary, true);

		findTextViewById(R.id.tvBracketStart);
		findTextViewById(R.id.tvBracketEnd);
		findTextViewById(R.id.tvAccBalance);
		findTextViewById(R.id.tvOpenBalance);
		findTextViewById(R.id.tvEquity);
		findTextViewById(R.id.tvProfitAndLoss);
		findTextViewById(R.id.tvFloatingProfitAndLoss);

		lyDetailsContent = findTextViewById(R.id.lyDetailsContent);

		tvInOutNet = findTextViewById(R.id.tvInOutNet);
		tvInterest = findTextViewById(R.id.tvInterest);
		tvComm = findTextViewById(R.id.tvComm);

		tvAdjust = findTextViewById(R.id.tvAdjust);
		tvCgseRegFee = findTextViewById(R.id.tvCgseRegFee);

		tvCommPip = findTextViewById(R.id.tvCommPip);

		// Each tap flips the detail rows between shown and hidden through showDetails.
		findButtonById(R.id.btnDetails, new OnClickActionListener(this) {

			@Override
			protected void actionPerformed(View view) {
				showDetails();
			}
		}, true);

		imgRemind = (ImageView) findViewById(R.id.imgRemind);

		tvAccountCurrency = findTextViewById(R.id.tvAccountCurrency, true);
		tvCurrentDate = findTextViewById(R.id.tvCurrentDate, true);
		tvBalanceAmountInBal = findTextViewByIdFor57(R.id.tvBalanceAmountInBal);
		tvOpenBalanceAmount = findTextViewById(R.id.tvOpenBalanceAmount);
		tvEquityAmount = findTextViewByIdFor77(R.id.tvEquityAmount);
		tvProfitAndLossAmount = findTextViewById(R.id.tvProfitAndLossAmount);
		tvFloatingProfitAndLossAmount = findTextViewById(R.id.tvFloatingProfitAndLossAmount);
		tvCreditLimitAmount = findTextViewById(R.id.tvCreditLimitAmount);
		tvInOutNetAmount = findTextViewById(R.id.tvInOutNetAmount);
		tvInterestAmount = findTextViewById(R.id.tvInterestAmount);
		tvCommAmount = findTextViewById(R.id.tvCommAmount);

		tvAdjustAmount = findTextViewById(R.id.tvAdjustAmount);
		tvCgseRegFeeAmount = findTextViewById(R.id.tvCgseRegFeeAmount);
		tvCommPipAmount = findTextViewById(R.id.tvCommPipAmount);

		findTextViewById(R.id.tvUsableMargin);
		findTextViewById(R.id.tvUsedMargin);
		findTextViewById(R.id.tvAvailableFund);
		findTextViewById(R.id.tvUsableMainMargin);
		findTextViewById(R.id.tvUsedMainMargin);
		findTextViewById(R.id.tvUncompletedMarginDeposit);

		tvUsableMarginPercent = findTextViewByIdFor57(R.id.tvUsableMarginPercent);
		tvUsedMarginAmount = findTextViewById(R.id.tvUsedMarginAmount);
		tvAvailableFundAmount = findTextViewById(R.id.tvAvailableFundAmount);
		tvUsableMainMarginPercent = findTextViewByIdFor57(R.id.tvUsableMainMarginPercent);
		tvUsedMainMarginAmount = findTextViewById(R.id.tvUsedMainMarginAmount);
		tvUncompletedMarginDepositAmount = findTextViewById(R.id.tvUncompletedMarginDepositAmount);

		imgUsableMarginFigure = (ImageView) findViewById(R.id.imgUsableMarginFigure);
		imgUsableMainMarginFigure = (ImageView) findViewById(R.id.imgUsableMainMarginFigure);
	}

	@Override
	protected int getSelcetedNavigationItem() {
		return NavigationItem.BALANCE;
	}

	@Override
	protected void applyDefaultValues() {
		super.applyDefaultValues();

		// Reads fields assigned in initializeWidgets, so this method has to run after that one.
		btnMarginIn.setText(getString(R.string.button_margin_in));
		btnMarginOut.setText(getString(R.string.button_margin_out));
		
		// The switch shows the stored always-on preference for the account balance bar.
		switchBalanceDisplay
				.setChecked(SharedPreferenceManager
						.isAccountBalanceBarAlwaysOn(securityContext));

		tvCurrentDate.setText(getDisplayBusinessDate());

		// With no value object, the amount views keep whatever the layout holds; only the date,
		// the switch and the detail toggle are set.
		if (clientCompanyVo != null) {
			tvAccountNo.setText(clientCompanyVo.getCltCode());
			tvAccountCurrency.setText(clientCompanyVo.getCcy());
			if (clientCompanyVo.getAcBal() == null) {
				tvBalanceAmountInBal.setText(DEFAULT_VALUE);
			} else {
				tvBalanceAmountInBal.setText(clientCompanyVo.getAcBal().toString());
			}
			// display equity
			if (clientCompanyVo.getEquity() == null) {
				tvEquityAmount.setText(DEFAULT_VALUE);
			} else {
				tvEquityAmount.setText(clientCompanyVo.getEquity().toString());
			}
			if (clientCompanyVo.getDayOpn() == null) {
				tvOpenBalanceAmount.setText(DEFAULT_VALUE);
			} else {
				// display open balance
				tvOpenBalanceAmount.setText(clientCompanyVo.getDayOpn().toString());
			}
			if (clientCompanyVo.getDayPl() == null) {
				// display profit & loss
				tvProfitAndLossAmount.setText(DEFAULT_VALUE);
			} else {
				tvProfitAndLossAmount.setText(clientCompanyVo.getDayPl().toString());
				// Only profit and loss, floating profit and loss and credit limit are coloured by
				// sign; the other amounts keep the layout colour.
				changeTextColor(tvProfitAndLossAmount, clientCompanyVo.getDayPl());
			}
			if (clientCompanyVo.getFltPl() == null) {
				// display floating profit & loss
				tvFloatingProfitAndLossAmount.setText(DEFAULT_VALUE);
			} else {
				tvFloatingProfitAndLossAmount.setText(clientCompanyVo.getFltPl().toString());
				changeTextColor(tvFloatingProfitAndLossAmount, clientCompanyVo.getFltPl());
			}
			if (clientCompanyVo.getAccCreditAmount() == null) {
				tvCreditLimitAmount.setText(DEFAULT_VALUE);
			} else {
				// display credit limit amount
				tvCreditLimitAmount.setText(clientCompanyVo.getAccCreditAmount().toString());
				changeTextColor(tvCreditLimitAmount, clientCompanyVo.getAccCreditAmount());
			}

			if (clientCompanyVo.getDayIn() == null) {
				tvInOutNetAmount.setText(DEFAULT_VALUE);
			} else {
				tvInOutNetAmount.setText(clientCompanyVo.getDayIn().toString());
			}
			if (clientCompanyVo.getDayAdj() == null) {
				tvAdjustAmount.setText(DEFAULT_VALUE);
			} else {
				tvAdjustAmount.setText(clientCompanyVo.getDayAdj().toString());
			}
			if (clientCompanyVo.getDayInt() == null) {
				tvInterestAmount.setText(DEFAULT_VALUE);
			} else {
				tvInterestAmount.setText(clientCompanyVo.getDayInt().toString());
			}
			if (clientCompanyVo.getDayCgseFee() == null) {
				tvCgseRegFeeAmount.setText(DEFAULT_VALUE);
			} else {
				tvCgseRegFeeAmount.setText(clientCompanyVo.getDayCgseFee().toString());
			}

			if (clientCompanyVo.getDayComm() == null) {
				tvCommAmount.setText(DEFAULT_VALUE);
			} else {
				tvCommAmount.setText(clientCompanyVo.getDayComm().toString());
			}
			if (clientCompanyVo.getDayCommPip() == null) {
				tvCommPipAmount.setText(DEFAULT_VALUE);
			} else {
				tvCommPipAmount.setText(clientCompanyVo.getDayCommPip().toString());
			}

			// display used margin
			if (clientCompanyVo.getInitMar() == null) {
				tvUsedMarginAmount.setText(DEFAULT_VALUE);
			} else {
				tvUsedMarginAmount.setText(clientCompanyVo.getInitMar().toString());
			}
			// display used main margin
			if (clientCompanyVo.getMainMar() == null) {
				tvUsedMainMarginAmount.setText(DEFAULT_VALUE);
			} else {
				tvUsedMainMarginAmount.setText(clientCompanyVo.getMainMar().toString());
			}

			if (clientCompanyVo.getAvailableFund() == null) {
				tvAvailableFundAmount.setText(DEFAULT_VALUE);
			} else {
				tvAvailableFundAmount.setText(clientCompanyVo.getAvailableFund().toString());
			}

			if (clientCompanyVo.getOdAmt() == null) {
				tvUncompletedMarginDepositAmount.setText(DEFAULT_VALUE);
			} else {
				tvUncompletedMarginDepositAmount.setText(clientCompanyVo.getOdAmt().toString());
			}

			// display margin
			if ((clientCompanyVo.getEquity() != null) && (clientCompanyVo.getInitMar() != null)) {
				percentCalculation(clientCompanyVo.getEquity(), clientCompanyVo.getInitMar(),
						tvUsableMarginPercent, imgUsableMarginFigure);
			}
			if ((clientCompanyVo.getEquity() != null) && (clientCompanyVo.getMainMar() != null)) {
				percentCalculation(clientCompanyVo.getEquity(), clientCompanyVo.getMainMar(),
						tvUsableMainMarginPercent, imgUsableMainMarginFigure);
			}
		}

		// This first call flips isShowDetails from false to true, which expands the detail rows.
		showDetails();

		// In binary-option mode, the detail rows, their title bar and the whole margin block are
		// hidden after being filled.
		if (SystemConstants.BINARY_OPTION_AWARE) {
			hideAccountBalanceDetailWithTitleBar();
			((RelativeLayout) findViewById(R.id.lyBalanceMarginInfo))
					.setVisibility(View.GONE);
		}
	}

	@Override
	protected void refreshAccountBalancePageIfItIs() {
		super.refreshAccountBalancePageIfItIs();

		// Re-reads the value object from the subclass rather than using the cached field, and
		// refreshes only the credit limit, with the same null fallback and sign colouring as
		// applyDefaultValues.
		ClientCompanyVo clientCompanyVo = getClientCompanyVo();

		if (clientCompanyVo == null || clientCompanyVo.getAccCreditAmount() == null) {
			tvCreditLimitAmount.setText(DEFAULT_VALUE);
		} else {
			tvCreditLimitAmount.setText(clientCompanyVo.getAccCreditAmount().toString());

			changeTextColor(tvCreditLimitAmount, clientCompanyVo.getAccCreditAmount());
		}

	}

	/**
	 * Hides the rows together with their header background, the toggle button and the arrow, so
	 * the user cannot reopen them.
	 */
	private void hideAccountBalanceDetailWithTitleBar() {
		hideAccountBalanceDetail();
		findViewById(R.id.tvDetailBg).setVisibility(View.GONE);
		findViewById(R.id.btnDetails).setVisibility(View.GONE);
		imgRemind.setVisibility(View.GONE);
	}

	/**
	 * Hides both the labels and their amounts. It does not change isShowDetails; only showDetails
	 * sets that flag.
	 */
	private void hideAccountBalanceDetail() {
		lyDetailsContent.setVisibility(View.GONE);
		tvInOutNet.setVisibility(View.GONE);
		tvInterest.setVisibility(View.GONE);
		tvComm.setVisibility(View.GONE);
		tvAdjust.setVisibility(View.GONE);
		tvCgseRegFee.setVisibility(View.GONE);
		tvCommPip.setVisibility(View.GONE);

		tvInOutNetAmount.setVisibility(View.GONE);
		tvAdjustAmount.setVisibility(View.GONE);
		tvInterestAmount.setVisibility(View.GONE);
		tvCgseRegFeeAmount.setVisibility(View.GONE);
		tvCommAmount.setVisibility(View.GONE);
		tvCommPipAmount.setVisibility(View.GONE);
	}

	// 点击detail button 出现或消失details
	private void showDetails() {
		// Each call flips isShowDetails, shows or hides the same views that
		// hideAccountBalanceDetail covers, then swaps the arrow image to match.
		if (isShowDetails) {
			isShowDetails = false;

			hideAccountBalanceDetail();

			imgRemind.setBackgroundDrawable(getResources().getDrawable(
					OPEN_DETAILS));
		} else {
			isShowDetails = true;

			lyDetailsContent.setVisibility(View.VISIBLE);
			tvInOutNet.setVisibility(View.VISIBLE);
			tvInterest.setVisibility(View.VISIBLE);
			tvComm.setVisibility(View.VISIBLE);
			tvAdjust.setVisibility(View.VISIBLE);
			tvCgseRegFee.setVisibility(View.VISIBLE);
			tvCommPip.setVisibility(View.VISIBLE);

			tvInOutNetAmount.setVisibility(View.VISIBLE);
			tvAdjustAmount.setVisibility(View.VISIBLE);
			tvInterestAmount.setVisibility(View.VISIBLE);
			tvCgseRegFeeAmount.setVisibility(View.VISIBLE);
			tvCommAmount.setVisibility(View.VISIBLE);
			tvCommPipAmount.setVisibility(View.VISIBLE);

			imgRemind.setBackgroundDrawable(getResources().getDrawable(
					CLOSE_DETAILS));
		}
	}

	private String getDisplayBusinessDate() {
		// Current Date -- SystemParam "Cur_dt"
		SystemParamVo modelBusinessDate = getBusinessDateSystemParam("Cur_dt");

		// The stored value is parsed as yyyy-MM-dd and printed again as dd/MM/yyyy, both in the
		// server time zone, so the day shown does not shift with the device's zone.
		Date businessDate = null;
		if (modelBusinessDate != null) {
			businessDate = TimeZoneUtils.getDateFromDateString(
					modelBusinessDate.getVal(),
					"yyyy-MM-dd",
					TimeZoneUtils.getServerTimeZone());
		} else {
			// With no Cur_dt parameter, the device's current time is used, still formatted in the
			// server time zone.
			businessDate = new Date();
		}

		return DateFormatUtils.format(businessDate,
				"dd/MM/yyyy",
				TimeZoneUtils.getServerTimeZone());
	}

	// 计算并设置Usable Margin和Usable Main Margin的Percent Value，以及对应的pie chart
	private void percentCalculation(BigDecimal sourceAmount,
			BigDecimal mainMarginAmount, TextView tvPercent, ImageView imgFigure) {

		int tempPieChartValue = 0;

		// Only positive equity is used as a divisor; zero or negative equity shows 0% and the
		// empty pie, which also avoids dividing by zero.
		if (sourceAmount != null && sourceAmount.signum() == 1) {
			// Usable share = (equity - margin) / equity, rounded half up to two decimals. For
			// example, equity 1000 and margin 250 give 750 / 1000 = 0.75, then 0.75 x 100.00 =
			// 75.0000.
			BigDecimal eachPercent = (sourceAmount.subtract(mainMarginAmount))
					.divide(sourceAmount, 2, BigDecimal.ROUND_HALF_UP);
			BigDecimal mainMarginPercent = eachPercent
					.multiply(new BigDecimal("100.00"));

			// setScale(0) needs no rounding mode here, because a two-decimal fraction times 100.00
			// has only zeros after the point: 75.0000 becomes 75 and the text reads 75%.
			tvPercent.setText(mainMarginPercent.setScale(0).toString()
					+ "%");
			tempPieChartValue = mainMarginPercent.setScale(0).intValueExact();

		} else {
			tvPercent.setText("0%");
		}

		int pieChartValue;
		// The percentage picks the image for the 10 step at or below it. For example, 75 picks
		// PIE_CHART_70, exactly 100 picks PIE_CHART_100, and negative values fall to PIE_CHART_0,
		// as when margin exceeds equity (equity 100, margin 150 gives -50).
		if (tempPieChartValue == 100) {
			pieChartValue = PIE_CHART_100;
		} else if (tempPieChartValue >= 90) {
			pieChartValue = PIE_CHART_90;
		} else if (tempPieChartValue >= 80) {
			pieChartValue = PIE_CHART_80;
		} else if (tempPieChartValue >= 70) {
			pieChartValue = PIE_CHART_70;
		} else if (tempPieChartValue >= 60) {
			pieChartValue = PIE_CHART_60;
		} else if (tempPieChartValue >= 50) {
			pieChartValue = PIE_CHART_50;
		} else if (tempPieChartValue >= 40) {
			pieChartValue = PIE_CHART_40;
		} else if (tempPieChartValue >= 30) {
			pieChartValue = PIE_CHART_30;
		} else if (tempPieChartValue >= 20) {
			pieChartValue = PIE_CHART_20;
		} else if (tempPieChartValue >= 10) {
			pieChartValue = PIE_CHART_10;
		} else if (tempPieChartValue >= 0) {
			pieChartValue = PIE_CHART_0;
		} else {
			pieChartValue = PIE_CHART_0;
		}

		imgFigure.setImageResource(pieChartValue);

	}

	// 根据传入数值的正负，动态更改Text的颜色
	private void changeTextColor(TextView textView, BigDecimal amount) {
		// Callers pass only non-null amounts: zero is grey-white, positive is green and negative
		// is light red.
		if (amount.signum() == 0) {
			textView.setTextColor(getResources()
					.getColor(R.color.common_grey_white));
		} else if (amount.signum() == 1) {
			textView.setTextColor(getResources().getColor(
					R.color.common_green));
		} else if (amount.signum() == -1) {
			textView.setTextColor(getResources().getColor(
					R.color.common_light_red));
		}
	}

	// disable "back" button
	@Override
	public void onBackPressed() {
	}
	
	/**
	 * Takes the full request URL as input and returns the token, or an empty string when none
	 * could be read.
	 */
	private class RequestTask extends AsyncTask<String, String, String>{

		/**
		 * Set in doInBackground on a request or read failure and checked in onPostExecute, which
		 * AsyncTask runs on the UI thread after the background work ends.
		 */
		private Exception error;
		  
        @Override
        protected String doInBackground(String... uri) {
            StringBuilder builder = new StringBuilder();
            String token = "";
		
    		HttpClient client = new DefaultHttpClient();
    		try {
    			
    			// Logs only the part before ?, so the query parameters with the login values stay
    			// out of the log.
    			logger.debug("requestUrl", uri[0].split("\\?")[0]);
    			HttpGet httpGet = new HttpGet(uri[0]);
    			httpGet.setHeader("Accept", "*/*");
    			HttpResponse response = client.execute(httpGet);
    			HttpEntity entity = response.getEntity();    			
    			// Reads the body as UTF-8 line by line into builder, adding a newline back after
    			// each line.
    			BufferedReader reader = new BufferedReader(new InputStreamReader(entity.getContent(), "UTF-8"), 8192);
    		    String line = null; 

    		    while ((line = reader.readLine()) != null) { 
    		         builder.append(line + "\n"); 
    		    } 
    		    
    		    reader.close(); 
    		} catch (ConnectTimeoutException e) {
    			e.printStackTrace();
    			error = e;
    		} catch (SocketTimeoutException e) {
    			e.printStackTrace();
    			error = e;
    		} catch (Exception e) {
    			e.printStackTrace();
    			logger.debug("Cannot Fetch", e.toString());
    			error = e;
    		} finally {
    			// Releases the client's connections whether the request succeeded or threw.
    			client.getConnectionManager().shutdown();
    		}
    		
    		logger.debug("getJson", "response length: " + builder.length());

    		// Jackson maps the JSON body onto TokenResult through its setters. If the body is
    		// empty or does not match, readValue throws, the exception is printed and tokenResult
    		// stays null.
    		ObjectMapper mapper = new ObjectMapper();
    		TokenResult tokenResult = null;
    		
    		try {
    			tokenResult = mapper.readValue(builder.toString(), TokenResult.class);
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    		
            // A null tokenResult leaves token as the empty string, and that is what gets returned.
            if(tokenResult != null)
            {
            	Log.d("TokenResult", "token received");
            	token = tokenResult.getData();
            }
    		
    		return token;
            
        }
		  
		@Override
        protected void onPostExecute(String result) 
        {
            if (error != null) {
            	// Any recorded failure shows an alert with the exception text and returns here, so
            	// no activity change happens.
            	showSimpleAlertDialog(getString(R.string.dialog_title_error), error.toString());
            	return;
            }
            // Otherwise the token, which may be empty, is passed under MARGIN_IN_TOKEN to
            // MarginOutWebViewActivity.
            Bundle data = new Bundle();
			data.putString("MARGIN_IN_TOKEN", result);
			changeActivity(MarginOutWebViewActivity.class, data);
        }
	}
	
	/**
	 * Holds the two fields Jackson binds from the token service response: status, and the token
	 * itself in data.
	 */
	private static class TokenResult {
		private String status;
		private String data;
		
		public String getStatus() {
			return status;
		}
		public void setStatus(String status) {
			this.status = status;
		}
		public String getData() {
			return data;
		}
		public void setData(String data) {
			this.data = data;
		}
	}

	/**
	 * Supplies the current client-company data. It may return null, and each caller in this class
	 * checks for that.
	 */
	protected abstract ClientCompanyVo getClientCompanyVo();
	
	@Override
	protected void clientCompanyUpdated(ClientCompanyVo newClientCompanyVo) {
		// A null object resets only equity, floating profit and loss, and the usable-margin
		// percent and pie; the main-margin percent and pie keep their last values.
		if (newClientCompanyVo == null) {
			tvEquityAmount.setText(DEFAULT_VALUE);
			tvFloatingProfitAndLossAmount.setText(DEFAULT_VALUE);
			tvUsableMarginPercent.setText("0%");
			imgUsableMarginFigure.setImageResource(PIE_CHART_0);
		} else  {
			// Only equity, floating profit and loss and the two margin percentages are updated
			// live here; the other amounts keep the values set by applyDefaultValues.
			if (newClientCompanyVo.getEquity() == null) {
				tvEquityAmount.setText(DEFAULT_VALUE);
			} else {
				tvEquityAmount.setText(newClientCompanyVo.getEquity().toString());
			}
			if (newClientCompanyVo.getFltPl() == null) {
				logger.debug("AccountBalanceActivity Floating PL: {}", newClientCompanyVo.getFltPl());
				// display floating profit & loss
				tvFloatingProfitAndLossAmount.setText(DEFAULT_VALUE);
			} else {
				logger.debug("AccountBalanceActivity Floating PL: {}", newClientCompanyVo.getFltPl());
				tvFloatingProfitAndLossAmount.setText(newClientCompanyVo.getFltPl().toString());
				changeTextColor(tvFloatingProfitAndLossAmount, newClientCompanyVo.getFltPl());
			}
			
			if ((newClientCompanyVo.getEquity() != null) && (newClientCompanyVo.getInitMar() != null)) {
				percentCalculation(newClientCompanyVo.getEquity(), newClientCompanyVo.getInitMar(),
						tvUsableMarginPercent, imgUsableMarginFigure);
			}
			if ((newClientCompanyVo.getEquity() != null) && (newClientCompanyVo.getMainMar() != null)) {
				percentCalculation(newClientCompanyVo.getEquity(), newClientCompanyVo.getMainMar(),
						tvUsableMainMarginPercent, imgUsableMainMarginFigure);
			}
		}
		
		
	}
}
