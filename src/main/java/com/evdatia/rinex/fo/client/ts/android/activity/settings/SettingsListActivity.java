/*
 * A subclass supplies the label array and fills settingsActivityList, and a tap on row i opens the
 * screen class at index i. Both must list the same screens in the same order, since a row with no
 * class at its position makes the click fail with an out-of-range index.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings list: one row per label of getSettingsList(), each opening the screen at the same
 * position of settingsActivityList.
 */
public abstract class SettingsListActivity extends TradingStationActivity {

	protected List<Class<?>> settingsActivityList = new ArrayList<Class<?>>();

	protected abstract void initializeSettingsActivityList();

	/**
	 * An R.array of the row labels, in the order of settingsActivityList.
	 */
	protected abstract int getSettingsList();

	@Override
	protected int getLayoutResourceId() {
		return R.layout.settings_list;
	}

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();
		// Filled before the list gets its click listener, so every tap finds the classes in place.
		initializeSettingsActivityList();
		findTextViewById(R.id.tvTitle, true).setText(getString(R.string.header_settings));

		ListView lvSettings = (ListView) findViewById(R.id.lvSettings);
		lvSettings.setAdapter(new ArrayAdapter<String>(this, R.layout.settings_list_item, getResources().getStringArray(getSettingsList())));
		lvSettings.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				changeActivity(settingsActivityList.get(position));
			}
		});
	}

	@Override
	protected void handleSettingsAction() {
		// On this screen the settings action acts as back.
		onBackPressed();
	}
}
