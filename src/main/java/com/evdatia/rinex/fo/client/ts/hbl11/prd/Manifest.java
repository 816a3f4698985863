/*
 * Holds the package-qualified name of the app's C2D_MESSAGE permission as a constant.
 */
package com.evdatia.rinex.fo.client.ts.hbl11.prd;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.evdatia.rinex.fo.client.ts.hbl11.prd.permission.C2D_MESSAGE";
    }
}
