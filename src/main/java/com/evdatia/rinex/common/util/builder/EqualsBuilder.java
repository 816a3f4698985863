package com.evdatia.rinex.common.util.builder;

/**
 * Chained equality test in the style of commons-lang: append pairs, then read isEquals(). Two
 * nulls are equal; a null and a value are not.
 */
public class EqualsBuilder {

	private boolean equals = true;

	public EqualsBuilder append(Object lhs, Object rhs) {
		if (equals && lhs != rhs) {
			equals = lhs != null && lhs.equals(rhs);
		}
		return this;
	}

	public boolean isEquals() {
		return equals;
	}
}
