/*
 * Server push with new quotes as model RateVo objects. WebNetMsg decodes it and fills the list
 * through the setter, so a list absent from the JSON stays null.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import java.util.List;

/**
 * New quotes of one or more rates.
 */
public class WebRateUpdateNotifyMsg extends BaseWebMsg {

	private List<RateVo> rates;

	public List<RateVo> getRates() {
		return rates;
	}

	public void setRates(List<RateVo> rates) {
		this.rates = rates;
	}
}
