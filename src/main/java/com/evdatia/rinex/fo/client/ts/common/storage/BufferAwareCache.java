package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

/**
 * Cache that holds master data aside while it loads and takes it in only once every cache is
 * ready.
 */
public interface BufferAwareCache {

	void buffer(BaseVo vo);

	void transferDataFromBufferToCache();
}
