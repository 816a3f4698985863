package com.evdatia.rinex.fo.client.ts.common.ui.rinex;

import com.evdatia.rinex.common.ui.ControlManager;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Sends trade requests (binary options) to the trading server. The answer comes back through the
 * connector to the trade observer (TradeProxy): the trade's reference, or a refusal code.
 */
public interface AddTradeManager extends ControlManager {

	/**
	 * A request that cannot be sent (no connection) is answered as a refusal with return code -1.
	 */
	void addTradeRequest(String coCode, String userCode, String userType, String cltCode, String cont, String bs, BigDecimal lot,
			BigDecimal rate, BigDecimal rateVar, Boolean isNew, Long[] closePosRefs, BigDecimal[] closePosLots, Boolean isPartial,
			String tradeAnalysisCode, String cp, String duration, BigDecimal payoutLevel, long orderRef, boolean fromOrder, Date expiryTime);
}
