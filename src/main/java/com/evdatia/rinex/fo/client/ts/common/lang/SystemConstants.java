package com.evdatia.rinex.fo.client.ts.common.lang;

/**
 * Common parent of the variants' system constants; each variant declares its own.
 */
public class SystemConstants {
}
