package com.evdatia.rinex.common.util.builder;

/**
 * Chained comparison in the style of commons-lang: the first pair that differs decides. null sorts
 * before any value; the values must be Comparable to each other.
 */
public class CompareToBuilder {

	private int comparison = 0;

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public CompareToBuilder append(Object lhs, Object rhs) {
		if (comparison != 0 || lhs == rhs) {
			return this;
		}
		if (lhs == null) {
			comparison = -1;
		} else if (rhs == null) {
			comparison = 1;
		} else {
			comparison = ((Comparable) lhs).compareTo(rhs);
		}
		return this;
	}

	public int toComparison() {
		return comparison;
	}
}
