package com.evdatia.rinex.fo.client.ts.common.ui.rinex;

import com.evdatia.rinex.common.ui.ControlManager;

import java.math.BigDecimal;

/**
 * Sends order requests to the trading server. The answers come back through the connector to the
 * order observers (OrderProxy): an order update when the order is placed, a failure otherwise.
 */
public interface AddAmendCancelOrderManager extends ControlManager {

	/**
	 * A request that cannot be sent (no connection) is answered as a failure with return code -1.
	 */
	void addOrderRequest(String coCode, String userCode, String userType, String cltCode, String cont, String bs, BigDecimal lot,
			String orderType, String expMode, BigDecimal openLimitRate, BigDecimal openStopRate, BigDecimal closeLimitRate,
			BigDecimal closeStopRate, Long closePosRef, boolean isPartial, short trailStopStep, short trailStopDist,
			String tradeAnalysisCode);
}
