/*
 * Wires the whole trading-station client once: a RateProxy, a graph built around it, the three
 * managers the graph creates and registers, and then a binding of each type to one fixed instance.
 * Because every binding is toInstance, each screen injected with a cache, proxy or manager shares
 * that object and its state with the graph. The order matters: the proxy exists before the graph,
 * the master data manager before the login manager that takes it, and the notification proxy is
 * set as the manager's delegator before it is bound.
 */
package com.evdatia.rinex.fo.client.ts.android.bindingmodule;

import com.google.inject.AbstractModule;
import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.TradingStationGraph;
import com.evdatia.rinex.fo.client.ts.common.binaryoption.BinaryOptionDefinitionCache;
import com.evdatia.rinex.fo.client.ts.common.intermediate.OrderProxy;
import com.evdatia.rinex.fo.client.ts.common.intermediate.CollectiveNotifyMessageProxy;
import com.evdatia.rinex.fo.client.ts.common.intermediate.RateProxy;
import com.evdatia.rinex.fo.client.ts.common.intermediate.TradeProxy;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.fo.client.ts.common.storage.BroadcastMessageCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCompanyCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ContractCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ContractInterestCache;
import com.evdatia.rinex.fo.client.ts.common.storage.LiquidationCache;
import com.evdatia.rinex.fo.client.ts.common.storage.MarginCache;
import com.evdatia.rinex.fo.client.ts.common.storage.OpenPositionCache;
import com.evdatia.rinex.fo.client.ts.common.storage.OrderCache;
import com.evdatia.rinex.fo.client.ts.common.storage.RateCache;
import com.evdatia.rinex.fo.client.ts.common.storage.RateSnapshotCache;
import com.evdatia.rinex.fo.client.ts.common.storage.SystemParamCache;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.AddAmendCancelOrderManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.AddTradeManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.CollectiveNotifyMessageManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.ConnectAndLoginManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;

/**
 * Binds the graph the consoles build (caches, connector, managers) and the session's security
 * context, one instance each for the application. The variant's module adds the configuration
 * manager.
 */
public class TradingStationModule extends AbstractModule {

    @Override
    protected void configure() {
        // Created here rather than by the graph because it is both handed to the graph and bound
        // below, so observers that screens register hear the rates the graph feeds it.
        RateProxy rateProxy = new RateProxy();
        TradingStationGraph graph = new TradingStationGraph(rateProxy);
        MasterDataManager masterDataManager = graph.newBinaryOptionAwareMasterDataManager();
        ConnectAndLoginManager connectAndLoginManager = graph.newConnectAndLoginManager(masterDataManager);
        CollectiveNotifyMessageManager collectiveNotifyMessageManager = graph.newBinaryOptionAwareCollectiveNotifyMessageManager();
        // Registered only after all three managers exist.
        graph.registerManagers(masterDataManager, connectAndLoginManager, collectiveNotifyMessageManager);

        // One session context for the app; SharedPreferenceManager builds its per-user keys from
        // this context's company and user codes.
        bind(SecurityContext.class).toInstance(new SecurityContext());
        bind(RateProxy.class).toInstance(rateProxy);
        // The connector is the graph's own instance, not a new one.
        bind(TradingStationConnector.class).toInstance(graph.getTradingStationConnector());
        bind(MasterDataManager.class).toInstance(masterDataManager);
        bind(ConnectAndLoginManager.class).toInstance(connectAndLoginManager);
        bind(CollectiveNotifyMessageManager.class).toInstance(collectiveNotifyMessageManager);
        // The caches are the graph's own, so the screens read the same cache objects the graph
        // holds.
        bind(RateCache.class).toInstance(graph.getRateCache());
        bind(ClientCache.class).toInstance(graph.getClientCache());
        bind(ClientCompanyCache.class).toInstance(graph.getClientCompanyCache());
        bind(SystemParamCache.class).toInstance(graph.getSystemParamCache());
        bind(LiquidationCache.class).toInstance(graph.getLiquidationCache());
        bind(OpenPositionCache.class).toInstance(graph.getOpenPositionCache());

        // order entry
        bind(ContractCache.class).toInstance(graph.getContractCache());
        // the product detail's contract figures
        bind(MarginCache.class).toInstance(graph.getMarginCache());
        bind(ContractInterestCache.class).toInstance(graph.getContractInterestCache());
        bind(OrderProxy.class).toInstance(graph.getOrderProxy());
        // The factory runs once here, so every injection gets this same manager rather than a new
        // one.
        bind(AddAmendCancelOrderManager.class).toInstance(graph.newAddAmendCancelOrderManager());
        // the notifications reach the screens registered with the proxy
        CollectiveNotifyMessageProxy collectiveNotifyMessageProxy = new CollectiveNotifyMessageProxy();
        // Screens registered with this proxy receive what the manager delivers, since the bound
        // proxy is the one set as its delegator.
        collectiveNotifyMessageManager.setCollectiveNotifyMessageDelegator(collectiveNotifyMessageProxy);
        bind(CollectiveNotifyMessageProxy.class).toInstance(collectiveNotifyMessageProxy);
        // binary options: the definitions and the trade requests with their answers
        bind(BinaryOptionDefinitionCache.class).toInstance(graph.getBinaryOptionDefinitionCache());
        bind(TradeProxy.class).toInstance(graph.getTradeProxy());
        // Like the order manager, this one is created once and shared.
        bind(AddTradeManager.class).toInstance(graph.newAddTradeManager());
        // the tab lists of orders, news and rate snapshots
        bind(OrderCache.class).toInstance(graph.getOrderCache());
        bind(BroadcastMessageCache.class).toInstance(graph.getBroadcastMessageCache());
        bind(RateSnapshotCache.class).toInstance(graph.getRateSnapshotCache());
    }
}
