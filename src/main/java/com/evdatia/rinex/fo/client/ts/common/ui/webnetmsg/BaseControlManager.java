package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.common.ui.ControlManager;
import com.evdatia.rinex.common.util.BeanUtils;
import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base of the managers that talk to the trading server with web messages through the connector.
 */
public abstract class BaseControlManager implements ControlManager {

	protected final Logger logger = LoggerFactory.getLogger(getClass());

	protected final TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector;

	protected BaseControlManager(TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector) {
		this.tradingStationConnector = tradingStationConnector;
	}

	/** 0 is success. */
	protected boolean isReturnCodeValid(short returnCode) {
		return TradingStationHelper.isReturnCodeValid(returnCode);
	}

	/** Copies the bean properties of source into target (source first). */
	protected void copyProperties(Object source, Object target) {
		BeanUtils.copyProperties(source, target);
	}
}
