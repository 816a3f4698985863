package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

/**
 * Told when the server has answered the login completion: the session is ready.
 */
public interface LoginCompletedDelegator extends Delegator {

	void loginCompleted(String coCode, String userCode, String userType);
}
