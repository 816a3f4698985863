package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;

/**
 * Rate snapshots keyed by rate code and snapshot time; each notified snapshot is added.
 */
public class RateSnapshotCache extends SimpleDataCache<RateSnapshotVo> {

	public RateSnapshotVo[] getAll() {
		return mainCache.getAll();
	}

	@Override
	protected SimpleStorage<RateSnapshotVo> createMainCache() {
		return SimpleStorage.keyedBy(RateSnapshotVo.class, vo -> vo.getSnapTime() == null ? null : vo.getRateCode() + "|" + vo.getSnapTime().getTime());
	}
}
