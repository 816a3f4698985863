/*
 * Checks how setConnectionUrl splits a host:port:company string: two parts keep the company code
 * the profile was built with, a third replaces it, and an unparseable port yields host "" and port
 * -1.
 */
package com.evdatia.rinex.fo.client.ts.android.model.extra;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SimpleConnectionProfileTest {

	/**
	 * JUnit makes a new test instance per method, so each test starts from this same unmodified
	 * profile.
	 */
	private final SimpleConnectionProfile profile = new SimpleConnectionProfile(0, "Backup Site", "", -1, "HBIL", "C", false);

	@Test
	public void hostAndPortKeepTheCompanyCode() {
		profile.setConnectionUrl("127.0.0.1:8103");

		assertEquals("127.0.0.1", profile.getHost());
		assertEquals(8103, profile.getPort());
		assertEquals("HBIL", profile.getCoCode());
	}

	@Test
	public void thirdSegmentIsTheCompanyCode() {
		profile.setConnectionUrl("127.0.0.1:8104:HBILDEMO");

		assertEquals("127.0.0.1", profile.getHost());
		assertEquals(8104, profile.getPort());
		assertEquals("HBILDEMO", profile.getCoCode());
	}

	@Test
	public void badPortKeepsTheHostAndThePort() {
		profile.setConnectionUrl("gateway.example:abc");

		assertEquals("", profile.getHost());
		assertEquals(-1, profile.getPort());
	}
}
