/*
 * Key and value bean for one system parameter. Both strings stay null until they are set, and
 * BaseVo's toString prints them as key=..., val=....
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

/**
 * System parameter: a key (e.g. "Time_zone") and its value.
 */
public class SystemParamVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private String key;

	private String val;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getVal() {
		return val;
	}

	public void setVal(String val) {
		this.val = val;
	}
}
