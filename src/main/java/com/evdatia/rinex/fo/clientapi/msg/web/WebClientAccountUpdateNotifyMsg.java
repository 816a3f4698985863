/*
 * Carries a client account's new balances as a ClientCompanyVo, not a ClientVo, alongside
 * BaseWebMsg's company, user and user type fields.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

/**
 * New balances of a client's account.
 */
public class WebClientAccountUpdateNotifyMsg extends BaseWebMsg {

	private ClientCompanyVo client;

	public ClientCompanyVo getClient() {
		return client;
	}

	public void setClient(ClientCompanyVo client) {
		this.client = client;
	}
}
