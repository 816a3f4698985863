package com.evdatia.rinex.fo.client.ts.hbl.application;

import com.evdatia.rinex.android.application.LanguageAwareApplication;

public class MyApplication extends LanguageAwareApplication {
	
	public MyApplication() {
		super();
		application = this;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}
}
