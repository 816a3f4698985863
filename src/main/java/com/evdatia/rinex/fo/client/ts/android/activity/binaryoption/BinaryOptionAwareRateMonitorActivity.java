/*
 * Rate monitor that lists only binary-option symbols. On setUp it asks the connector to watch
 * every rate code held in rateStorage and logs any failure instead of throwing it. When widgets
 * are built, the "Time_zone" system parameter sets the static chart display and rate-update time
 * zones. isRateViewable hides non-binary symbols. Picking a row opens
 * GgbinaryAwareBinaryOptionActivity with the symbol saved as an extra, and rows are drawn by the
 * binary-option adapter.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.binaryoption;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.inject.Inject;
import com.evdatia.rinex.android.chart.lang.ChartConstants;
import com.evdatia.rinex.fo.client.ts.android.activity.core.AbstractRateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.util.BinaryOptionUtils;
import com.evdatia.rinex.fo.client.ts.android.watchlist.vo.RateMonitorItem;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.SystemParamVo;
import com.evdatia.rinex.fo.client.ts.common.storage.SystemParamCache;
import com.evdatia.rinex.fo.clientapi.msg.web.WebRateWatchReqMsg;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.List;
import java.util.Set;
import java.util.TimeZone;

public class BinaryOptionAwareRateMonitorActivity extends RateMonitorActivity {
	
	@Inject private SystemParamCache systemParamCache;
	
	private TimeZone timeZoneFromSystemParam;
	
	@Override
	protected void setUp() {
		super.setUp();
		try {
			Set<String> rateCodes = rateStorage.getKeySet();
			// Every key currently in rateStorage becomes an element of the request array, so an
			// empty storage sends an empty list of codes.
			WebRateWatchReqMsg rateWatchReqMsg = new WebRateWatchReqMsg(getCoCode(), getUserCode(), getUserType(), "A","N", 1000, rateCodes.toArray(new String[rateCodes.size()]));
			tradingStationConnector.sendMessage(rateWatchReqMsg);
		
		} catch(Exception e) {
			logger.error(e.getMessage(), e);
		}
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// tearDown runs on both onPause and onStop, so a pause followed by a stop calls it twice.
		tearDown();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		tearDown();
	}
	
	@Override
	protected int getLayoutResourceId() {
		return R.layout.binary_option_rate_monitor;
	}

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();
		
		SystemParamVo timeZoneSystemParamVo = systemParamCache.get("Time_zone");
		if (timeZoneSystemParamVo != null) {
			String timeZoneString = timeZoneSystemParamVo.getVal();
			// TimeZone.getTimeZone returns GMT for an unrecognised ID rather than null, so the
			// null check below never skips an unknown zone name.
			timeZoneFromSystemParam = TimeZone.getTimeZone(timeZoneString);
			if (timeZoneFromSystemParam != null) {
				if (logger.isDebugEnabled()) {
					logger.debug("XXXXXXXXXXXX BO SystemParam TimeZone: {}", timeZoneFromSystemParam);
				}
				// These are static fields, so the zone stays in effect for charts opened later by
				// other screens.
				ChartConstants.CHART_DISPLAY_TIME_ZONE = timeZoneFromSystemParam;
				ChartConstants.CHART_RATE_UPDATE_TIME_ZONE = timeZoneFromSystemParam;
			}
			
		}
		
	}

	@Override
	protected boolean isRateViewable(RateVo rateVo, ClientVo clientVo) {
		boolean rateViewable = false;
		
		// Special Filter xxx_BO only
		String originRateCode = rateVo.getRateCode();
		// Symbols that are not binary-option symbols are always hidden; binary-option symbols must
		// still pass the superclass checks.
		if (BinaryOptionUtils.isBinaryOptionAwareSymbol(originRateCode)) {
			// NOTE: should use *** RateCode *** to check binary option active/inactive
			rateViewable = super.isRateViewable(rateVo, clientVo);
		} else {
			logger.debug("NON-binary option symbol: {} that should not be display !", rateVo.getRateCode());
		}
		return rateViewable;
	}
	
	@Override
	protected void redirectToProductDetail(final String rateCode) {
		// The symbol is saved under "symbol" before changeActivity receives the current intent's
		// extras.
		saveExtraString("symbol", rateCode);
		changeActivity(GgbinaryAwareBinaryOptionActivity.class, getIntent().getExtras());
	}
	
	@Override
	protected 	AbstractRateMonitorActivity.RateMonitorListAdapter newRateMonitorListAdapter(Context context, List<RateMonitorItem> rateMonitorItems) {
		return new BinaryOptionAwareRateMonitorListAdapter(this, rateMonitorItems);
	}
	
	@Override
	protected List<RateMonitorItem> getRateMonitorItems() {
		return super.getRateMonitorItems();
	}

	protected class BinaryOptionAwareRateMonitorListAdapter extends AbstractRateMonitorActivity.RateMonitorListAdapter{
		
		private final Context context;

		public BinaryOptionAwareRateMonitorListAdapter(Context context,	List<RateMonitorItem> rateMonitorItems) {
			super(context, rateMonitorItems);
			this.context = context;
		}
		
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			RateMonitorItem rateMonitorItem = rateMonitorItems.get(groupPosition);
			// Each group row is built by setBinaryOptionConvertView, using the adapter's stored
			// context and the outer activity's securityContext.
			return rateMonitorItemViewAdapter.setBinaryOptionConvertView(context, layoutInflater, convertView, rateMonitorItem, BinaryOptionAwareRateMonitorActivity.this.securityContext);
		}

	}

}
