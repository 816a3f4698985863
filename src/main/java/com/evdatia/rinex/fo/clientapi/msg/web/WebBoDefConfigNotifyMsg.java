/*
 * Carries the definitions as one list next to the session fields from BaseWebMsg; in JSON its
 * msgType is its simple class name.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.client.ts.common.model.BoDefVo;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import java.util.List;

/**
 * New or changed binary-option definitions.
 */
public class WebBoDefConfigNotifyMsg extends BaseWebMsg {

	private List<BoDefVo> boDefs;

	public List<BoDefVo> getBoDefs() {
		return boDefs;
	}

	public void setBoDefs(List<BoDefVo> boDefs) {
		this.boDefs = boDefs;
	}
}
