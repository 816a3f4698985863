/*
 * A RelativeLayout panel for placing a binary option trade: it wires buy and sell buttons, an
 * expiry-mode spinner and a premium field, and shows the expected profit as premium times payout
 * percentage. Callers set the listener, call setBoDefList with the expiry definitions and then
 * initializeSettings. initializeDurationSettings returns at once while no definitions are set, so
 * the list must come first. The chosen duration and premium are kept per rate code in two maps and
 * written to shared preferences as "code:value;" strings. The two initializers parse these strings
 * back to restore the last choice for targetRateCode, and every edit of the premium field
 * recomputes the profit and saves the premium.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.util.BinaryOptionColorUtils;
import com.evdatia.rinex.fo.client.ts.android.util.BinaryOptionUtils;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.fo.client.ts.common.model.BoDefVo;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

/**
 * Child views are looked up in onFinishInflate, so every view field is null until the layout has
 * been inflated; the public setters and initializers may only be called after that.
 */
public class BinaryOptionPanel 
extends RelativeLayout
{

	private Button btnBuy;
	private Button btnSell;
	
	/**
	 * The buy and sell callbacks receive this panel so the handler can read the premium and the
	 * selected expiry from it; onExpiryModeChanged receives the BoDefVo duration, not the
	 * spinner's display string.
	 */
	public interface BinaryOptionPanelListener {
		void onButtonBuyClick(RelativeLayout view);
		void onButtonSellClick(RelativeLayout view);
		void onExpiryModeChanged(String duration);
	}
	
	private BinaryOptionPanelListener binaryOptionPanelListener;
	
	// Views being used to display the rate values
	private TextView tvCurrentRate;
	private TextView tvPayoutRate;
	private TextView tvProfitCurrency;
	private TextView tvProfitAmount;
	
	// Spinner used to select expiry mode
	private DemoSingleSelectSpinner spinnerExpiryMode;
	
	// Component used to get user inputted premium value
	private Button btnIncreasePremium;
	private Button btnDecreasePremium;
	protected EditText etPremium;
	/**
	 * boDefList and displayBoDefList are parallel arrays: index i in the spinner, in
	 * displayBoDefList and in boDefList refers to the same definition, and setBoDefList replaces
	 * both together.
	 */
	private List<BoDefVo> boDefList;	
	private String[] displayBoDefList;
	
	/**
	 * The default premium is also the minimum: losing focus, the Done action and a decrease each
	 * pull a smaller premium up to it.
	 */
	private static String PREMIUM_DEFAULT_VALUE = "5";
	private static String PREMIUM_STEP_VALUE = "1";
	
	/**
	 * These separators are used both to parse and to write the stored strings, so a record whose
	 * key or value contains ':' splits into more than two parts and is dropped on the next load.
	 */
	private final String DURATION_RECORD_SEPARATOR = ";";
	private final String DURATION_KEY_VALUE_SEPARATOR = ":";
	private final String PREMIUM_RECORD_SEPARATOR = ";";
	private final String PREMIUM_KEY_VALUE_SEPARATOR = ":";
	/**
	 * Both maps hold the records for every rate code read from preferences, so saving one code
	 * rewrites the others unchanged.
	 */
	private Map<String, String> durationRecordMap = new HashMap<String, String>();
	private Map<String, String> premiumRecordMap = new HashMap<String, String>();
	private String targetRateCode;
	private BigDecimal defaultPremiumValue = new BigDecimal(PREMIUM_DEFAULT_VALUE);
	private BigDecimal premiumStepValue = new BigDecimal(PREMIUM_STEP_VALUE);
	
	private SecurityContext securityContext;
	
	@Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        
        btnBuy = (Button) findViewById(R.id.btnBuy);
        btnBuy.setOnClickListener(new OnClickActionListener(getContext()) {
        	@Override
        	protected void actionPerformed(View v) {        		
        		// With no listener set, the click is ignored.
        		if (binaryOptionPanelListener != null) {
        			binaryOptionPanelListener.onButtonBuyClick(BinaryOptionPanel.this);	        			
        		}
        	}
        });
        
        btnSell = (Button) findViewById(R.id.btnSell);
        btnSell.setOnClickListener(new OnClickActionListener(getContext()) {
        	@Override
        	protected void actionPerformed(View v) {        		
        		if (binaryOptionPanelListener != null) {
        			binaryOptionPanelListener.onButtonSellClick(BinaryOptionPanel.this);	        			
        		}
        	}
        });
        
        tvCurrentRate = (TextView) findViewById(R.id.tvCurrentRate);
        tvPayoutRate = (TextView) findViewById(R.id.tvPayoutRate);
        tvProfitCurrency = (TextView) findViewById(R.id.tvProfitCurrency);
        tvProfitAmount = (TextView) findViewById(R.id.tvProfitAmount);
        
        spinnerExpiryMode = (DemoSingleSelectSpinner) findViewById(R.id.spinnerExpiryMode);
        spinnerExpiryMode.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// With no definitions there is no BoDefVo for the clicked position, so nothing is
				// saved or reported.
				if (boDefList == null || boDefList.size() <= 0) {
					return;
				}
				// The display string is saved first, then the payout and profit are refreshed, and
				// only then is the listener told the new duration.
				saveSelectedDuration(position);
				BoDefVo boDefVo = boDefList.get(position);
				updateSelectedExpiryMode(boDefVo);
				
				if (binaryOptionPanelListener != null) {
					BoDefVo selectedBoDef = boDefList.get(position);
					if (selectedBoDef != null) {
						binaryOptionPanelListener.onExpiryModeChanged(selectedBoDef.getDuration());
					}
				}
			}
        	
        });
        
        btnIncreasePremium = (Button) findViewById(R.id.btnIncreasePremium);
        btnIncreasePremium.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				increasePremium();
			}
        	
        });
        btnDecreasePremium = (Button) findViewById(R.id.btnDecreasePremium);
        btnDecreasePremium.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				decreasePremium();
			}
        	
        });
        etPremium = (EditText) findViewById(R.id.etPremium);
        // afterTextChanged also fires for setText calls made by this class, so every programmatic
        // change of etPremium recomputes the profit and saves the value.
        etPremium.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				calculateProfit();
				saveInputtedPremium();
			}
		});
        etPremium.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// When focus leaves the field, a numeric premium below the default is replaced by
				// it, e.g. "2" becomes "5"; blank or non-numeric text is left as typed.
				if (!hasFocus) {					
					String premiumStr = getPremiumValue();
                    if (NumberUtils.isNumber(premiumStr)
                            && StringUtils.isNotBlank(premiumStr)) {
                        BigDecimal premium = new BigDecimal(premiumStr);
                        if (premium.compareTo(defaultPremiumValue) < 0) {
                        	etPremium.setText(PREMIUM_DEFAULT_VALUE);
                        	calculateProfit();
                        	saveInputtedPremium();
                        }
                    }
				}
			}
		});
        etPremium.setOnEditorActionListener(new TextView.OnEditorActionListener() {
		    @Override
		    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		        // The Done key applies the same clamp as losing focus; returning false leaves the
		        // event unconsumed so the keyboard's default Done handling still runs.
		        if (actionId == EditorInfo.IME_ACTION_DONE) {
		        	String premiumStr = getPremiumValue();
                    if (NumberUtils.isNumber(premiumStr)
                            && StringUtils.isNotBlank(premiumStr)) {
                        BigDecimal premium = new BigDecimal(premiumStr);
                        if (premium.compareTo(defaultPremiumValue) < 0) {
                        	etPremium.setText(PREMIUM_DEFAULT_VALUE);
                        	calculateProfit();
                        	saveInputtedPremium();
                        }
                    }
		        }
		        return false;
		    }
		});
    }
	
	public BinaryOptionPanel(Context context) {
		super(context);
	}
	
	public BinaryOptionPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BinaryOptionPanel(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * The profit is premium times the payout percentage divided by 100, rounded to 2 places half
	 * up; e.g. premium 5 and payout "80" give 4.00. Invalid text, or text such as ".5" that starts
	 * with a dot, shows 0.00, while a blank payout rate leaves the previous profit text unchanged.
	 */
	private void calculateProfit() {
		String premiumStr = etPremium.getText().toString();
		
		// If the premium input is not valid, return zero as current profit
		if (!NumberUtils.isNumber(premiumStr)
				|| StringUtils.isBlank(premiumStr)
				|| premiumStr.startsWith(".")) {
			tvProfitAmount.setText("0.00");
			return;
		}
		// If the premium is valid, calculate the profit and update
		BigDecimal premium = new BigDecimal(premiumStr);
		// Validate premium amount and payout level
		// If any premium is zero or payout level is empty, 
		// just return and update to view nothing
		if (premium == BigDecimal.ZERO
				|| StringUtils.isBlank(tvPayoutRate.getText().toString())) {
			return;
		}
		
		// Dividing by 100 always gives a terminating decimal, so this divide without a scale is
		// exact; e.g. 85 becomes 0.85.
		BigDecimal percentage = new BigDecimal(tvPayoutRate.getText().toString());
		percentage = percentage.divide(new BigDecimal(100.0));
		BigDecimal result = premium.multiply(percentage);
		// For example 3 × 0.875 = 2.625 is shown as 2.63.
		result = result.setScale(2, RoundingMode.HALF_UP);
		
		tvProfitAmount.setText(result.toString());
	}
	
	private void increasePremium() {
		updatePremium(true, etPremium.getText().toString());
	}
	
	private void decreasePremium() {
		updatePremium(false, etPremium.getText().toString());
	}
	
	/**
	 * Steps the premium by 1 per click. A decrease is refused at or below the default and stops at
	 * it, so 6 becomes 5, 5.5 becomes 5 and 5 stays 5. An increase is always applied, so 3 becomes
	 * 4. Non-numeric text is left unchanged.
	 */
	private void updatePremium(boolean isIncrease, String premiumStr) {
		if (!NumberUtils.isNumber(premiumStr)
				|| StringUtils.isBlank(premiumStr)) {
			return;
		}
		BigDecimal premium = new BigDecimal(premiumStr);
		boolean isValid = true;
		// If is decrease request, but current premium has reach the default value, set as invalid
		if (!isIncrease
				&& premium.compareTo(defaultPremiumValue) <= 0) {
			isValid = false;
		}
		if (isValid) {
			BigDecimal result;
			if (isIncrease) result = premium.add(premiumStepValue);
			else result = premium.subtract(premiumStepValue).max(defaultPremiumValue);
			// Never display a negative premium
			if (result.compareTo(BigDecimal.ZERO) == -1) {
				etPremium.setText(BigDecimal.ZERO.toString());
			} else {
				etPremium.setText(result.toString());
			}
			calculateProfit();
		}
	}
	
	/**
	 * A null definition keeps the old payout text, but the profit is still recalculated from
	 * whatever payout is shown.
	 */
	private void updateSelectedExpiryMode(BoDefVo boDefVo) {
		if (boDefVo != null) {
			BigDecimal payoutLevelPercentage = BinaryOptionUtils.getPayoutLevelPercentage(boDefVo.getPayoutLevel());
			tvPayoutRate.setText(payoutLevelPercentage.toString());
		}
		calculateProfit();
	}

	public BinaryOptionPanelListener getBinaryOptionPanelListener() {
		return binaryOptionPanelListener;
	}

	public void setBinaryOptionPanelListener(
			BinaryOptionPanelListener binaryOptionPanelListener) {
		this.binaryOptionPanelListener = binaryOptionPanelListener;
	}
	
	public String getPremiumValue() {
		return etPremium.getText().toString();
	}
	
	/**
	 * The selection is reset to the first entry and its payout is shown; nothing is saved and the
	 * listener is not notified.
	 */
	public void setBoDefList(List<BoDefVo> boDefList) {		
		this.boDefList = boDefList;
		displayBoDefList = getDisplayBoDefList(boDefList);
		spinnerExpiryMode.setAdapter(getContext().getString(R.string.binary_option_dialog_title_expiry_mode), 
									 spinnerExpiryMode.new SpinnerAdapter(getContext(), displayBoDefList, spinnerExpiryMode));
		
		spinnerExpiryMode.setSelection(0);
		
		updateSelectedExpiryMode(getSelectedBoDefVo());
	}
	
	/**
	 * Returns the display strings in list order; for a null or empty list it returns a one-element
	 * array holding null, so the spinner still receives an adapter.
	 */
	private String[] getDisplayBoDefList(List<BoDefVo> boDefList) {
		if (boDefList != null && boDefList.size() > 0) {
			List<String> displayList = new ArrayList<String>();
			for (int i = 0; i < boDefList.size(); i++) {
				BoDefVo boDefVo = boDefList.get(i);
				displayList.add(boDefVo.getDisplayString());
			}
			return displayList.toArray(new String[displayList.size()]);
		}
		return new String[1];
	}
	
	/**
	 * The spinner position indexes boDefList directly, which holds only while the adapter was
	 * built from this same list.
	 */
	public BoDefVo getSelectedBoDefVo() {
		return (boDefList != null && boDefList.size() > 0 ? 
				boDefList.get(spinnerExpiryMode.getSelectedItemPosition()) : null);
	}

	public void rateUpdate(RateVo rateVo) {
		// Only the ask price is shown.
		tvCurrentRate.setText(rateVo.getDisplayAsk().toString());
	}
	
	public void initializeSettings(SecurityContext securityContext, String rateCode, ContractVo contractVo) {
		// The rate code is stored before premium and duration are loaded, because both look up and
		// save their records under targetRateCode.
		this.securityContext = securityContext;
		this.targetRateCode = rateCode;
		
		// Set the call put button colours
		initializeCallPutButtonColorSettings();
		
		initializePremiumSettings();
		
		initializeDurationSettings();
	}
	
	public void initializeCallPutButtonColorSettings() {
		btnBuy.setBackgroundResource(BinaryOptionColorUtils.getBinaryOptionCallPutButtonColor(securityContext, "CALL"));
		btnSell.setBackgroundResource(BinaryOptionColorUtils.getBinaryOptionCallPutButtonColor(securityContext, "PUT"));
	}
	
	/**
	 * The stored duration is matched against the display strings, not BoDefVo.getDuration; without
	 * a match the current selection (index 0 after setBoDefList) stays. The selection is then
	 * saved, so a rate code without a record gets one.
	 */
	public void initializeDurationSettings() {
		if (boDefList == null || boDefList.size() <= 0) return;
		String[] durationRecordList = SharedPreferenceManager.getBinaryOptionDuration(securityContext)
				.split(DURATION_RECORD_SEPARATOR);
		if (durationRecordList == null) {
			return;
		}
		durationRecordMap.clear();
		for (int i = 0; i < durationRecordList.length; i++) {
			String[] keyValueList = durationRecordList[i].split(DURATION_KEY_VALUE_SEPARATOR);
			if (keyValueList != null && keyValueList.length == 2) {
				String rateCode = keyValueList[0];
				String duration = keyValueList[1];
				durationRecordMap.put(rateCode, duration);
			}
		}
		for (Map.Entry<String, String> entry : durationRecordMap.entrySet()) {
			String rateCode = entry.getKey();
			String duration = entry.getValue();
			// Only the record for targetRateCode moves the selection; within it the first matching
			// display string wins.
			if (rateCode.equals(targetRateCode)) {
				for (int i = 0; i < displayBoDefList.length; i++) {
					String durationStr = displayBoDefList[i];
					if (duration.equals(durationStr)) {
						spinnerExpiryMode.setSelection(i);
						break;
					}
				}
			}
		}

		// Update the selected expiry mode
		updateSelectedExpiryMode(getSelectedBoDefVo());
		// Save the currently selected duration
		saveSelectedDuration(spinnerExpiryMode.getSelectedItemPosition());
	}
	
	/**
	 * The display string is stored, not the BoDefVo duration; index must be a valid position in
	 * displayBoDefList.
	 */
	private void saveSelectedDuration(int index) {
		String duration = displayBoDefList[index];
		durationRecordMap.put(targetRateCode, duration);
		SharedPreferenceManager.saveBinaryOptionDuration(securityContext, 
				convertStringMapToSettingFormat(durationRecordMap, DURATION_KEY_VALUE_SEPARATOR, DURATION_RECORD_SEPARATOR));
	}

	/**
	 * Without a record for targetRateCode the default premium is shown; a loaded value is set
	 * through setText, so the text watcher recomputes the profit and saves it again.
	 */
	public void initializePremiumSettings() {
		String[] premiumRecordList = SharedPreferenceManager.getBinaryOptionPremium(securityContext)
				.split(PREMIUM_RECORD_SEPARATOR);
		if (premiumRecordList == null) {
			etPremium.setText(defaultPremiumValue.toString());
			return;
		}
		premiumRecordMap.clear();
		for (int i = 0; i < premiumRecordList.length; i++) {
			String[] keyValueList = premiumRecordList[i].split(PREMIUM_KEY_VALUE_SEPARATOR);
			if (keyValueList != null && keyValueList.length == 2) {
				String rateCode = keyValueList[0];
				String premium = keyValueList[1];
				premiumRecordMap.put(rateCode, premium);
			}
		}
		boolean recordFound = false;
		for (Map.Entry<String, String> entry : premiumRecordMap.entrySet()) {
			String rateCode = entry.getKey();
			String premium = entry.getValue();
			if (rateCode.equals(targetRateCode)) {
				recordFound = true;
				etPremium.setText(premium);
				break;
			}
		}
		if (!recordFound) {
			etPremium.setText(defaultPremiumValue.toString());
		}
	}
	
	private void saveInputtedPremium() {
		String premium = etPremium.getText().toString();
		// Only plain digit strings are stored. "5.5", "0" or a number too large for an int is
		// shown but not saved.
		if (StringUtils.isNotBlank(premium)
				&& StringUtils.isNumeric(premium)) {
			if (NumberUtils.toInt(premium) <= 0) return;
			premiumRecordMap.put(targetRateCode, premium);
			SharedPreferenceManager.saveBinaryOptionPremium(securityContext, 
					convertStringMapToSettingFormat(premiumRecordMap, PREMIUM_KEY_VALUE_SEPARATOR, PREMIUM_RECORD_SEPARATOR));
		}
	}
	
	/**
	 * Builds "key:value;" for each entry in HashMap iteration order, with a trailing record
	 * separator; e.g. {A=5} gives "A:5;" and an empty map gives "". On reload String.split drops
	 * the trailing empty element.
	 */
	private String convertStringMapToSettingFormat(
			Map<String, String> map, 
			String keyValueSeparator, String recordSeparator) {
		String setting = "";
		for (Map.Entry<String, String> entry : map.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			setting += key;
			setting += keyValueSeparator;
			setting += value;
			setting += recordSeparator;
		}
		return setting;
	}
	
	/**
	 * Unlike the stored-duration restore, this matches BoDefVo.getDuration; an unknown duration
	 * leaves the selection unchanged. It updates payout and saves the choice but does not notify
	 * binaryOptionPanelListener.
	 */
	public void changeExpiryMode(String duration) {
		int durationIndex = -1;
		for (int i = 0; i < boDefList.size(); i++) {
			final BoDefVo boDefVo = boDefList.get(i);
			if (boDefVo.getDuration().equals(duration)) {
				durationIndex = i;
				break;
			}
		}
		if (durationIndex > -1) {
			spinnerExpiryMode.setSelection(durationIndex);
			updateSelectedExpiryMode(boDefList.get(durationIndex));
			saveSelectedDuration(durationIndex);
		}
	}
	
	public int getSpinnerExpiryModeSelection() {
		return spinnerExpiryMode.getSelectedItemPosition();
	}
	
	/**
	 * Changes only the spinner position; the payout, profit and stored duration are not updated.
	 */
	public void setSpinnerExpiryModeSelection(int position) {
		spinnerExpiryMode.setSelection(position);
	}
	
	public Button getBtnBuy() {
		return btnBuy;
	}

	public Button getBtnSell() {
		return btnSell;
	}

}
