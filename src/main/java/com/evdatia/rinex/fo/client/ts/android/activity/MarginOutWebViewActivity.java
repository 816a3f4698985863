package com.evdatia.rinex.fo.client.ts.android.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The margin-out web page, opened for the web token the account balance screen fetched (extra
 * "MARGIN_IN_TOKEN"; "" when none was issued). The page's address is the system property
 * marginout.url, by default the broker's margin-out service; the token goes as the parameter
 * "token".
 */
public class MarginOutWebViewActivity extends TradingStationActivity {

    private static final String DEFAULT_MARGIN_OUT_URL = SystemConstants.MARGIN_OUT_TARGET_URL_UAT_HNZM;

    private WebView wvMarginOut;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.margin_out_webview;
    }

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();
        wvMarginOut = (WebView) findViewById(R.id.wvMarginIn);
        wvMarginOut.getSettings().setJavaScriptEnabled(true);
        // the page's own links stay in this view
        wvMarginOut.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void applyDefaultValues() {
        super.applyDefaultValues();
        String token = getExtraString("MARGIN_IN_TOKEN", "");
        wvMarginOut.loadUrl(getMarginOutUrl(token == null ? "" : token));
    }

    private String getMarginOutUrl(String token) {
        String url = System.getProperty("marginout.url", DEFAULT_MARGIN_OUT_URL);
        try {
            return url + (url.indexOf('?') != -1 ? "&" : "?") + "token=" + URLEncoder.encode(token, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
