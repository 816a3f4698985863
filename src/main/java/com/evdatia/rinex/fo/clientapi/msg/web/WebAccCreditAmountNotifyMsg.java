/*
 * Notification carrying the ClientVo whose credit amount changed, along with the company, user and
 * user type fields from BaseWebMsg.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

/**
 * A client's credit amount has changed.
 */
public class WebAccCreditAmountNotifyMsg extends BaseWebMsg {

	private ClientVo client;

	public ClientVo getClient() {
		return client;
	}

	public void setClient(ClientVo client) {
		this.client = client;
	}
}
