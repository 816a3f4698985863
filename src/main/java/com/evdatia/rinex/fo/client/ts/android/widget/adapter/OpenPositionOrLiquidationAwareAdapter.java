/*
 * Fills one list row per item for ItemAdapter. createViewHolder gives an empty holder,
 * assignWidgetsToViewHolder looks up its five text views in the row, and
 * assignValuesToWidgetsForDisplay sets their text and colours from the item. The item's fields are
 * first gathered into rateCode, bs, lot, pl and date from whichever of the two record types it is,
 * so the display code after that is the same for both.
 */
package com.evdatia.rinex.fo.client.ts.android.widget.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evdatia.rinex.android.widget.ItemAdapter;
import com.evdatia.rinex.common.util.time.DateFormatUtils;
import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;
import com.evdatia.rinex.fo.client.ts.common.model.LiquidationVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Rows of open positions (OpenPositionVo) or liquidations (LiquidationVo) in the record layout
 * (common_position_order_record): product, date (liquidations only), buy or sell, lots and profit
 * or loss coloured by sign.
 */
public class OpenPositionOrLiquidationAwareAdapter<T> extends ItemAdapter<T, OpenPositionOrLiquidationAwareAdapter.RecordViewHolder> {

	public OpenPositionOrLiquidationAwareAdapter(Context context, List<T> data, int itemLayoutResId) {
		super(context, data, itemLayoutResId);
	}

	@Override
	protected RecordViewHolder createViewHolder() {
		return new RecordViewHolder();
	}

	@Override
	protected void assignWidgetsToViewHolder(RecordViewHolder viewHolder, View convertView) {
		viewHolder.tvRecordProduct = (TextView) convertView.findViewById(R.id.tvRecordProduct);
		viewHolder.tvRecordDate = (TextView) convertView.findViewById(R.id.tvRecordDate);
		viewHolder.tvRecordTradeType = (TextView) convertView.findViewById(R.id.tvRecordTradeType);
		viewHolder.tvRecordLots = (TextView) convertView.findViewById(R.id.tvRecordLots);
		viewHolder.tvRecordProfitLoss = (TextView) convertView.findViewById(R.id.tvRecordProfitLoss);
	}

	@Override
	protected void assignValuesToWidgetsForDisplay(RecordViewHolder viewHolder, T item, View convertView) {
		String rateCode;
		String bs;
		BigDecimal lot;
		BigDecimal pl;
		Date date = null;
		// Liquidations are tested first; only they set date, and their pl field is the profit or
		// loss.
		if (item instanceof LiquidationVo) {
			LiquidationVo liquidationVo = (LiquidationVo) item;
			rateCode = liquidationVo.getRateCode();
			bs = liquidationVo.getBs();
			lot = liquidationVo.getLot();
			pl = liquidationVo.getPl();
			date = liquidationVo.getLiqDate();
		} else {
			// Every item that is not a LiquidationVo is cast here, so the list must hold only
			// these two types; any other type throws ClassCastException.
			OpenPositionVo openPositionVo = (OpenPositionVo) item;
			rateCode = openPositionVo.getRateCode();
			bs = openPositionVo.getBs();
			lot = openPositionVo.getLot();
			// For open positions the accAmt field is what the profit or loss cell and its colour
			// show.
			pl = openPositionVo.getAccAmt();
		}

		viewHolder.tvRecordProduct.setText(rateCode);
		// Formatted in the server's zone, Hong Kong, not the device's: a liquidation at 23:30 UTC
		// on the 1st shows the 2nd. Rows without a date get empty text.
		viewHolder.tvRecordDate.setText(date != null ? DateFormatUtils.format(date, "yyyy-MM-dd", TimeZoneUtils.getServerTimeZone()) : "");
		// Only "B" is a buy; any other value, null included, shows the sell label and the sell
		// colour.
		boolean buy = "B".equals(bs);
		viewHolder.tvRecordTradeType.setText(buy ? R.string.label_buy : R.string.label_sell);
		viewHolder.tvRecordTradeType.setTextColor(context.getResources().getColor(buy
				? R.color.position_order_record_trade_type_general_text_color_buy
				: R.color.position_order_record_trade_type_general_text_color_sell));
		viewHolder.tvRecordLots.setText(TradingStationHelper.toText(lot));
		viewHolder.tvRecordProfitLoss.setText(TradingStationHelper.toText(pl));
		// Null counts as zero; e.g. -12.5 is light red, 3 is green, and 0.00 is grey, since signum
		// ignores scale.
		int sign = pl != null ? pl.signum() : 0;
		viewHolder.tvRecordProfitLoss.setTextColor(context.getResources().getColor(
				sign < 0 ? R.color.common_light_red : sign > 0 ? R.color.common_green : R.color.common_grey));
	}

	public static class RecordViewHolder extends ItemAdapter.ViewHolder {
		protected TextView tvRecordProduct;
		protected TextView tvRecordDate;
		protected TextView tvRecordTradeType;
		protected TextView tvRecordLots;
		protected TextView tvRecordProfitLoss;
	}
}
