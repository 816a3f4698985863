package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.Operation;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

/**
 * Cache filled from one kind of master data. The load starts with dataInitialized() (from then on
 * data is accepted) and ends with dataReady(); between and after, values arrive through
 * cacheChanged.
 */
public interface DataCache<T extends BaseVo> {

	void dataInitialized();

	boolean isDataInitialized();

	void dataReady();

	boolean isDataReady();

	void cacheChanged(T vo, Operation operation);
}
