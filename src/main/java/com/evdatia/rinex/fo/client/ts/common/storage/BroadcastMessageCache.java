/*
 * Keeps broadcast messages in the storage built by createMainCache and hands them all out through
 * getAll.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.BroadcastMsgVo;

/**
 * Broadcast messages (D1800) keyed by reference.
 */
public class BroadcastMessageCache extends SimpleDataCache<BroadcastMsgVo> {

	public BroadcastMsgVo[] getAll() {
		return mainCache.getAll();
	}

	@Override
	protected SimpleStorage<BroadcastMsgVo> createMainCache() {
		// A null ref gives a null key instead of throwing, and ref 7 becomes the key "7".
		return SimpleStorage.keyedBy(BroadcastMsgVo.class, vo -> vo.getRef() == null ? null : vo.getRef().toString());
	}
}
