/*
 * Checks how RateCache merges incoming rates into the cached one and widens them by the signed-in
 * client's spread. Setup signs in C001, whose spread code S1 is in spread group 1. The spread adds
 * 0.0002 on the bid side and 0.0003 on the ask side. Setup then adds one EURUSD rate at time 1000,
 * and that add is the observer's first notification. Each test sends one update and checks which
 * fields it changed. A pair with a zero side, a missing timestamp, an unknown code or spread group
 * 0 each leave the cache unchanged in its own way.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.evdatia.rinex.common.security.context.SecurityContextHolder;
import com.evdatia.rinex.common.storage.Operation;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.SpreadVo;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RateCacheTest {

	private final List<RateVo> notified = new ArrayList<RateVo>();
	private RateCache rateCache;

	@Before
	public void setUp() {
		// The principal is static, so it is set before the caches are built and cleared in
		// tearDown to keep it from leaking into other tests.
		SecurityContextHolder.setPrincipal(new SecurityContextHolder.Principal() {
			public String getUsername() {
				return "C001";
			}
		});
		ClientCache clientCache = new ClientCache();
		ClientVo client = new ClientVo();
		client.setCltCode("C001");
		client.setSpdCode("S1");
		// Client C001 points at spread code S1, which links the signed-in user to the spread
		// below.
		clientCache.cacheChanged(client, Operation.ADD);
		SpreadCache spreadCache = new SpreadCache();
		SpreadVo spread = new SpreadVo();
		spread.setSpdCode("S1");
		spread.setSpdGrp((short) 1);
		spread.setBidSpd(new BigDecimal("0.0002"));
		spread.setAskSpd(new BigDecimal("0.0003"));
		spreadCache.cacheChanged(spread, Operation.ADD);

		rateCache = new RateCache(new RateObserver() {
			public void rateUpdated(RateVo rateVo) {
				notified.add(rateVo);
			}
		});
		rateCache.setClientCache(clientCache);
		rateCache.setSpreadCache(spreadCache);
		// The baseline every test compares against: bid 1.1000, ask 1.1001, time 1000, and
		// notification index 0.
		rateCache.cacheChanged(rate("EURUSD", 1, "1.1000", "1.1001", 1000L), Operation.ADD);
	}

	@After
	public void tearDown() {
		SecurityContextHolder.setPrincipal(null);
	}

	private static RateVo rate(String rateCode, int spdGrp, String bid, String ask, Long time) {
		RateVo rateVo = new RateVo();
		rateVo.setRateCode(rateCode);
		rateVo.setSpdGrp((short) spdGrp);
		rateVo.setBid(new BigDecimal(bid));
		rateVo.setAsk(new BigDecimal(ask));
		rateVo.setLastUdt(time == null ? null : new Date(time));
		return rateVo;
	}

	/**
	 * Only EURUSD is ever cached here, so index 0 is always that rate.
	 */
	private RateVo cached() {
		return rateCache.getAll()[0];
	}

	@Test
	public void positivePairIsTakenAndWidenedByTheClientSpread() {
		rateCache.cacheChanged(rate("EURUSD", 1, "1.2000", "1.2004", 2000L), Operation.UPDATE);

		assertEquals(new BigDecimal("1.2000"), cached().getBid());
		// Display bid is the bid less the bid spread: 1.2000 - 0.0002 = 1.1998.
		assertEquals(new BigDecimal("1.1998"), cached().getDisplayBid());
		// Display ask is the ask plus the ask spread: 1.2004 + 0.0003 = 1.2007.
		assertEquals(new BigDecimal("1.2007"), cached().getDisplayAsk());
		assertEquals(2000L, cached().getLastUdt().getTime());
		// Index 1 is the update's notification, and it hands out the cached instance itself.
		assertSame(cached(), notified.get(1));
	}

	@Test
	public void pairWithAZeroSideKeepsTheOldPrices() {
		// A zero ask makes the whole pair unusable, so bid, ask and update time all stay at the
		// baseline.
		rateCache.cacheChanged(rate("EURUSD", 1, "1.2000", "0", 2000L), Operation.UPDATE);

		assertEquals(new BigDecimal("1.1000"), cached().getBid());
		assertEquals(new BigDecimal("1.1001"), cached().getAsk());
		assertEquals(1000L, cached().getLastUdt().getTime());
	}

	@Test
	public void highsAndLowsUpdateOneByOne() {
		// Zero bid and ask leave the prices alone, so only the high and low fields are under test.
		RateVo update = rate("EURUSD", 1, "0", "0", 2000L);
		update.setHighBid(new BigDecimal("1.3000"));
		update.setLowBid(null);
		update.setHighAsk(new BigDecimal("0"));

		rateCache.cacheChanged(update, Operation.UPDATE);

		assertEquals(new BigDecimal("1.3000"), cached().getHighBid());
		// The display high bid is widened like the bid: 1.3000 - 0.0002 = 1.2998.
		assertEquals(new BigDecimal("1.2998"), cached().getDisplayHighBid());
		// A null low bid changes nothing, and the field reads as zero since the baseline rate
		// never set it.
		assertEquals(0, cached().getLowBid().signum());
		// A zero high ask is not taken either.
		assertEquals(0, cached().getHighAsk().signum());
	}

	@Test
	public void updateWithoutTimestampCopiesOnlyTheStatus() {
		// Valid prices but no timestamp: only the suspend status is copied, and the bid stays at
		// 1.1000.
		RateVo update = rate("EURUSD", 1, "1.2000", "1.2004", null);
		update.setStatus(RateVo.STATUS_SUSPEND);

		rateCache.cacheChanged(update, Operation.UPDATE);

		assertEquals(RateVo.STATUS_SUSPEND, cached().getStatus());
		assertEquals(new BigDecimal("1.1000"), cached().getBid());
	}

	@Test
	public void unknownRateCodeNotifiesNobody() {
		// An update for a code never added is neither stored nor notified, so the count stays at
		// setup's single notification.
		rateCache.cacheChanged(rate("GBPUSD", 1, "1.3000", "1.3002", 2000L), Operation.UPDATE);

		assertEquals(1, notified.size());
		assertEquals(1, rateCache.getAll().length);
	}

	@Test
	public void spreadGroupZeroIsDropped() {
		// Even an ADD is dropped when its spread group is 0: nothing is stored and no one is
		// notified.
		rateCache.cacheChanged(rate("XAUUSD", 0, "1900", "1901", 1000L), Operation.ADD);

		assertEquals(1, notified.size());
		assertNull(rateCache.mainCache.get("XAUUSD"));
	}
}
