package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;

/**
 * The choices of an order (layout close_position_order_panel): order type limit ("L") or stop
 * ("S") with its open rate, optional close limit and close stop rates, expiry mode day ("D") or
 * good till filled ("G"), and partial fill.
 */
public class ClosePositionOrderPanel extends LinearLayout {

	private RadioButton rbStop;
	private EditText etOpenRate;
	private EditText etCloseLimitRate;
	private EditText etCloseStopRate;
	private RadioButton rbDay;
	private RadioButton rbGtf;
	private CheckBox cbPartialFill;

	public ClosePositionOrderPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		inflate(context, R.layout.close_position_order_panel, this);
		rbStop = (RadioButton) findViewById(R.id.rbStop);
		etOpenRate = (EditText) findViewById(R.id.etOpenRate);
		etCloseLimitRate = (EditText) findViewById(R.id.etCloseLimitRate);
		etCloseStopRate = (EditText) findViewById(R.id.etCloseStopRate);
		rbDay = (RadioButton) findViewById(R.id.rbDay);
		rbGtf = (RadioButton) findViewById(R.id.rbGtf);
		cbPartialFill = (CheckBox) findViewById(R.id.cbPartialFill);
	}

	public void setDayModeChecked(boolean checked) {
		rbDay.setChecked(checked);
	}

	public void setGtfModeChecked(boolean checked) {
		rbGtf.setChecked(checked);
	}

	public void setPartialFill(boolean partialFill) {
		cbPartialFill.setChecked(partialFill);
	}

	/**
	 * Partial fill stays off.
	 */
	public void disablePartialFill() {
		cbPartialFill.setChecked(false);
		cbPartialFill.setEnabled(false);
	}

	public boolean isPartialFill() {
		return cbPartialFill.isChecked();
	}

	public void setOpenRate(BigDecimal rate) {
		etOpenRate.setText(rate.toPlainString());
	}

	/**
	 * Rule: the open rate the order type needs must be a number above zero; a close rate may be
	 * left blank, else it must be one too. Each wrong field shows the error.
	 */
	public boolean validate() {
		boolean valid = validateRate(etOpenRate, true);
		valid &= validateRate(etCloseLimitRate, false);
		valid &= validateRate(etCloseStopRate, false);
		return valid;
	}

	private boolean validateRate(EditText field, boolean required) {
		BigDecimal rate = toRate(field);
		boolean valid = rate != null ? rate.signum() > 0 : !required && field.getText().toString().trim().length() == 0;
		field.setError(valid ? null : getContext().getString(R.string.message_rate_above_zero));
		return valid;
	}

	/**
	 * "L" limit or "S" stop.
	 */
	public String getOrderType() {
		return rbStop.isChecked() ? "S" : "L";
	}

	/**
	 * "D" day or "G" good till filled.
	 */
	public String getOrderExpMode() {
		return rbGtf.isChecked() ? "G" : "D";
	}

	public BigDecimal getOpenLimitRate() {
		return "L".equals(getOrderType()) ? toRate(etOpenRate) : null;
	}

	public BigDecimal getOpenStopRate() {
		return "S".equals(getOrderType()) ? toRate(etOpenRate) : null;
	}

	/**
	 * Null when left blank.
	 */
	public BigDecimal getCloseLimitRate() {
		return toRate(etCloseLimitRate);
	}

	/**
	 * Null when left blank.
	 */
	public BigDecimal getCloseStopRate() {
		return toRate(etCloseStopRate);
	}

	private static BigDecimal toRate(EditText field) {
		try {
			return new BigDecimal(field.getText().toString().trim());
		} catch (NumberFormatException ex) {
			return null;
		}
	}
}
