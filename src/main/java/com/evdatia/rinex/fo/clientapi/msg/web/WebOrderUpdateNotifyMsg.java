package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

/**
 * A new or changed order of the user's clients (a D1500 record).
 */
public class WebOrderUpdateNotifyMsg extends BaseWebMsg {

	private OrderVo order;

	public OrderVo getOrder() {
		return order;
	}

	public void setOrder(OrderVo order) {
		this.order = order;
	}
}
