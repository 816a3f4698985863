package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

/**
 * Order (D1500): reference, return code of the last request on it and status ("L" once
 * listed).
 */
public class OrderVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	private Long ref;

	private Short rtnCode;

	private String status;

	public Long getRef() {
		return ref;
	}

	public void setRef(Long ref) {
		this.ref = ref;
	}

	public Short getRtnCode() {
		return rtnCode;
	}

	public void setRtnCode(Short rtnCode) {
		this.rtnCode = rtnCode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
