package com.evdatia.rinex.fo.client.ts.common.ui.rinex;

import com.evdatia.rinex.common.ui.ControlManager;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.CollectiveNotifyMessageDelegator;

/**
 * Applies the server's notifications to the caches, then passes them on to its delegator.
 */
public interface CollectiveNotifyMessageManager extends ControlManager, CollectiveNotifyMessageDelegator {

	void setCollectiveNotifyMessageDelegator(CollectiveNotifyMessageDelegator delegator);
}
