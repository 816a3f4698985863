/*
 * Server push with a list of RateSnapshotVo, one bid and ask per rate code and time. WebNetMsg
 * registers it as a decodable subtype and fills the list through the setter.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;
import java.util.List;

/**
 * Snapshots of rates.
 */
public class WebRateSnapshotNotifyMsg extends BaseWebMsg {

	private List<RateSnapshotVo> rateSnapshots;

	public List<RateSnapshotVo> getRateSnapshots() {
		return rateSnapshots;
	}

	public void setRateSnapshots(List<RateSnapshotVo> rateSnapshots) {
		this.rateSnapshots = rateSnapshots;
	}
}
