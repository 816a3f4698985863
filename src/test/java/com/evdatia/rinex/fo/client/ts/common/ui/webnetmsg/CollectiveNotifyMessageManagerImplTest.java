/*
 * Checks two things about how CollectiveNotifyMessageManagerImpl forwards notifications. A client
 * account update must be written into the client company cache before the delegator hears of it.
 * Definition notices must reach the delegator even with only the client company cache supplied.
 * The nested Delegator implements every callback as a no-op, so each test overrides just the one
 * it watches.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import static org.junit.Assert.assertEquals;

import com.evdatia.rinex.common.storage.Operation;
import com.evdatia.rinex.fo.client.ts.common.model.BoDefVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCompanyCache;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.CollectiveNotifyMessageDelegator;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CollectiveNotifyMessageManagerImplTest {

	@Test
	public void theCacheIsUpdatedBeforeTheDelegatorIsTold() {
		final ClientCompanyCache clientCompanyCache = new ClientCompanyCache();
		// Seeds C001 with balance 100, the value the delegator would see if it were told before
		// the cache changed.
		clientCompanyCache.cacheChanged(company("100"), Operation.ADD);
		final List<BigDecimal> balancesSeen = new ArrayList<BigDecimal>();
		// Only the client company cache is supplied; the calls under test must work with the other
		// two arguments null.
		CollectiveNotifyMessageManagerImpl manager = new CollectiveNotifyMessageManagerImpl(null, clientCompanyCache, null);
		manager.setCollectiveNotifyMessageDelegator(new Delegator() {
			public void clientAccountUpdateNotified(String userCode, ClientCompanyVo client) {
				// Reads the cache at the moment the delegator is called, which captures the order
				// of the two steps.
				balancesSeen.add(clientCompanyCache.getAll()[0].getAcBal());
			}
		});

		manager.clientAccountUpdateNotified("C001", company("250"));

		assertEquals(1, balancesSeen.size());
		// Seeing 250 rather than 100 proves the cache was updated first.
		assertEquals(new BigDecimal("250"), balancesSeen.get(0));
	}

	@Test
	public void withoutADefinitionCacheDefinitionsStillReachTheDelegator() {
		final List<List<BoDefVo>> definitionsSeen = new ArrayList<List<BoDefVo>>();
		CollectiveNotifyMessageManagerImpl manager = new CollectiveNotifyMessageManagerImpl(null, new ClientCompanyCache(), null);
		manager.setCollectiveNotifyMessageDelegator(new Delegator() {
			public void boDefConfigNotified(String coCode, String userCode, String userType, List<BoDefVo> boDefVos) {
				definitionsSeen.add(boDefVos);
			}
		});
		List<BoDefVo> definitions = Collections.singletonList(new BoDefVo());

		manager.boDefConfigNotified("EV", "C001", "C", definitions);

		// The delegator received exactly one call, carrying the same list contents that were sent.
		assertEquals(Collections.singletonList(definitions), definitionsSeen);
	}

	/** Does nothing; the tests override what they watch. */
	private static class Delegator implements CollectiveNotifyMessageDelegator {

		public void clientAccountUpdateNotified(String userCode, ClientCompanyVo client) {
		}

		public void multipleLoginNotified(String coCode, String userCode, String userType, String intIp, String extIp) {
		}

		public void forceLogoutNotified(String coCode, String userCode, String userType) {
		}

		public void dataSynchronizationNotified() {
		}

		public void accCreditAmountChanged(ClientVo updatedClientVo) {
		}

		public void rateSnapshotNotified(String coCode, String userCode, String userType, List<RateSnapshotVo> rateSnapshotVos) {
		}

		public void boDefConfigNotified(String coCode, String userCode, String userType, List<BoDefVo> boDefVos) {
		}
	}

	/**
	 * Every company uses client code C001, so the notified balance lands on the same cached entry
	 * the first test reads back.
	 */
	private static ClientCompanyVo company(String balance) {
		ClientCompanyVo company = new ClientCompanyVo();
		company.setCltCode("C001");
		company.setAcBal(new BigDecimal(balance));
		return company;
	}
}
