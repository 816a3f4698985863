/*
 * Keeps every binding of the base trading-station module and adds one:
 * ApplicationConfigurationManager is bound to this build's configuration manager.
 */
package com.evdatia.rinex.fo.client.ts.hbl.bindingmodule;

import com.evdatia.rinex.fo.client.ts.android.bindingmodule.TradingStationModule;
import com.evdatia.rinex.fo.client.ts.android.preference.ApplicationConfigurationManager;
import com.evdatia.rinex.fo.client.ts.hbl.preference.MyApplicationConfigurationManager;

public class MyTradingStationModule extends TradingStationModule {

  /**
   * One instance is created per module, and toInstance hands that same object to every injection
   * of ApplicationConfigurationManager.
   */
  private final ApplicationConfigurationManager applicationConfigurationManager = new MyApplicationConfigurationManager();

  @Override
  protected void configure() {
    super.configure();
    bind(ApplicationConfigurationManager.class).toInstance(applicationConfigurationManager);
  }
}
