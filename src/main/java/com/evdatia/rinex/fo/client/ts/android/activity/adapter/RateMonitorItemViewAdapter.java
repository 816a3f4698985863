/*
 * Binds rate data to rate monitor list rows in two layouts: a binary-option row showing only the
 * ask rate, and a full row with bid, ask, spread, trend arrow, high/low, percentages and
 * order/position counts. Both setters follow the view-holder pattern: a null convertView is
 * inflated, its child views are looked up once and kept in a holder stored as the view's tag, and
 * a reused view gets its holder back from the tag before every field is refreshed from the item.
 * Trend values index the drawable and colour arrays with an offset of one, so they must be -1, 0
 * or 1. itemUpdated only writes new quote values into the items the helper returns; the rows show
 * them when a setter binds them again. Tapping a bid or ask rate opens NewTradeActivity as a sell
 * or buy.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdatia.rinex.common.util.I18nUtils;
import com.evdatia.rinex.common.util.time.DateFormatUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.NewTradeActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationUtils;
import com.evdatia.rinex.fo.client.ts.android.watchlist.vo.RateMonitorItem;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.fo.client.ts.android.widget.RateTextView;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class RateMonitorItemViewAdapter {

	/**
	 * Bid cell backgrounds indexed by bid trend plus one: trend -1 gives index 0 (red_left), 0
	 * gives blue_left, 1 gives green_left.
	 */
	private final int[] bidRateBackgroundResIds = new int[]{
		R.drawable.rate_display_red_left,
		R.drawable.rate_display_blue_left,
		R.drawable.rate_display_green_left
	};
	
	/**
	 * Ask cell backgrounds, indexed the same way by ask trend plus one.
	 */
	private final int[] askRateBackgroundResIds = new int[]{
		R.drawable.rate_display_red_right,
		R.drawable.rate_display_blue_right,
		R.drawable.rate_display_green_right
	};
	
	/**
	 * Arrow images indexed by trend plus one; setConvertView picks one from the bid trend only.
	 */
	private final int[] trendIndicatorImageResIds = new int[]{
		R.drawable.rate_display_down,
		R.drawable.rate_display_nochange,
		R.drawable.rate_display_up
	};
	
	/**
	 * Binary-option ask text colours indexed by ask trend plus one, so a falling rate (-1) gets
	 * the down colour.
	 */
	private final int[] defaultStyleAskRateColors = new int[] {
		R.color.binary_option_rate_down,
		R.color.binary_option_rate_no_change,
		R.color.binary_option_rate_up
	};

	/**
	 * The same slots with up and down swapped, used when the call/put colour preference is the
	 * red-green one; a falling rate (-1) then gets the up colour.
	 */
	private final int[] chinaStyleAskRateColors = new int[] {
		R.color.binary_option_rate_up,
		R.color.binary_option_rate_no_change,
		R.color.binary_option_rate_down
	};

	/**
	 * Child views of a binary-option row, cached in the row's tag so a reused row skips
	 * findViewById.
	 */
	public class BinaryOptionViewHolder {
		TextView tvSymbol;
		TextView tvLatestUpdate;
		RateTextView tvRateDisplayAsk;
	}
	
	/**
	 * Child views of a full row that change on each bind; label views that are only styled at
	 * inflation are not kept here.
	 */
	public class ViewHolder {
		TextView tvPositionStatus;
		TextView tvPositionStatusAmount;
		
		TextView tvOrderStatus;
		TextView tvOrderStatusAmount;
		
		ImageView imgOrderStatusBackground;
		ImageView imgPositionStatusBackground;
		
		TextView tvSymbol;
		TextView tvLatestUpdate;
		TextView tvSpread;
		ImageView imgSpreadBackground;
		
		RateTextView tvRateDisplayBid;
		RateTextView tvRateDisplayAsk;
		
		ImageView imgUpDownArrow;
		
		TextView tvPercentBid;
		TextView tvPercentAsk;
		
		TextView tvBidHigh;
		TextView tvAskHigh;
		
		TextView tvBidLow;
		TextView tvAskLow;
	}
	
	/**
	 * Supplies fonts and starts the trade screen; redirectToNewTrade casts it to Activity, so it
	 * must be one when a rate is tapped.
	 */
	Context context;
	/**
	 * Finds the items that itemUpdated writes to.
	 */
	UpdateRateMonitorHelper helper;
	public RateMonitorItemViewAdapter(Context context,UpdateRateMonitorHelper helper){
		this.context = context;
		this.helper = helper;
	}
	
	/**
	 * Applies the custom bold or regular typeface to the view found; a null result (id not in the
	 * layout) is returned without styling.
	 */
	protected TextView findTextViewById(View convertView, int id, boolean isBold){
		TextView textViewById = (TextView) convertView.findViewById(id);
		if(null != textViewById){
			// font index 1 is bold, 0 is regular
			setTextViewFontType(textViewById, isBold ? 1 : 0);
		}
		return textViewById;
	}
	
	/**
	 * Same lookup as above, always with the regular typeface (index 0).
	 */
	protected TextView findTextViewById(View convertView, int id){
		TextView textViewById = (TextView) convertView.findViewById(id);
		if(null != textViewById){
			setTextViewFontType(textViewById, 0);
		}
		return textViewById;
	}
	
	/**
	 * The view is cast to TextView, so callers must pass one.
	 */
	protected void setTextViewFontType(View tv, int fontType){
		((TextView)tv).setTypeface(CustomFontsLoader.getTypeface(context, fontType));
	}
	
	/**
	 * Checked by both rate click listeners at tap time; returning false stops any navigation to
	 * the trade screen.
	 */
	protected boolean isRateMonitorItemClickable(){
		return true;
	}
	
	/**
	 * buyOrSell is "B" or "S" from the click listeners; the rate code and side travel to
	 * NewTradeActivity as the "symbol" and "newTradeBuySell" extras.
	 */
	protected void redirectToNewTrade(String rateCode, String buyOrSell) {
		Intent intent = new Intent(context,NewTradeActivity.class);
		intent.putExtra("newTradeBuySell", buyOrSell);
		intent.putExtra("symbol", rateCode);
		context.startActivity(intent);
		
		((Activity)context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}
	
	/**
	 * The context parameter, not the field, supplies strings and colours here, while fonts still
	 * come from the field through findTextViewById. The tag is set at the end on both the new and
	 * the reused path.
	 */
	public View setBinaryOptionConvertView(Context context, LayoutInflater convertInflater, View convertView,final RateMonitorItem rateMonitorItem, SecurityContext sessionContext){
		BinaryOptionViewHolder binaryOptionViewHolder;
		if (convertView == null) {
			convertView = convertInflater.inflate(R.layout.binary_option_rate_monitor_item, null);

			binaryOptionViewHolder = new BinaryOptionViewHolder();
			binaryOptionViewHolder.tvSymbol = findTextViewById(convertView,R.id.tvRateMonitorSymbol);
			binaryOptionViewHolder.tvLatestUpdate = findTextViewById(convertView,R.id.tvRateMonitorSymbolLatestUpdateTime);
			// The ask view is cast directly with no custom font; its small and big font sizes, 40
			// and 48, are set only when the row is first inflated.
			binaryOptionViewHolder.tvRateDisplayAsk = (RateTextView) convertView.findViewById(R.id.tvRateDisplayAsk);
			binaryOptionViewHolder.tvRateDisplayAsk.setSmallTextFontSize(40);
			binaryOptionViewHolder.tvRateDisplayAsk.setBigTextFontSize(48);
		} else {
			binaryOptionViewHolder = (BinaryOptionViewHolder)convertView.getTag();
		}
		
		binaryOptionViewHolder.tvSymbol.setText(I18nUtils.getRateCodei18n(context, rateMonitorItem.getRateCode()));
		// The label_latest string followed by the update time as HH:mm:ss in the app time zone.
		binaryOptionViewHolder.tvLatestUpdate.setText(context.getString(R.string.label_latest)+ DateFormatUtils.format(rateMonitorItem.getLastestUpdate(),"HH:mm:ss",TimeZoneUtils.getAppTimeZoneForCurrentDate()));
		binaryOptionViewHolder.tvRateDisplayAsk.setText(TradingStationHelper.toText(rateMonitorItem.getAsk()));
		// Set on every bind because a reused row may have shown a different symbol.
		binaryOptionViewHolder.tvRateDisplayAsk.setBigTextEndPosition(rateMonitorItem.getBigTextPositionEnd());
		
		// The background is cleared on each bind, so the ask state is shown by text colour alone.
		binaryOptionViewHolder.tvRateDisplayAsk.setBackgroundDrawable(null);
		// A suspended item gets the inactive colour whatever its trend.
		if(rateMonitorItem.isSuspended()){
			binaryOptionViewHolder.tvRateDisplayAsk.setTextColor(context.getResources().getColor(R.color.binary_option_rate_no_active));
		} else {
			
			String boCallPutButtonColor = SharedPreferenceManager.getBinaryOptionCallPutButtonColor(sessionContext);
			int trend = rateMonitorItem.getAskTrend();
			// Any other preference value, null included, uses the default colours. Example: ask
			// trend 1 gives index 2, which is rate_down in the red-green style and rate_up by
			// default.
			if("BINARY_OPTION_CALL_PUT_BUTTON_COLOR_RED_GREEN".equals(boCallPutButtonColor)) {
				binaryOptionViewHolder.tvRateDisplayAsk.setTextColor(context.getResources().getColor(chinaStyleAskRateColors[trend+1]));
			} else {
				binaryOptionViewHolder.tvRateDisplayAsk.setTextColor(context.getResources().getColor(defaultStyleAskRateColors[trend+1]));
			}
		}
		convertView.setTag(binaryOptionViewHolder);
		return convertView;
	}
	
	public View setConvertView(Context context, LayoutInflater convertInflater, View convertView,final RateMonitorItem rateMonitorItem){
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = convertInflater.inflate(R.layout.rate_monitor_item, null);

			viewHolder = new ViewHolder();
			// These labels, like those styled further down, are made bold once and not kept, since
			// their text never changes per bind.
			findTextViewById(convertView,R.id.tvDummyDate, true);
			viewHolder.tvPositionStatus = findTextViewById(convertView,R.id.tvPositionStatus, true);
			viewHolder.tvPositionStatusAmount = findTextViewById(convertView,R.id.tvPositionStatusAmount);
			viewHolder.tvOrderStatus = findTextViewById(convertView,R.id.tvOrderStatus, true);
			viewHolder.tvOrderStatusAmount = findTextViewById(convertView,R.id.tvOrderStatusAmount);
			
			viewHolder.imgOrderStatusBackground = (ImageView) convertView.findViewById(R.id.imgOrderStatusBackground);
			viewHolder.imgPositionStatusBackground = (ImageView) convertView.findViewById(R.id.imgPositionStatusBackground);
			
			viewHolder.tvSymbol = findTextViewById(convertView,R.id.tvRateMonitorSymbol);
			viewHolder.tvLatestUpdate = findTextViewById(convertView,R.id.tvRateMonitorSymbolLatestUpdateTime);
			viewHolder.tvSpread = findTextViewById(convertView,R.id.tvRateMonitorSpread);
			viewHolder.imgSpreadBackground = (ImageView) convertView.findViewById(R.id.imgSpreadBackground);
			
			viewHolder.tvRateDisplayBid = (RateTextView) convertView.findViewById(R.id.tvRateDisplayBid);
			viewHolder.tvRateDisplayAsk = (RateTextView) convertView.findViewById(R.id.tvRateDisplayAsk);
			viewHolder.imgUpDownArrow = (ImageView) convertView.findViewById(R.id.imgRateDisplayUpDownArrow);
			
			viewHolder.tvPercentBid = findTextViewById(convertView,R.id.tvRatePercentBid);
			viewHolder.tvPercentAsk = findTextViewById(convertView,R.id.tvRatePercentAsk);
			
			viewHolder.tvBidHigh = findTextViewById(convertView,R.id.tvRateBidHigh);
			viewHolder.tvAskHigh = findTextViewById(convertView,R.id.tvRateAskHigh);
			
			viewHolder.tvBidLow = findTextViewById(convertView,R.id.tvRateBidLow);
			viewHolder.tvAskLow = findTextViewById(convertView,R.id.tvRateAskLow);
			
			findTextViewById(convertView,R.id.tvBidHighLabel, true);
			findTextViewById(convertView,R.id.tvBidLowLabel, true);
			findTextViewById(convertView,R.id.tvAskHighLabel, true);
			findTextViewById(convertView,R.id.tvAskLowLabel, true);
			
			// The spread views are hidden only at inflation, so the setting is read when a row is
			// created, not when a row is reused.
			if(!TradingStationUtils.isShowSpread(context)){
				viewHolder.tvSpread.setVisibility(View.GONE);
				viewHolder.imgSpreadBackground.setVisibility(View.GONE);
			}
			
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder)convertView.getTag();
		}
		
		
		// The leading space separates the count from its label.
		viewHolder.tvPositionStatusAmount.setText(" " + rateMonitorItem.getPositionStatus());
		viewHolder.tvOrderStatusAmount.setText(" " + rateMonitorItem.getOrderStatus());
		
		// Hidden only when the status equals the string "0"; otherwise everything is made visible
		// again, since a reused row may have been hidden for an earlier item.
		if(rateMonitorItem.getOrderStatus().equals("0")){
			viewHolder.tvOrderStatusAmount.setVisibility(View.INVISIBLE);
			viewHolder.tvOrderStatus.setVisibility(View.INVISIBLE);
			viewHolder.imgOrderStatusBackground.setVisibility(View.INVISIBLE);
		}
		else{
			viewHolder.tvOrderStatusAmount.setVisibility(View.VISIBLE);
			viewHolder.tvOrderStatus.setVisibility(View.VISIBLE);
			viewHolder.imgOrderStatusBackground.setVisibility(View.VISIBLE);
		}
		
		// Same show/hide rule for the position count and its background.
		if(rateMonitorItem.getPositionStatus().equals("0")){
			viewHolder.tvPositionStatusAmount.setVisibility(View.INVISIBLE);
			viewHolder.tvPositionStatus.setVisibility(View.INVISIBLE);
			viewHolder.imgPositionStatusBackground.setVisibility(View.INVISIBLE);
		}
		else{
			viewHolder.tvPositionStatusAmount.setVisibility(View.VISIBLE);
			viewHolder.tvPositionStatus.setVisibility(View.VISIBLE);
			viewHolder.imgPositionStatusBackground.setVisibility(View.VISIBLE);
		}
		
		viewHolder.tvSymbol.setText(I18nUtils.getRateCodei18n(context, rateMonitorItem.getRateCode()));
		viewHolder.tvLatestUpdate.setText(context.getString(R.string.label_latest)+ DateFormatUtils.format(rateMonitorItem.getLastestUpdate(),"HH:mm:ss",TimeZoneUtils.getAppTimeZoneForCurrentDate()));
		viewHolder.tvSpread.setText(TradingStationHelper.toText(rateMonitorItem.getSpread()));
		
		viewHolder.tvRateDisplayBid.setText(TradingStationHelper.toText(rateMonitorItem.getBid()));
		viewHolder.tvRateDisplayAsk.setText(TradingStationHelper.toText(rateMonitorItem.getAsk()));
		
		// Suspended items get the inactive backgrounds; otherwise each side's trend picks its
		// drawable.
		if(rateMonitorItem.isSuspended()){
			viewHolder.tvRateDisplayBid.setBackgroundResource(R.drawable.rate_display_nonactive_left);
			viewHolder.tvRateDisplayAsk.setBackgroundResource(R.drawable.rate_display_nonactive_right);
		}else{
			viewHolder.tvRateDisplayBid.setBackgroundResource(bidRateBackgroundResIds[rateMonitorItem.getBidTrend()+1]);
			viewHolder.tvRateDisplayAsk.setBackgroundResource(askRateBackgroundResIds[rateMonitorItem.getAskTrend()+1]);
		}
		
		// The arrow follows the bid trend even when the item is suspended.
		viewHolder.imgUpDownArrow.setImageResource(trendIndicatorImageResIds[rateMonitorItem.getBidTrend()+1]);
		viewHolder.tvRateDisplayBid.setBigTextEndPosition(rateMonitorItem.getBigTextPositionEnd());
		viewHolder.tvRateDisplayAsk.setBigTextEndPosition(rateMonitorItem.getBigTextPositionEnd());
		
		viewHolder.tvPercentBid.setText(TradingStationHelper.toText(rateMonitorItem.getPercentBid(), 1) + "%");
		viewHolder.tvPercentAsk.setText(TradingStationHelper.toText(rateMonitorItem.getPercentAsk(), 1) + "%");
		
		viewHolder.tvBidHigh.setText(TradingStationHelper.toText(rateMonitorItem.getBidHigh()));
		viewHolder.tvAskHigh.setText(TradingStationHelper.toText(rateMonitorItem.getAskHigh()));
		
		viewHolder.tvBidLow.setText(TradingStationHelper.toText(rateMonitorItem.getBidLow()));
		viewHolder.tvAskLow.setText(TradingStationHelper.toText(rateMonitorItem.getAskLow()));
		
		// A new listener replaces the old one on each bind, so it captures the item this row now
		// shows. Suspension is checked at tap time, so a suspended flag written by itemUpdated
		// after binding still blocks the sell trade.
		viewHolder.tvRateDisplayBid.setOnClickListener(new OnClickActionListener(context) {
			@Override
			protected void actionPerformed(View v) {
				if(isRateMonitorItemClickable() && !rateMonitorItem.isSuspended()){
					redirectToNewTrade(rateMonitorItem.getRateCode(), "S");
				}				
			}
		});
		
		// The ask side opens the trade screen as a buy ("B") under the same checks.
		viewHolder.tvRateDisplayAsk.setOnClickListener(new OnClickActionListener(context) {
			@Override
			protected void actionPerformed(View v) {
				if(isRateMonitorItemClickable() && !rateMonitorItem.isSuspended()){
					redirectToNewTrade(rateMonitorItem.getRateCode(), "B");
				}				
			}
		});
				
		return convertView;
	}
	
	/**
	 * Writes the same values to every item the helper returns for the rate code, and does nothing
	 * for a null list. Bid and ask go through setters while the other fields are assigned
	 * directly; order and position status are left as they are.
	 */
	public void itemUpdated(String rateCode, Date lastestUpdate, BigDecimal bid, BigDecimal ask, BigDecimal spread, BigDecimal bidHigh, BigDecimal bidLow, BigDecimal askHigh, BigDecimal askLow, BigDecimal percentBid, BigDecimal percentAsk, boolean suspended){
		List<RateMonitorItem> rateMonitorItems = helper.getRateMonitorItemFromRateCode(rateCode);
		if(rateMonitorItems != null){
			for(RateMonitorItem rateMonitorItem : rateMonitorItems){
				rateMonitorItem.lastestUpdate = lastestUpdate;					
				rateMonitorItem.spread = spread;
				
				rateMonitorItem.setBid(bid);
				rateMonitorItem.setAsk(ask);
				
				rateMonitorItem.bidHigh = bidHigh;
				rateMonitorItem.bidLow = bidLow;
				
				rateMonitorItem.askHigh = askHigh;
				rateMonitorItem.askLow = askLow;
				
				rateMonitorItem.percentBid = percentBid;
				rateMonitorItem.percentAsk = percentAsk;
				
				rateMonitorItem.suspended = suspended;
			}
		}
	}
	
	/**
	 * May return several items for one rate code, or null when none match.
	 */
	public static interface UpdateRateMonitorHelper {
		public List<RateMonitorItem> getRateMonitorItemFromRateCode(String rateCode);
	}
	
}
