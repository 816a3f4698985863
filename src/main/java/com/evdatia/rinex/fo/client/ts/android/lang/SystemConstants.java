/*
 * Holds Android-side settings on top of the common SystemConstants: language codes, endpoint
 * strings, feature switches, timeouts, file separators and, for each brand, an array of connection
 * profiles. Some endpoints take their test or production value from the initializer of a public
 * field, so switching means editing that assignment. The nested CurrentSession and the non-final
 * static fields form shared mutable state. Any code in the process can read or assign them, and
 * the last write wins.
 */
package com.evdatia.rinex.fo.client.ts.android.lang;

import com.evdatia.rinex.fo.client.ts.android.model.extra.SimpleConnectionProfile;
import com.evdatia.rinex.fo.client.ts.common.model.extra.ConnectionProfile;
import com.evdatia.rinex.tradingStationPrototype.R;

/**
 * Any field here whose name also exists in the parent hides the parent's field for code that names
 * this class, so the constant a caller gets depends on which class it references.
 */
public class SystemConstants extends com.evdatia.rinex.fo.client.ts.common.lang.SystemConstants {

    public static final String DEVICE_ANDROID = "Android";

    public static final String LANGUAGE_EN = "en";
    /**
     * Traditional and simplified Chinese use language_REGION tags joined by an underscore, while
     * English is the bare "en".
     */
    public static final String LANGUAGE_TC = "zh_TW";
    public static final String LANGUAGE_SC = "zh_CN";

    /**
     * The platform selector is already in the query string, so this value is used whole.
     */
    public static final String MARGIN_OUT_TARGET_URL_UAT_HNZM = "http://uat2506.vendorlab.example:38080/withdrawal-web/remoting/MarginOutService?platform=MT4";

    public static final String CONTACT_US_TARGET_URL_HNZ = "ebi4+FwNDdipiR0ZWHnpGbipyR3JCSlcfPx8/A05aZipLenJyS2pGeioadhoLXkZWA2pGeioadhoHXgpOQ==";
    public static final String CONTACT_US_TARGET_URL_HBL = "ebi4+MhcDQ2pGegdeekZuKnJ2ag5OWkJGR3JCSkNuakpCS3pycktqRnoqGnYaC152TkNqRnoqGnYaB14KTk=";

    /**
     * Each group has one variant per brand suffix (HNZ, HNZM, HBL). The same suffixes name the
     * connection profile arrays below.
     */
    public static final String DEMO_ACCOUNT_REGISTRATION_TARGET_URL_HNZ = "ebi4+FwNDdipiR0ZWHnpGbipyR3JCSkNuakpCS3pycm4LdipiS3Y2QkNuQkN2KmJeis7HbkJ";
    public static final String DEMO_ACCOUNT_REGISTRATION_TARGET_URL_HNZM = "ebi4+FwNDdipiR0puLy5qSkJHRlYeekZuKnJHckJKVzMfPx8/A25qSkJLenJybgt2KmJLSm4eRlYDbkJDdipiXorOx25CQ==";
    public static final String DEMO_ACCOUNT_REGISTRATION_TARGET_URL_HBL = "ebi4+MhcDQ2pGegdeekZuKnJidgJqPgdyQkpDXm4LbmpKQkt6cnJLdipiQ3YqSkJuGkZiQ3aqYnr+GnKqdiYacmp";

    public static final String DEMO_ACCOUNT_REGISTRATION_VIMAGE_TARGET_URL_HNZ = "ebi4+FwNDdipiR0ZWHnpGbipyR3JCSkNuakpCS3pycm4LdipiS3Y2QkNyQkpKQkZDZhpKemJqR1ZyPg=";
    public static final String DEMO_ACCOUNT_REGISTRATION_VIMAGE_TARGET_URL_HBL = "ebi4+MhcDQ2pGegdeekZuKnJ2ag5OWkJGR3JCSkNu6kpCevJybjaqYkNyQkpKQkZDZhpKemJqR1ZyPg=";
    public static final String DEMO_ACCOUNT_REGISTRATION_VIMAGE_TARGET_URL_HNZM = "ebi4+FwNDdipiR0puLy5qSkJHRlYeekZuKnJHckJKVzMfPx8/A25qSkJLenJybgt2KmJLSm4eRlYDckJKSkJGQ2YaSnpiakdWcj4";

    //TRADING CENTRAL
    private static final String WEB_SERVICE_TRADING_CENTRAL_URL_PRD = "https://enq.metalsbroker.example/rbo-web-service/remoting/";
    /**
     * This UAT value is public, but the active field below starts from the private production
     * value.
     */
    public static final String WEB_SERVICE_TRADING_CENTRAL_URL_UAT = "http://uat2507.vendorlab.example:38080/rbo-web-service/remoting/";
    //TRADING CENTRAL

    public static String TERMS_AND_CONDITIONS_URL_HBL = "http://www.metalsbroker.example/HBL/mobile-apps/ts-app/clientagreement.pdf";
    /**
     * Not final, so code can reassign it to the UAT constant at runtime. Until then it holds the
     * production endpoint.
     */
    public static String WEB_SERVICE_TRADING_CENTRAL_URL = WEB_SERVICE_TRADING_CENTRAL_URL_PRD;
    /**
     * A document link is appended after "url=". If that link has its own query string it must be
     * URL-encoded, or its parameters would attach to this outer request instead.
     */
    public static String GOOGLE_DOC = "https://docs.google.com/gview?embedded=true&url=";

    /**
     * The %s is filled by String.format. For example, formatting with "en" puts it as the path
     * segment before index.html.
     */
    public static String USER_MANUAL_URL_HBL = "http://www.metalsbroker.example/HBL/mobile-apps/ts-app/usermanual/%s/index.html";
    /**
     * Built once from the JVM user.home property at class load. If that property is unset,
     * getProperty returns null and the result starts with the text "null".
     */
    public static final String LOG_PATH_HANTEC = System.getProperty("user.home") + "/HTS";
    public static final String LOG_PATH_DEFAULT = System.getProperty("user.home") + "/TradingStation";

    /**
     * Resource IDs from the generated R class, so they are valid only against that app's
     * resources.
     */
    public static final int NORMAL_FIELD_IMAGE = com.evdatia.rinex.tradingStationPrototype.R.drawable.textbox;
    public static final int ERROR_FIELD_IMAGE = com.evdatia.rinex.tradingStationPrototype.R.drawable.textbox_error;

    public static final int NORMAL_FIELD_BG_COLOR = R.color.common_light_black_2;


    /**
     * These static final booleans are compile-time constants that javac inlines into other
     * classes. Changing one needs those classes recompiled as well.
     */
    public static final boolean ENABLE_MARGIN_IN = false;
    public static final boolean ENABLE_MARGIN_OUT = false;
    public static final boolean ENABLE_TRADING_CENTRAL = true;

    /**
     * A width threshold in density-independent pixels, not raw pixels.
     */
    public static final int MIN_SCREEN_WIDTH_IN_DP_TO_SHOW_SPREAD = 360;

    public static final String TRADE_HISTORY_FILE_NAME = "TradeSignalHistory.txt";

    /**
     * These separators are multi-character strings. The intent metadata separator contains '.',
     * which String.split treats as a regex wildcard unless it is wrapped with Pattern.quote.
     */
    public static final String TRADE_HISTORY_FILE_CONTENT_SEPARATOR = "<,>!@#";
    public static final String TRADE_HISTORY_FILE_INTENT_META_DATA_SEPAPATOR = ",.#@!<>,";
    public static final String TRADE_HISTORY_FILE_INTENT_META_DATA_KEY_VALUE_SEPAPATOR = "-=_<>,#";

    /**
     * The four timeouts are 30, 45, 60 and 90 seconds, in milliseconds.
     */
    public static final long DEFAULT_LONG_RUNNING_TASK_TIMEOUT_IN_MILLIS = 30000;
    public static final long MEDIUM_LONG_RUNNING_TASK_TIMEOUT_IN_MILLIS = 45000;
    public static final long LENGTHY_LONG_RUNNING_TASK_TIMEOUT_IN_MILLIS = 60000;
    public static final long EXTREME_LONG_RUNNING_TASK_TIMEOUT_IN_MILLIS = 90000;

    /**
     * 2000 ms means the value refreshes every 2 seconds.
     */
    public static final int PROFIT_LOSS_UPDATED_INTERVAL_IN_MILLIS = 2000;

    /**
     * 1000 ms means a 1-second snapshot.
     */
    public static final int RATE_SNAPSHOT_TIME_IN_MILLIS = 1000;

    /**
     * Category codes are shorts 0, 1 and 2. 0 stands for all categories.
     */
    public static final short TRADING_CATEGORY_ALL = 0;
    public static final short TRADING_CATEGORY_IMM = 1;
    public static final short TRADING_CATEGORY_DOLLAR = 2;

    public static final boolean IS_ENABLE_COLLATERAL = false;
    public static final boolean IS_ENABLE_BINARY_OPTION_LANDSCAPE_TRADING_MODE = true;
    public static final boolean IS_ENABLE_BINARY_OPTION_PREMIUM_DEFAULT_VALUE_READ_FROM_CONTRACT_VO = false;
    public static final boolean IS_ENABLE_BINARY_OPTION_CHART_PERIOD_DURATION_SYNCHRONIZATION = true;
    public static final boolean IS_ENABLE_LIVE_ACCOUNT_REGISTRATION = false;
    /**
     * Unlike its neighbours this flag is mutable, and any code can set it to change shared state.
     */
    public static boolean closeApp = false;
    public static final boolean IS_ENABLE_CLEAR_LANGUAGE_PREFERENCE = false;

    public static final boolean IS_ENABLE_TRADING_CENTRAL_VERSION_2 = false;

    public static final boolean IS_ENABLE_SWITCH_ACCOUNT = false;

    public static final boolean IS_ENABLE_QUOTE_RATE_FEATURE = false;

    public static final boolean IS_ENABLE_HANTEC_GOOGLE_MAP = false;

    public static final boolean IS_ENABLE_SERVER_QUALITY_INDICATOR = true;

    public static final boolean IS_ENABLE_WATCHLIST = false;
    public static final boolean IS_ENABLE_PHONE_ACCOUNT_REGISTRATION = false;

    /**
     * Three decimal places for lots. It is fixed, unlike the mutable LOT_SCALE further down.
     */
    public static final int LOT_DPS = 3;

    private static final String AE_BROADCAST_WEB_SERVICE_LINK_UAT = "http://203.0.113.7:38080/rbo-server-ws-server/AeBroadcastService";
    private static final String AE_BROADCAST_WEB_SERVICE_LINK_PRD = "https://service-api-e.tradegroup.example/rbo-hbl-ws-server2/AeBroadcastService";
    /**
     * Final and bound to the production link, so pointing at UAT needs this initializer changed.
     */
    public static final String AE_BROADCAST_WEB_SERVICE_LINK = AE_BROADCAST_WEB_SERVICE_LINK_PRD;

    public static final String WEB_SERVICE_LIVE_ACCOUNT_REGISTRATION_ACH_URL_UAT = "http://uat2504.vendorlab.example:8080/live-acc-reg/remoting/RegBLApiService";
    public static final String WEB_SERVICE_LIVE_ACCOUNT_REGISTRATION_ACH_URL_PRD = "";
    /**
     * The public value is bound to the UAT constant in this initializer.
     */
    public static final String WEB_SERVICE_LIVE_ACCOUNT_REGISTRATION_ACH_URL = WEB_SERVICE_LIVE_ACCOUNT_REGISTRATION_ACH_URL_UAT;

    /**
     * Mutable, so the backup-site option can be turned off at runtime.
     */
    public static boolean ENABLE_SERVER_BACKUP_SITE = true;
    /**
     * In three-element arrays such as HBL_PRD_CONNECTION_PROFILES and HNZ_PRD_CONNECTION_PROFILES,
     * index 2 is the backup-site entry. In JZY_PRD_CONNECTION_PROFILES the backup entry sits at
     * index 5 instead.
     */
    public static final int INDEX_OF_SERVER_BACKUP_SITE = 2;

    /**
     * Static holder for the active connection. Its fields stay null or zero until code assigns
     * them.
     */
    public static final class CurrentSession {
        public static ConnectionProfile connectionProfile;
        public static String host;
        public static int port;
        public static String coCode;
        public static String userType;

        /**
         * Returns false while connectionProfile is null; otherwise it delegates to that profile.
         */
        public static boolean isOpenRealAccountAvailable() {
            return connectionProfile != null ? connectionProfile.isOpenRealAccountAvailable() : false;
        }

    }

    /**
     * Captured once at class initialization, not a live clock. Reads return the load time unless
     * something reassigns the field.
     */
    public static long currentTimeMillis = System.currentTimeMillis();

    //PROFILES
    public static final ConnectionProfile[] HBL_UAT_CONNECTION_PROFILES = {SimpleConnectionProfile.HBL_TS_DEMO, SimpleConnectionProfile.HBL_TS_UAT, SimpleConnectionProfile.HBL_TS_DEV, SimpleConnectionProfile.HBL_TS_BACKUP_SITE, SimpleConnectionProfile.HBL_TS_PRD};

    /**
     * The final modifier fixes only the array reference. Elements can still be overwritten, which
     * would change the shared profile list for every reader.
     */
    public static final ConnectionProfile[] HBL_PRD_CONNECTION_PROFILES = {SimpleConnectionProfile.HBL_TS_PRD, SimpleConnectionProfile.HBL_TS_DEMO, SimpleConnectionProfile.HBL_TS_BACKUP_SITE};

    public static final ConnectionProfile[] HNZ_UAT_CONNECTION_PROFILES = {SimpleConnectionProfile.HNZ_TS_PRD, SimpleConnectionProfile.HNZ_TS_DEMO, SimpleConnectionProfile.HNZ_TS_UAT, SimpleConnectionProfile.HNZ_TS_BACKUP_SITE};

    public static final ConnectionProfile[] HNZ_PRD_CONNECTION_PROFILES = {SimpleConnectionProfile.HNZ_TS_PRD, SimpleConnectionProfile.HNZ_TS_DEMO, SimpleConnectionProfile.HNZ_TS_BACKUP_SITE};

    public static final ConnectionProfile[] GFG_PRD_CONNECTION_PROFILES = {SimpleConnectionProfile.GFG_TS_PRD, SimpleConnectionProfile.GFG_TS_DEMO, SimpleConnectionProfile.GFG_TS_BACKUP_SITE};

    public static final ConnectionProfile[] IDS_PRD_CONNECTION_PROFILES = {SimpleConnectionProfile.IDS_TS_PRD, SimpleConnectionProfile.IDS_TS_DEMO, SimpleConnectionProfile.IDS_TS_BACKUP_SITE};

    public static final ConnectionProfile[] HYF_PRD_CONNECTION_PROFILES = {SimpleConnectionProfile.HYF_TS_PRD, SimpleConnectionProfile.HYF_TS_DEMO, SimpleConnectionProfile.HYF_TS_BACKUP_SITE};

    /**
     * Pairs the HYF production profile with the HNZ UAT and HNZ backup entries.
     */
    public static final ConnectionProfile[] HYF_UAT_CONNECTION_PROFILES = {SimpleConnectionProfile.HYF_TS_PRD, SimpleConnectionProfile.HNZ_TS_UAT, SimpleConnectionProfile.HNZ_TS_BACKUP_SITE};

    /**
     * Production servers come in base and "b" pairs, followed by demo and then backup.
     */
    public static final ConnectionProfile[] JZY_PRD_CONNECTION_PROFILES = {
            SimpleConnectionProfile.JZY_TS_PRD01,
            SimpleConnectionProfile.JZY_TS_PRD01b,
            SimpleConnectionProfile.JZY_TS_PRD02,
            SimpleConnectionProfile.JZY_TS_PRD02b,
            SimpleConnectionProfile.JZY_TS_DEMO,
            SimpleConnectionProfile.JZY_TS_BACKUP_SITE
    };

    /**
     * No demo entry here. The backup entry is at index 4.
     */
    public static final ConnectionProfile[] YL_PRD_CONNECTION_PROFILES = {
            SimpleConnectionProfile.YL_TS_PRD01,
            SimpleConnectionProfile.YL_TS_PRD01b,
            SimpleConnectionProfile.YL_TS_PRD02,
            SimpleConnectionProfile.YL_TS_PRD02b,
            SimpleConnectionProfile.YL_TS_BACKUP_SITE
    };
    public static final ConnectionProfile[] HNZM_BO_PRD_CONNECTION_PROFILES = {
            SimpleConnectionProfile.HNZM_BO_PRD,
            SimpleConnectionProfile.HNZM_BO_DEMO,
            SimpleConnectionProfile.HNZM_BO_BACKUP_SITE
    };
    public static final ConnectionProfile[] BL_BO_PRD_CONNECTION_PROFILES = {
            SimpleConnectionProfile.BL_BO_PRD,
            SimpleConnectionProfile.BL_BO_PRD2,
            SimpleConnectionProfile.BL_BO_DEMO,
            SimpleConnectionProfile.BL_BO_DEMO2,
            SimpleConnectionProfile.BL_BO_BACKUP_SITE
    };
    public static final ConnectionProfile[] JBIL_BO_PRD_CONNECTION_PROFILES = {
            SimpleConnectionProfile.JBIL_BO_PRD,
            SimpleConnectionProfile.JBIL_BO_DEMO,
            SimpleConnectionProfile.JBIL_BO_BACKUP_SITE
    };
    /**
     * Two-element arrays hold production at index 0 and backup at index 1.
     */
    public static final ConnectionProfile[] MGL_BO_PRD_CONNECTION_PROFILES = {
            SimpleConnectionProfile.MGL_BO_PRD, SimpleConnectionProfile.MGL_BO_BACKUP_SITE
    };
    public static final ConnectionProfile[] GGBO_BO_PRD_CONNECTION_PROFILES = {
            SimpleConnectionProfile.GGBO_BO_PRD, SimpleConnectionProfile.GGBO_BO_BACKUP_SITE
    };
    public static final ConnectionProfile[] FAMBO_BO_PRD_CONNECTION_PROFILES = {
            SimpleConnectionProfile.FAMBO_BO_PRD, SimpleConnectionProfile.FAMBO_BO_BACKUP_SITE
    };
    public static final ConnectionProfile[] RSDEMO_PRD_CONNECTION_PROFILES = {
            SimpleConnectionProfile.RSDEMO_PRD, SimpleConnectionProfile.RSDEMO_BACKUP_SITE
    };
    public static final ConnectionProfile[] EVDATIA_BO_PRD_CONNECTION_PROFILES = {
            SimpleConnectionProfile.EVDATIA_BO_PRD,
            SimpleConnectionProfile.EVDATIA_BO_DEMO,
            SimpleConnectionProfile.EVDATIA_BO_BACKUP_SITE
    };
    /**
     * Only a demo profile plus the shared EVDATIA backup entry, with no production profile.
     */
    public static final ConnectionProfile[] EVDATIA_20180104_BO_PRD_CONNECTION_PROFILES = {
            SimpleConnectionProfile.EVDATIA_BO_DEMO_2,
            SimpleConnectionProfile.EVDATIA_BO_BACKUP_SITE
    };
    public static final ConnectionProfile[] EVDATIA_20190523_BO_PRD_CONNECTION_PROFILES = {
            SimpleConnectionProfile.EVDATIA_BO_DEMO_3,
            SimpleConnectionProfile.EVDATIA_BO_BACKUP_SITE
    };
    public static final ConnectionProfile[] EVDATIA_RSBO_DEMO_CONNECTION_PROFILES = {
            SimpleConnectionProfile.EVDATIA_RSBO_DEMO,
            SimpleConnectionProfile.EVDATIA_BO_BACKUP_SITE
    };

    /**
     * Mutable at runtime, with a default of 2.
     */
    public static int LOT_SCALE = 2;

    /*POP UP*/
    public static double DIALOG_WIDTH_RATIO = 0.8;

    /**
     * Defaults to true and can be switched off by any caller.
     */
    public static boolean showRatesHistory = true;

    /**
     * Keeps a scroll offset across screens because it is static. It starts at 0.
     */
    public static int navigationBarScrollX = 0;

    /**
     * Starts at -1, which lies outside the range of zero-based item indexes.
     */
    public static int navigationBarScrollItem = -1;

    /*BINARY OPTION*/
    public static boolean enableTransactionType = false;
    /**
     * Mutable despite its constant-style name. It defaults to false.
     */
    public static boolean BINARY_OPTION_AWARE = false;
}
