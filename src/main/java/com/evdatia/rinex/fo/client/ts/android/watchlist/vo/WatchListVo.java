package com.evdatia.rinex.fo.client.ts.android.watchlist.vo;

/**
 * One entry of a watch list: the rate code it follows.
 */
public class WatchListVo {

    private String rateCode;

    public String getRateCode() {
        return rateCode;
    }

    public void setRateCode(String rateCode) {
        this.rateCode = rateCode;
    }
}
