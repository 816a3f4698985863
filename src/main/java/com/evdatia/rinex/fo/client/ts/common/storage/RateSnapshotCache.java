package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;

/**
 * Rate snapshots keyed by rate code and snapshot time; each notified snapshot is added.
 */
public class RateSnapshotCache extends SimpleDataCache<RateSnapshotVo> {

	@Override
	protected SimpleStorage<RateSnapshotVo> createMainCache() {
		return new SimpleStorage<RateSnapshotVo>() {

			@Override
			public RateSnapshotVo[] getAll() {
				synchronized (mutex) {
					return cache.values().toArray(new RateSnapshotVo[cache.size()]);
				}
			}

			@Override
			protected String getPrimaryKey(RateSnapshotVo vo) {
				return vo.getSnapTime() == null ? null : vo.getRateCode() + "|" + vo.getSnapTime().getTime();
			}
		};
	}
}
