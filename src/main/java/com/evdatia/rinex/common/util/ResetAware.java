package com.evdatia.rinex.common.util;

/**
 * State holder that can be cleared back to its initial values.
 */
public interface ResetAware {

	void reset();
}
