package com.evdatia.rinex.common.storage;

/**
 * What a cacheChanged call does with the value object.
 */
public enum Operation {
	ADD,
	UPDATE
}
