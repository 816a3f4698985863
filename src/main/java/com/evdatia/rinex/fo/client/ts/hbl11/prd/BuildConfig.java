package com.evdatia.rinex.fo.client.ts.hbl11.prd;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
