package com.evdatia.rinex.fo.client.ts.common.binaryoption;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.BoDefVo;
import com.evdatia.rinex.fo.client.ts.common.storage.SimpleDataCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Binary option definitions (D1009), one per rate code, option type, duration and start time.
 */
public class BinaryOptionDefinitionCache extends SimpleDataCache<BoDefVo> {

	/**
	 * A notified definition replaces the stored one of the same key, or is added when new.
	 */
	@Override
	protected BoDefVo updateOperation(BoDefVo vo) {
		mainCache.add(vo);
		return vo;
	}

	/**
	 * The rate code's definitions in display order, or null when it has none.
	 */
	public List<BoDefVo> getBoDefVos(String rateCode) {
		List<BoDefVo> boDefVos = new ArrayList<BoDefVo>();
		for (BoDefVo vo : mainCache.getAll()) {
			if (vo.getRateCode().equals(rateCode)) {
				boDefVos.add(vo);
			}
		}
		if (boDefVos.isEmpty()) {
			return null;
		}
		Collections.sort(boDefVos);
		return boDefVos;
	}

	/**
	 * The rate codes that have definitions.
	 */
	public Set<String> getKeySet() {
		Set<String> rateCodes = new TreeSet<String>();
		for (BoDefVo vo : mainCache.getAll()) {
			rateCodes.add(vo.getRateCode());
		}
		return rateCodes;
	}

	@Override
	protected SimpleStorage<BoDefVo> createMainCache() {
		return SimpleStorage.keyedBy(BoDefVo.class, vo -> vo.getRateCode() == null ? null : key(vo));
	}

	private static String key(BoDefVo vo) {
		return vo.getRateCode() + "|" + vo.getOptionType() + "|" + vo.getDuration() + "|" + vo.getStartTime();
	}
}
