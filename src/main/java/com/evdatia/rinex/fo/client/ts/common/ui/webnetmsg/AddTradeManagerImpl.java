package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.model.result.TradeAddResult;
import com.evdatia.rinex.fo.client.ts.common.observer.TradeObserver;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.AddTradeManager;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebTradeAddReqMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Sends trade requests as WebTradeAddReqMsg; the connector routes the answers to the trade
 * observer. A request that cannot be sent is reported to that observer at once as a refusal
 * (return code -1), so a screen waiting for the answer stops waiting.
 */
public class AddTradeManagerImpl extends BaseControlManager implements AddTradeManager {

	private final TradeObserver tradeObserver;

	public AddTradeManagerImpl(TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector, TradeObserver tradeObserver) {
		super(tradingStationConnector);
		this.tradeObserver = tradeObserver;
	}

	@Override
	public void addTradeRequest(String coCode, String userCode, String userType, String cltCode, String cont, String bs, BigDecimal lot,
			BigDecimal rate, BigDecimal rateVar, Boolean isNew, Long[] closePosRefs, BigDecimal[] closePosLots, Boolean isPartial,
			String tradeAnalysisCode, String cp, String duration, BigDecimal payoutLevel, long orderRef, boolean fromOrder, Date expiryTime) {
		try {
			tradingStationConnector.sendMessage(new WebTradeAddReqMsg(coCode, userCode, userType, cltCode, cont, bs, lot, rate, rateVar, isNew,
					closePosRefs, closePosLots, isPartial, tradeAnalysisCode, cp, duration, payoutLevel, orderRef, fromOrder, expiryTime));
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
			tradeObserver.tradeAddResponsed(new TradeAddResult((short) -1, null));
		}
	}
}
