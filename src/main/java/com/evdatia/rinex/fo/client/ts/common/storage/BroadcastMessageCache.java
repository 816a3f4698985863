package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.BroadcastMsgVo;

/**
 * Broadcast messages (D1800) keyed by reference.
 */
public class BroadcastMessageCache extends SimpleDataCache<BroadcastMsgVo> {

	@Override
	protected SimpleStorage<BroadcastMsgVo> createMainCache() {
		return new SimpleStorage<BroadcastMsgVo>() {

			@Override
			public BroadcastMsgVo[] getAll() {
				synchronized (mutex) {
					return cache.values().toArray(new BroadcastMsgVo[cache.size()]);
				}
			}

			@Override
			protected String getPrimaryKey(BroadcastMsgVo vo) {
				return vo.getRef() == null ? null : vo.getRef().toString();
			}
		};
	}
}
