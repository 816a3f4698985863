/*
 * Holds one instrument's quote for a rate monitor row: bid, ask, spread, highs, lows, percentages,
 * status strings, a suspension flag and a text-position value. Values arrive through the
 * constructor or the setters. setBid and setAsk also record in bidTrend and askTrend whether each
 * price rose, fell or stayed the same since its previous value. The fields are public, so
 * assigning bid or ask directly skips that trend update.
 */
package com.evdatia.rinex.fo.client.ts.android.watchlist.vo;

import java.math.BigDecimal;
import java.util.Date;

public class RateMonitorItem {
    
    /**
     * Not set by the constructor, so it stays 0 until setBidAskStatus is called.
     */
    public int bidAskStatus;
    public String positionStatus;
    public String orderStatus;
    public String rateCode;
    public Date   lastestUpdate;
    public BigDecimal bid;
    public BigDecimal ask;
    public BigDecimal spread;
    public BigDecimal bidHigh;
    public BigDecimal bidLow;
    public BigDecimal askHigh;
    public BigDecimal askLow;
    public BigDecimal percentBid;
    public BigDecimal percentAsk;

    public int bigTextPositionEnd= 0;

    public boolean    suspended;

    /**
     * Changed only by setBid, and askTrend only by setAsk; nothing else writes either.
     */
    public int        bidTrend= 0;    // -1 is down, 0 is stand, 1 is up
    public int        askTrend= 0;    // -1 is down, 0 is stand, 1 is up

    /**
     * Rate Monitor Item constructor 
     * <br><br>
     * @param rateCode 
     *          instrument rate code
     */
    public RateMonitorItem(String positionStatus,
            String orderStatus,
            String rateCode,
            Date lastestUpdate,
            BigDecimal bid,
            BigDecimal ask,
            BigDecimal spread,
            BigDecimal bidHigh,
            BigDecimal bidLow,
            BigDecimal askHigh,
            BigDecimal askLow,
            BigDecimal percentBid,
            BigDecimal percentAsk,
            boolean suspended,
            int nextBigTextPositionEnd){
        // Prices are assigned directly rather than through setBid or setAsk, so both trends start
        // at 0, and the first setter call compares against these values.
        this.positionStatus  = positionStatus;
        this.orderStatus = orderStatus;
        this.rateCode     = rateCode;
        this.lastestUpdate  = lastestUpdate;
        this.bid          = bid;
        this.ask          = ask;
        this.spread       = spread;
        this.bidHigh      = bidHigh;
        this.bidLow       = bidLow;
        this.askHigh      = askHigh;
        this.askLow       = askLow;
        this.percentBid   = percentBid;
        this.percentAsk   = percentAsk;
        this.suspended    = suspended;
        this.bigTextPositionEnd = nextBigTextPositionEnd;
    }
    
    public int getBidAskStatus() {
        return bidAskStatus;
    }

    public String getPositionStatus() {
        return positionStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getRateCode() {
        return rateCode;
    }

    public Date getLastestUpdate() {
        return lastestUpdate;
    }

    public BigDecimal getSpread() {
        return spread;
    }

    public BigDecimal getBid() {
        return bid;
    }

    public BigDecimal getAsk() {
        return ask;
    }

    public BigDecimal getBidHigh() {
        return bidHigh;
    }

    public BigDecimal getBidLow() {
        return bidLow;
    }

    public BigDecimal getAskHigh() {
        return askHigh;
    }

    public BigDecimal getAskLow() {
        return askLow;
    }

    public BigDecimal getPercentBid() {
        return percentBid;
    }

    public BigDecimal getPercentAsk() {
        return percentAsk;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public int getBigTextPositionEnd() {
        return bigTextPositionEnd;
    }

    public int getBidTrend() {
        return bidTrend;
    }

    public int getAskTrend() {
        return askTrend;
    }

    public void setBidAskStatus(int bidAskStatus) {
        this.bidAskStatus = bidAskStatus;
    }

    public void setPositionStatus(String positionStatus) {
        this.positionStatus = positionStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setRateCode(String rateCode) {
        this.rateCode = rateCode;
    }

    public void setLastestUpdate(Date lastestUpdate) {
        this.lastestUpdate = lastestUpdate;
    }

    /**
     * Stored as given; setBid and setAsk do not recompute it.
     */
    public void setSpread(BigDecimal spread) {
        this.spread = spread;
    }

    /**
     * BigDecimal.compareTo returns -1, 0 or 1 and ignores scale: a bid moving from 1.2345 to
     * 1.2350 sets the trend to 1, while 1.20 after 1.2 gives 0. No trend is recorded while the
     * held bid is null, and the new bid must be non-null once one is held, because compareTo is
     * called on it.
     */
    public void setBid(BigDecimal bid) {
        if (this.bid != null) {
            this.bidTrend= bid.compareTo(this.bid);
        }
        this.bid = bid;
    }

    /**
     * Same rule as setBid, applied to askTrend: an ask going from 1.5 to 1.4 sets askTrend to -1.
     */
    public void setAsk(BigDecimal ask) {
        if (this.ask != null) {
            this.askTrend= ask.compareTo(this.ask);
        }
        this.ask = ask;
    }

    public void setBidHigh(BigDecimal bidHigh) {
        this.bidHigh = bidHigh;
    }

    public void setBidLow(BigDecimal bidLow) {
        this.bidLow = bidLow;
    }

    public void setAskHigh(BigDecimal askHigh) {
        this.askHigh = askHigh;
    }

    public void setAskLow(BigDecimal askLow) {
        this.askLow = askLow;
    }

    public void setPercentBid(BigDecimal percentBid) {
        this.percentBid = percentBid;
    }

    public void setPercentAsk(BigDecimal percentAsk) {
        this.percentAsk = percentAsk;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public void setBigTextPositionEnd(int bigTextPositionEnd) {
        this.bigTextPositionEnd = bigTextPositionEnd;
    }

}
