/*
 * Extends the stored rate record with client-side quote fields: display-ready bid and ask prices,
 * high, low, open and close values, interest, change and a cold flag. Every price field starts at
 * zero, and the constructor also zeroes the bid, ask, high, low and interest values and sets four
 * decimal places, so a fresh instance can be read before any quote arrives. Status codes decide
 * the two suspension checks. Rates are equal by code and last update time, and they sort by spread
 * group, display sequence and rate code.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.common.util.builder.CompareToBuilder;
import com.evdatia.rinex.common.util.builder.EqualsBuilder;

import java.math.BigDecimal;
import java.util.Date;

public class RateVo extends com.evdatia.rinex.fo.common.db.fo.vo.custom.RateVo implements Comparable<RateVo>
{
	
	private static final long serialVersionUID = 7876221609668079830L;
	
	/**
	 * Status codes compared against getStatus(); only STATUS_ACTIVE counts as trading normally.
	 */
	public static final String STATUS_SUSPEND = "S";
	public static final String STATUS_ACTIVE = "A";
	public static final String STATUS_SUSPEND_TRADE = "T";
	
	private String timeScaleCode;
	
	/**
	 * Display copies of the prices start at zero, so getDisplaySpread gives 0.0 before any quote
	 * is set.
	 */
	private BigDecimal displayBid = new BigDecimal("0.0");
	private BigDecimal displayAsk = new BigDecimal("0.0");
	private BigDecimal displayHighBid = new BigDecimal("0.0");
	private BigDecimal displayHighAsk = new BigDecimal("0.0");
	private BigDecimal displayLowBid = new BigDecimal("0.0");
	private BigDecimal displayLowAsk = new BigDecimal("0.0");
	private BigDecimal change = new BigDecimal("0.0");
	private boolean cold = false;
	private BigDecimal bidInterest = new BigDecimal("0.0");
	private BigDecimal askInterest = new BigDecimal("0.0");
	
	private BigDecimal openBid = new BigDecimal("0.0");
	private BigDecimal openAsk = new BigDecimal("0.0");
	private BigDecimal closeBid = new BigDecimal("0.0");
	private BigDecimal closeAsk = new BigDecimal("0.0");
	
	private BigDecimal displayOpenBid = new BigDecimal("0.0");
	private BigDecimal displayOpenAsk = new BigDecimal("0.0");
	private BigDecimal displayCloseBid = new BigDecimal("0.0");
	private BigDecimal displayCloseAsk = new BigDecimal("0.0");
	
	/**
	 * Runs after the field initialisers, so the bid, ask, high, low and interest values start at
	 * 0.0 with a scale of one and the decimal places at 4.
	 */
	public RateVo()
	{
		setDps((short) 4);
		setBid(new BigDecimal("0.0"));
		setAsk(new BigDecimal("0.0"));
		setHighBid(new BigDecimal("0.0"));
		setLowBid(new BigDecimal("0.0"));
		setHighAsk(new BigDecimal("0.0"));
		setLowAsk(new BigDecimal("0.0"));
		setBidInterest(new BigDecimal("0.0"));
		setAskInterest(new BigDecimal("0.0"));
	}
	

	
	public BigDecimal getBidInterest()
	{
		return bidInterest;
	}
	
	public void setBidInterest(BigDecimal bidInterest)
	{
		this.bidInterest = bidInterest;
	}
	
	public BigDecimal getAskInterest()
	{
		return askInterest;
	}
	
	public void setAskInterest(BigDecimal askInterest)
	{
		this.askInterest = askInterest;
	}
	
	/**
	 * True for every status other than "A", including "T", "S" and null, so a trade-only
	 * suspension also counts as suspended.
	 */
	public boolean isSuspended()
	{
		return !STATUS_ACTIVE.equals(this.getStatus());
	}
	
	/**
	 * Narrower than isSuspended: only "S" matches, so a "T" rate is suspended but not
	 * trade-and-rate suspended.
	 */
	public boolean isTradeAndRateSuspended()
	{
		return STATUS_SUSPEND.equals(this.getStatus());
	}
	
	public BigDecimal getDisplayAsk() 
	{
		return displayAsk;
	}

	public void setDisplayAsk(BigDecimal displayAsk) 
	{
		this.displayAsk = displayAsk;
	}

	public BigDecimal getDisplayBid()
	{
		return displayBid;
	}

	public void setDisplayBid(BigDecimal displayBid)
	{
		this.displayBid = displayBid;
	}
	
	/**
	 * Absolute gap between the displayed ask and bid, so 1.2345 and 1.2340 give 0.0005 whichever
	 * of the two is larger; both fields must be non-null.
	 */
	public BigDecimal getDisplaySpread() 
	{
		return displayAsk.subtract(displayBid).abs();
	}

	public BigDecimal getDisplayHighAsk()
	{
		return displayHighAsk;
	}

	public void setDisplayHighAsk(BigDecimal displayHighAsk)
	{
		this.displayHighAsk = displayHighAsk;
	}

	public BigDecimal getDisplayHighBid()
	{
		return displayHighBid;
	}

	public void setDisplayHighBid(BigDecimal displayHighBid)
	{
		this.displayHighBid = displayHighBid;
	}

	public BigDecimal getDisplayLowAsk()
	{
		return displayLowAsk;
	}

	public void setDisplayLowAsk(BigDecimal displayLowAsk)
	{
		this.displayLowAsk = displayLowAsk;
	}

	public BigDecimal getDisplayLowBid()
	{
		return displayLowBid;
	}

	public void setDisplayLowBid(BigDecimal displayLowBid)
	{
		this.displayLowBid = displayLowBid;
	}

	public BigDecimal getChange()
	{
		return change;
	}
	
	public void setChange(BigDecimal change)
	{
		this.change = change;
	}

	public boolean isCold()
	{
		return cold;
	}

	public void setCold(boolean cold) 
	{
		this.cold = cold;
	}
	
	/**
	 * Maps a null stored flag to false, so this getter never returns null even though its type is
	 * Boolean.
	 */
	@Override
	public Boolean getLastDigitRound()
	{
		return super.getLastDigitRound() == null ? false : super.getLastDigitRound().booleanValue();
	}

	public String getTimeScaleCode() 
	{
		return timeScaleCode;
	}

	public void setTimeScaleCode(String timeScaleCode) 
	{
		this.timeScaleCode = timeScaleCode;
	}

	public BigDecimal getOpenBid()
	{
		return openBid;
	}

	public void setOpenBid(BigDecimal openBid)
	{
		this.openBid = openBid;
	}

	public BigDecimal getOpenAsk()
	{
		return openAsk;
	}

	public void setOpenAsk(BigDecimal openAsk)
	{
		this.openAsk = openAsk;
	}

	public BigDecimal getCloseBid()
	{
		return closeBid;
	}

	public void setCloseBid(BigDecimal closeBid)
	{
		this.closeBid = closeBid;
	}

	public BigDecimal getCloseAsk()
	{
		return closeAsk;
	}

	public void setCloseAsk(BigDecimal closeAsk)
	{
		this.closeAsk = closeAsk;
	}

	public BigDecimal getDisplayOpenBid() 
	{
		return displayOpenBid;
	}

	public void setDisplayOpenBid(BigDecimal displayOpenBid) 
	{
		this.displayOpenBid = displayOpenBid;
	}

	public BigDecimal getDisplayOpenAsk() 
	{
		return displayOpenAsk;
	}

	public void setDisplayOpenAsk(BigDecimal displayOpenAsk)
	{
		this.displayOpenAsk = displayOpenAsk;
	}

	public BigDecimal getDisplayCloseBid() 
	{
		return displayCloseBid;
	}

	public void setDisplayCloseBid(BigDecimal displayCloseBid) 
	{
		this.displayCloseBid = displayCloseBid;
	}

	public BigDecimal getDisplayCloseAsk() 
	{
		return displayCloseAsk;
	}

	public void setDisplayCloseAsk(BigDecimal displayCloseAsk) 
	{
		this.displayCloseAsk = displayCloseAsk;
	}

	/**
	 * Two rates are equal when both rate code and last update time match; prices and status are
	 * ignored, so a record for the same code with a different update time is not equal.
	 */
	@Override
	public boolean equals(Object object)
	{
		if (object == this) 
		{
			return true;
		}
		
		if (!(object instanceof RateVo)) 
		{
			return false;
		}
		
		RateVo rhs = (RateVo) object;
		
		return new EqualsBuilder().append(getRateCode(), rhs.getRateCode()).append(getLastUdt(), rhs.getLastUdt()).isEquals();
	}
	
	/**
	 * Orders by spread group first, then display sequence, then rate code as the tie-breaker.
	 */
	@Override
	public int compareTo(RateVo object)
	{
		return new CompareToBuilder()
		.append(getSpdGrp(), object.getSpdGrp())
		.append(getDispSeq(), object.getDispSeq())
		.append(getRateCode(), object.getRateCode())
		.toComparison();
	}

	@Override
	public void setLastUdt(Date p_objLastUdt)
	{
		super.setLastUdt(p_objLastUdt);
	}
}
