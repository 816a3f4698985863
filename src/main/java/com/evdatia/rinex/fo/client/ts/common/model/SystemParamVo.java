package com.evdatia.rinex.fo.client.ts.common.model;

/**
 * System parameter of the master data (D1001).
 */
public class SystemParamVo extends com.evdatia.rinex.fo.common.db.fo.vo.SystemParamVo {

	private static final long serialVersionUID = 1L;
}
