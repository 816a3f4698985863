/*
 * Keeps rates keyed by rate code and merges incoming updates into the already cached objects,
 * telling the RateObserver about each accepted add and each non-null update result. Rates whose
 * spread group is null or zero are dropped on add. An update copies a positive bid/ask pair and
 * any positive high or low into the cached object, then adjustRate applies the logged-in client's
 * spread. That adjustment reads from ClientCache and SpreadCache, so both setters must be called
 * before any update that carries timestamps on both sides.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.security.context.SecurityContextHolder;
import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.SpreadVo;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;
import com.evdatia.rinex.fo.client.ts.common.util.RateUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

public class RateCache extends SimpleDataCache<RateVo> {

	protected ClientCache clientCache;

	protected SpreadCache spreadCache;

	private final RateObserver rateObserver;

	public RateCache(RateObserver rateObserver) {
		this.rateObserver = rateObserver;
	}

	public void setSpreadCache(SpreadCache spreadCache) {
		this.spreadCache = spreadCache;
	}

	public void setClientCache(ClientCache clientCache) {
		this.clientCache = clientCache;
	}

	@Override
	protected void addOperation(RateVo rateVo) {
		Short spdGrp = rateVo.getSpdGrp();
		// A rate with spread group 0 or null is only logged, never stored nor reported to the
		// observer.
		if(spdGrp == null || spdGrp == 0) {
			logger.info("IGNORED: " + rateVo);
		} else {
			super.addOperation(rateVo);
			rateObserver.rateUpdated(rateVo);
		}
	}

	@Override
	protected RateVo updateOperation(RateVo rateVo) {
		// The incoming object is never stored; its values are copied onto the cached instance,
		// which is what callers get back.
		final RateVo cachedRateVo = mainCache.get(rateVo.getRateCode());
		if (cachedRateVo == null) {
			logger.warn("Cannot find the rateVo[{}] in cache.", rateVo);
			return null;
		}

		Date cachedRateVoDate = cachedRateVo.getLastUdt();
		Date rateVoDate = rateVo.getLastUdt();

		// If either timestamp is missing, only a non-null status is copied and the rate is
		// returned without spread adjustment.
		if ((cachedRateVoDate == null || rateVoDate == null)) {
			if (rateVo.getStatus() != null) {
				cachedRateVo.setStatus(rateVo.getStatus());
			}
			return cachedRateVo;
		}

		// Bid, ask and time move together and only when both sides are positive; e.g. bid 1.1050
		// with ask 0 leaves the cached quote, lastUdt and cold flag as they were.
		if (rateVo.getBid().doubleValue() > 0 && rateVo.getAsk().doubleValue() > 0) {
			cachedRateVo.setBid(rateVo.getBid());
			cachedRateVo.setAsk(rateVo.getAsk());
			cachedRateVo.setLastUdt(rateVo.getLastUdt());
			cachedRateVo.setCold(false);
		}

		if(rateVo.getHighBid() != null && rateVo.getHighBid().doubleValue() > 0) {
			cachedRateVo.setHighBid(rateVo.getHighBid());
		}

		if(rateVo.getHighAsk() != null && rateVo.getHighAsk().doubleValue() > 0) {
			cachedRateVo.setHighAsk(rateVo.getHighAsk());
		}

		if(rateVo.getLowBid() != null && rateVo.getLowBid().doubleValue() > 0) {
			cachedRateVo.setLowBid(rateVo.getLowBid());
		}

		if(rateVo.getLowAsk() != null && rateVo.getLowAsk().doubleValue() > 0) {
			cachedRateVo.setLowAsk(rateVo.getLowAsk());
		}

		// Runs on the cached object after the merge, so the client spread is applied to what the
		// cache holds.
		adjustRate(cachedRateVo);
		return cachedRateVo;
	}

	@Override
	protected void postUpdateOperation(RateVo rateVo) {
		// Null comes back from updateOperation when the rate code is not cached, and then nothing
		// is reported.
		if (rateVo != null) {
			rateObserver.rateUpdated(rateVo);
		}
	}

	protected synchronized void adjustRate(RateVo rateVo) {
		// The client is found by the current principal's username; if ClientCache has no such
		// client, only an error is logged and the rate stays unadjusted.
		final String cltCode = SecurityContextHolder.getPrincipal().getUsername();
		final ClientVo clientVo = clientCache.getClientVo(cltCode);
		if (clientVo != null) {
			final SpreadVo spreadVo = spreadCache.getSpreadVo(clientVo.getSpdCode(), rateVo.getSpdGrp());
			RateUtils.adjustToClientRate(rateVo, spreadVo, clientVo);
		} else {
			logger.error("Cannot retrieve client [" + cltCode + "] from client storage.");
		}
	}

	@Override
	protected SimpleStorage<RateVo> createMainCache() {
		return new SimpleStorage<RateVo>() {

			@Override
			public RateVo[] getAll() {
				synchronized(mutex) {
					// The values are copied into a new array while the mutex is held.
					return cache.values().toArray(new RateVo[cache.size()]);
				}
			}

			@Override
			protected String getPrimaryKey(RateVo vo) {
				return vo.getRateCode();
			}

			// This storage-level update copies only bid, ask and lastUdt into the stored object
			// under the mutex, and returns null when the key is absent.
			@Override
			public RateVo update(RateVo vo) {
				checkArguments(vo);
				synchronized(mutex) {
					RateVo updatedVo = get(getPrimaryKey(vo));
					if(updatedVo != null) {
						updatedVo.setBid(vo.getBid());
						updatedVo.setAsk(vo.getAsk());
						updatedVo.setLastUdt(vo.getLastUdt());
					}
					return updatedVo;
				}
			}
		};
	}

	public RateVo[] getAll() {
		return mainCache.getAll();
	}

	public Set<String> getAllRateCodes() {
		return mainCache.getKeySet();
	}

	public RateVo updateInterestRate(String rateCode, BigDecimal buyInterest, BigDecimal sellInterest) {
		logger.debug(rateCode + ": interestRates = {}, {}", buyInterest, sellInterest);
		final RateVo cachedRateVo = mainCache.get(rateCode);
		if (cachedRateVo == null) {
			logger.warn("Cannot find the rateVo[{}] in cache.", rateCode);
			return null;
		}

		// Sell interest goes to the bid side and buy interest to the ask side; e.g. buy 0.5, sell
		// -0.3 gives askInterest 0.5, bidInterest -0.3. The observer is not told.
		cachedRateVo.setBidInterest(sellInterest);
		cachedRateVo.setAskInterest(buyInterest);

		return cachedRateVo;

	}

	protected boolean isDebugEnabled(RateVo rateVo) {
		// True when the rate code contains either of the two pair strings.
		return rateVo.getRateCode().contains("USDJPY") || rateVo.getRateCode().contains("AUDUSD");
	}

}
