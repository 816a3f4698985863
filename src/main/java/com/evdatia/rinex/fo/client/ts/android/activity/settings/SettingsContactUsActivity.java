/*
 * Shows a fixed list of contact entries and opens the dialer, mail client or browser when one is
 * tapped. initializeWidgets builds six ContactUs label/value pairs in a set order and binds them
 * to the list view through ContactUsListAdapter. It then installs a click handler that switches on
 * the row position, so each case depends on that insertion order. applyDefaultValues fills the
 * title and company name text views, which initializeWidgets must already have found.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.ArrayList;
import java.util.List;

public class SettingsContactUsActivity extends TradingStationActivity {

	private static final String HTTP_PREFIX = "http://";
	private static final String HBL_WEBSITE = "www.broker.example";
	private static final String HBL_FAX = "852 - 5550 0199";
	private static final String HBL_EMAIL = "support@broker.example";
	private static final String HBL_TW_TOLL_FREE_HOTLINE = "00800 123 456";
	private static final String HBL_CN_TOLL_FREE_HOTLINE = "4000 123 456";
	private static final String HBL_CS_HOTLINE = "852 - 5550 0100";
	/**
	 * Prefixed to the email value to build a mailto URI for ACTION_SENDTO.
	 */
	private static final String EMAIL_PREFIX = "mailto:";
	/**
	 * Prefixed to the trimmed number to build a tel URI for ACTION_DIAL.
	 */
	private static final String PHONE_CALL_PREFIX = "tel:";
	/**
	 * Created with the activity and only appended to, so every initializeWidgets call on the same
	 * instance adds six more rows.
	 */
	private List<ContactUs> contactUsList = new ArrayList<ContactUs>();
	private ContactUsListAdapter contactUsListAdapter;
	private ListView lvContactUs;
	private TextView tvTitle;
	private TextView tvCompanyName;
	
	@Override
	protected int getLayoutResourceId() {
		return R.layout.settings_contact_us;
	}
	
	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();
		// The add order fixes the positions the click switch uses: 0 to 2 are hotlines, 3 is fax,
		// 4 is email and 5 is website.
		contactUsList.add(new ContactUs(getString(R.string.label_cn_toll_free_hotline), HBL_CN_TOLL_FREE_HOTLINE));
		contactUsList.add(new ContactUs(getString(R.string.label_tw_toll_free_hotline), HBL_TW_TOLL_FREE_HOTLINE));
		contactUsList.add(new ContactUs(getString(R.string.label_cs_hotline), HBL_CS_HOTLINE));
		contactUsList.add(new ContactUs(getString(R.string.label_fax),HBL_FAX));
		contactUsList.add(new ContactUs(getString(R.string.label_email),HBL_EMAIL));
		contactUsList.add(new ContactUs(getString(R.string.label_website),HBL_WEBSITE));
		
		tvTitle = findTextViewById(R.id.tvTitle, true);
		tvCompanyName = findTextViewById(R.id.tvCompanyName);
		lvContactUs = (ListView)findViewById(R.id.lvContactUs);
		
		// The adapter receives this same list object, so rows show exactly what was added above.
		contactUsListAdapter = new ContactUsListAdapter(contactUsList, this);
		lvContactUs.setAdapter(contactUsListAdapter);
		lvContactUs.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position 3 (fax) has no case, so tapping that row does nothing.
				switch(position){
				case 0:handlePhoneCallAction(position); break;
				case 1:handlePhoneCallAction(position); break;
				case 2:handlePhoneCallAction(position); break;
				case 4:Uri uri = Uri.parse(EMAIL_PREFIX +contactUsList.get(position).getContactUsValue());
					    Intent intentEmail = new Intent(Intent.ACTION_SENDTO,uri);
					    startActivity(intentEmail);
					    break;
				case 5:Intent intentHttp = new Intent(Intent.ACTION_VIEW);
						intentHttp.setData(Uri.parse(HTTP_PREFIX+contactUsList.get(position).getContactUsValue()));
						startActivity(intentHttp);
						break;
				}
			}
			
		});
	}
	
	@Override
	protected void handleSettingsAction() {
		// The settings action simply behaves like the back button here.
		onBackPressed();
	}
	
	@Override
	protected void applyDefaultValues() {
		super.applyDefaultValues();
		tvTitle.setText(getString(R.string.header_settings_contact_us));
		tvCompanyName.setText(getString(R.string.label_company_name));
	}
	
	/**
	 * ACTION_DIAL opens the dialer with the number filled in and does not place the call. trim
	 * strips only leading and trailing whitespace, so "852 - 5550 0100" becomes "tel:852 - 5550
	 * 0100" with its inner spaces and hyphens kept.
	 */
	private void handlePhoneCallAction(int index){
		Intent intentCall = new Intent(Intent.ACTION_DIAL);
		intentCall.setData(Uri.parse(PHONE_CALL_PREFIX+contactUsList.get(index).getContactUsValue().trim()));
		startActivity(intentCall);
	}
	
	/**
	 * Fixed pair of a display label and the value that is shown and acted on. It is an inner
	 * class, so each instance belongs to an activity instance.
	 */
	public class ContactUs{
		private String contactUsType;
		private String contactUsValue;
		
		public ContactUs(String contactUsType, String contactUsValue){
			this.contactUsType = contactUsType;
			this.contactUsValue = contactUsValue;
		}
		
		public String getContactUsType(){
			return this.contactUsType;
		}
		
		public String getContactUsValue(){
			return this.contactUsValue;
		}
	}
	
	/**
	 * Serves the contact list to the ListView; each row's id is its position.
	 */
	private class ContactUsListAdapter extends BaseAdapter {
		private List<ContactUs> contactUsItemList;
		private LayoutInflater layoutInflater;
		
		public ContactUsListAdapter(List<ContactUs> contactUsItemList, Context context) {
			this.contactUsItemList = contactUsItemList;
			layoutInflater = LayoutInflater.from(context);
		}
		
		@Override
		public int getCount() {
			return contactUsItemList.size();
		}

		@Override
		public Object getItem(int position) {
			return contactUsItemList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			// A new row inflates the item layout and caches its two text views in a ViewHolder
			// stored as the view's tag. A recycled row takes the holder from the tag, so the
			// fields are looked up only once per view.
			if(convertView==null){
				convertView = layoutInflater.inflate(R.layout.settings_contact_us_item, null);
				viewHolder = new ViewHolder();
				
				viewHolder.tvContactUsItem = findTextViewById(convertView, R.id.tvContactUsItem);
				viewHolder.tvContactUsValue = findTextViewById(convertView, R.id.tvContactUsValue, true);
				
				convertView.setTag(viewHolder);
			}
			else{
				viewHolder = (ViewHolder)convertView.getTag();
			}
			viewHolder.tvContactUsItem.setText(contactUsItemList.get(position).getContactUsType());
			viewHolder.tvContactUsValue.setText(contactUsItemList.get(position).getContactUsValue());
			return convertView;
		}
		
		private class ViewHolder{
			TextView tvContactUsItem;
			TextView tvContactUsValue;
		}
	}
}
