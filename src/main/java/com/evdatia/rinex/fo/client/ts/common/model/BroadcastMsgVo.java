/*
 * Mutable bean holding one broadcast message as BroadcastMessageCache stores it; every field
 * starts null and is filled only through its setter.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;
import java.util.Date;

/**
 * Broadcast message (D1800): reference, text and time.
 */
public class BroadcastMsgVo extends BaseVo {

	private static final long serialVersionUID = 1L;

	/**
	 * Key of the message in BroadcastMessageCache, which files it under the decimal string of this
	 * value.
	 */
	private Long ref;

	private String msg;

	private Date msgTime;

	public Long getRef() {
		return ref;
	}

	public void setRef(Long ref) {
		this.ref = ref;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Date getMsgTime() {
		return msgTime;
	}

	public void setMsgTime(Date msgTime) {
		this.msgTime = msgTime;
	}
}
