package com.evdatia.rinex.fo.client.ts.common.observer;

import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAddResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAmendResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderCancelResult;

/**
 * Told of new and changed orders and of order requests the trading server refused.
 */
public interface OrderObserver {

	void orderAdded(OrderVo orderVo);

	void orderUpdated(OrderVo orderVo);

	void orderAddFailureResponsed(OrderAddResult orderAddResult);

	void orderAmendFailureResponsed(OrderAmendResult orderAmendResult);

	void orderCancelFailureResponsed(OrderCancelResult orderCancelResult);
}
