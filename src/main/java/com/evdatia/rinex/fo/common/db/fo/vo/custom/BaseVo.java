package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

import java.io.Serializable;

/**
 * Root of the value objects the trading server sends. Each concrete subclass is a plain bean with a
 * public no-argument constructor, so a VO can be made by reflection and filled property by
 * property.
 */
public abstract class BaseVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Every field by name, e.g. "ClientVo[cltCode=C001,spdCode=S1,...]", for logs and the console.
	 */
	@Override
	public String toString() {
		return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
