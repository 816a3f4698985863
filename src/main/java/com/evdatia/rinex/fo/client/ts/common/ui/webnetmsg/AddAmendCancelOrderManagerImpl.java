package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAddResult;
import com.evdatia.rinex.fo.client.ts.common.observer.OrderObserver;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.AddAmendCancelOrderManager;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebOrderAddReqMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.math.BigDecimal;

/**
 * Sends add-order requests as WebOrderAddReqMsg; the connector routes the answers to the order
 * observer. A request that cannot be sent is reported to that observer at once as a failure
 * (return code -1), so a screen waiting for the answer stops waiting.
 */
public class AddAmendCancelOrderManagerImpl extends BaseControlManager implements AddAmendCancelOrderManager {

	private final OrderObserver orderObserver;

	public AddAmendCancelOrderManagerImpl(TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector, OrderObserver orderObserver) {
		super(tradingStationConnector);
		this.orderObserver = orderObserver;
	}

	@Override
	public void addOrderRequest(String coCode, String userCode, String userType, String cltCode, String cont, String bs, BigDecimal lot,
			String orderType, String expMode, BigDecimal openLimitRate, BigDecimal openStopRate, BigDecimal closeLimitRate,
			BigDecimal closeStopRate, Long closePosRef, boolean isPartial, short trailStopStep, short trailStopDist,
			String tradeAnalysisCode) {
		try {
			tradingStationConnector.sendMessage(new WebOrderAddReqMsg(coCode, userCode, userType, cltCode, cont, bs, lot, orderType, expMode,
					openLimitRate, openStopRate, closeLimitRate, closeStopRate, closePosRef, isPartial, trailStopStep, trailStopDist,
					tradeAnalysisCode));
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
			orderObserver.orderAddFailureResponsed(new OrderAddResult((short) -1));
		}
	}
}
