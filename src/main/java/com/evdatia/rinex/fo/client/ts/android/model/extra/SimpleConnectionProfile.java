/*
 * Defines the fixed set of server connection profiles the Android trading client offers. Each
 * profile pairs a display-name string resource and a fallback name with either a host and port or
 * a gateway locator URL, plus a company code, a user-type code and an open-real-account flag.
 * Profiles are built once as static constants and read through the ConnectionProfile getters.
 * Host, port and company code stay mutable: setConnectionUrl rewrites them in place, so a change
 * made through one of the shared static constants is seen by every holder of that reference.
 */
package com.evdatia.rinex.fo.client.ts.android.model.extra;

import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.common.model.extra.ConnectionProfile;
import com.evdatia.rinex.tradingStationPrototype.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every static profile below passes false for openRealAccountAvailable, and all but one use the
 * host-and-port constructor.
 */
public class SimpleConnectionProfile implements ConnectionProfile {

    /**
     * Used only by setConnectionUrl, to report the values it applied or the input it rejected.
     */
    private static final Logger logger = LoggerFactory.getLogger(SimpleConnectionProfile.class);

    // Company Code

    public static final String HBL_CO_CODE_DEFAULT = "HBIL";
    /**
     * Most companies have a pair of codes: the plain code used by production, UAT, development and
     * backup profiles, and a DEMO-suffixed code used by the demo profiles.
     */
    private static final String HBL_CO_CODE_DEMO = "HBILDEMO";

    private static final String HNZ_CO_CODE_DEFAULT = "CHI";
    private static final String HNZ_CO_CODE_DEMO = "CHIDEMO";

    private static final String BLCL_CO_CODE_DEFAULT = "BLCL";
    private static final String BLCL_CO_CODE_DEMO = "BLCLDEMO";

    /**
     * This company has no DEMO-suffixed code; its demo and UAT profiles at the end of the list
     * reuse RSDEMO, RS or RSBO.
     */
    private static final String EVDATIA_CO_CODE_DEFAULT = "RSDEMO";
    private static final String EVDATIA_RSBO_CO_CODE_DEFAULT = "RSBO";

    private static final String EVDATIA_CO_CODE_2 = "RS";

    private static final String GFG_CO_CODE_DEFAULT = "GFG";
    private static final String GFG_CO_CODE_DEMO = "GFGDEMO";

    private static final String IDS_CO_CODE_DEFAULT = "IDS";
    private static final String IDS_CO_CODE_DEMO = "IDSDEMO";

    private static final String HYF_CO_CODE_DEFAULT = "HYF";
    private static final String HYF_CO_CODE_DEMO = "HYFDEMO";

    private static final String JZY_CO_CODE_DEFAULT = "JZY";
    private static final String JZY_CO_CODE_DEMO = "JZYDEMO";

    private static final String YL_CO_CODE_DEFAULT = "YL";
    private static final String YL_CO_CODE_DEMO = "YLDEMO";

    private static final String JBIL_CO_CODE_DEFAULT = "JBIL";
    private static final String JBIL_CO_CODE_DEMO = "JBILDEMO";

    private static final String MGL_CO_CODE_DEFAULT = "MGL";
    private static final String MGL_CO_CODE_DEMO = "MGLDEMO";

    private static final String FAMBO_CO_CODE_DEFAULT = "FAM";
    private static final String FAMBO_CO_CODE_DEMO = "FAMDEMO";

    private static final String GGBO_CO_CODE_DEFAULT = "GGB";
    private static final String GGBO_CO_CODE_DEMO = "GGBDEMO";

    private static final String HNZM_CO_CODE_DEFAULT = "HNZM";
    private static final String HNZM_CO_CODE_DEMO = "HNZMDEMO";

    // User Type - RFO / RSTS
    private static final String RFO_USER_TYPE_CLIENT = "C";
    /**
     * Client profiles pass C and the IB server group passes D; getUserType returns the code
     * unchanged.
     */
    private static final String RFO_USER_TYPE_IB = "D";
    private static final String RFO_USER_TYPE_AE = "A";


    /**
     * One delimiter separates both host from port and port from company code, as in
     * "host.example:8103:GFG".
     */
    private static final String HOST_AND_PORT_DELIMITER = ":";

    public static final ConnectionProfile HBL_TS_PRD = new SimpleConnectionProfile(R.string.server_hbl_prd, "HBL PRD", "msite02.broker-one.example", 8122, HBL_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile HBL_TS_DEMO = new SimpleConnectionProfile(R.string.server_hbl_demo, "HBL DEMO", "dmsite02.broker-one.example", 8143, HBL_CO_CODE_DEMO, RFO_USER_TYPE_CLIENT, false);
	/**
	 * Built with the URL constructor, so getHost returns null and getPort returns 0, and the
	 * address is reachable only through getGatewayLocatorUrl. It shares the resource id and name
	 * of HBL_TS_DEMO, so toString prints the same "HBL DEMO" for both.
	 */
	public static final ConnectionProfile NEW_HBL_TS_DEMO = new SimpleConnectionProfile(R.string.server_hbl_demo, "HBL DEMO", "http://192.168.203.205:39080/wgl/r/gwip", HBL_CO_CODE_DEMO, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile HBL_TS_UAT = new SimpleConnectionProfile(R.string.server_hbl_uat, "HBL UAT", "203.0.113.7", 8002, HBL_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile HBL_TS_DEV = new SimpleConnectionProfile(R.string.server_hbl_dev, "HBL DEV", "203.0.113.2", 8002, HBL_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    /**
     * Backup-site profiles carry an empty host and port -1, so they have no address until
     * setConnectionUrl supplies one. Every company group has one, all with
     * R.string.server_backup_site and the name "Backup Site", so toString cannot tell them apart.
     */
    public static final ConnectionProfile HBL_TS_BACKUP_SITE = new SimpleConnectionProfile(R.string.server_backup_site, "Backup Site", "", -1, HBL_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);

    public static final ConnectionProfile GFG_TS_PRD = new SimpleConnectionProfile(R.string.server_gfg_prd, "GFG PRD", "gfg-site01.vendor.example", 8152, GFG_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile GFG_TS_DEMO = new SimpleConnectionProfile(R.string.server_gfg_demo, "GFG DEMO", "gfg-dsite01.vendor.example", 8163, GFG_CO_CODE_DEMO, RFO_USER_TYPE_CLIENT, false);    
	public static final ConnectionProfile GFG_TS_BACKUP_SITE = new SimpleConnectionProfile(R.string.server_backup_site, "Backup Site", "", -1, GFG_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);

    public static final ConnectionProfile IDS_TS_PRD = new SimpleConnectionProfile(R.string.server_ids_prd, "IDS PRD", "ids-site01.vendor.example", 8147, IDS_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile IDS_TS_DEMO = new SimpleConnectionProfile(R.string.server_ids_demo, "IDS DEMO", "ids-dsite01.vendor.example", 8167, IDS_CO_CODE_DEMO, RFO_USER_TYPE_CLIENT, false);    
	public static final ConnectionProfile IDS_TS_BACKUP_SITE = new SimpleConnectionProfile(R.string.server_backup_site, "Backup Site", "", -1, IDS_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);

    public static final ConnectionProfile HYF_TS_PRD = new SimpleConnectionProfile(R.string.server_hyf_prd, "HYF PRD", "hyf-site01.vendor.example", 8103, HYF_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile HYF_TS_DEMO = new SimpleConnectionProfile(R.string.server_hyf_demo, "HYF DEMO", "hyf-dsite01.vendor.example", 8143, HYF_CO_CODE_DEMO, RFO_USER_TYPE_CLIENT, false);    
	public static final ConnectionProfile HYF_TS_BACKUP_SITE = new SimpleConnectionProfile(R.string.server_backup_site, "Backup Site", "", -1, HYF_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);

    /**
     * Each JZY route appears twice, once by numeric address and once by host name, with the same
     * fallback name but separate resource ids.
     */
    public static final ConnectionProfile JZY_TS_PRD01 = new SimpleConnectionProfile(R.string.server_jzy_prd01,"Greater China Route", "203.0.113.50", 8103, JZY_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile JZY_TS_PRD01b = new SimpleConnectionProfile(R.string.server_jzy_prd01b, "Greater China Route", "ts-app02.broker-two.example", 8103, JZY_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile JZY_TS_PRD02 = new SimpleConnectionProfile(R.string.server_jzy_prd02,"Overseas Route", "203.0.113.163", 8103, JZY_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile JZY_TS_PRD02b = new SimpleConnectionProfile(R.string.server_jzy_prd02b, "Overseas Route", "ts-app.broker-two.example", 8103, JZY_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile JZY_TS_DEMO = new SimpleConnectionProfile(R.string.server_jzy_demo, "JZY DEMO", "ts-app-demo.broker-two.example", 8113, JZY_CO_CODE_DEMO, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile JZY_TS_BACKUP_SITE = new SimpleConnectionProfile(R.string.server_backup_site, "Backup Site", "", -1, JZY_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);

    /**
     * YL reuses the JZY display resources and the same numeric addresses, differing only in port
     * (8123 instead of 8103), host names and company code.
     */
    public static final ConnectionProfile YL_TS_PRD01 = new SimpleConnectionProfile(R.string.server_jzy_prd01,"Greater China Route", "203.0.113.50", 8123, YL_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile YL_TS_PRD01b = new SimpleConnectionProfile(R.string.server_jzy_prd01b, "Greater China Route", "ts-app02.broker-three.example", 8123, YL_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile YL_TS_PRD02 = new SimpleConnectionProfile(R.string.server_jzy_prd02,"Overseas Route", "203.0.113.163", 8123, YL_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile YL_TS_PRD02b = new SimpleConnectionProfile(R.string.server_jzy_prd02b, "Overseas Route", "ts-app.broker-three.example", 8123, YL_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile YL_TS_BACKUP_SITE = new SimpleConnectionProfile(R.string.server_backup_site, "Backup Site", "", -1, YL_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);

    // Servers for IB users
    public static final ConnectionProfile HBL_IB_PRD = new SimpleConnectionProfile(R.string.server_hbl_prd, "HBL IB PRD", "ibsite01.broker-four.example", 8151, HBL_CO_CODE_DEFAULT, RFO_USER_TYPE_IB, false);
    /**
     * The IB group uses the same HBL company codes as the client profiles but user type D and its
     * own ports, e.g. 8003 for UAT and DEV where the client profiles use 8002.
     */
    public static final ConnectionProfile HBL_IB_DEMO = new SimpleConnectionProfile(R.string.server_hbl_demo, "HBL IB DEMO", "203.0.113.43", 8151, HBL_CO_CODE_DEMO, RFO_USER_TYPE_IB, false);
    public static final ConnectionProfile HBL_IB_UAT = new SimpleConnectionProfile(R.string.server_hbl_uat, "HBL IB UAT", "203.0.113.7", 8003, HBL_CO_CODE_DEFAULT, RFO_USER_TYPE_IB, false);
    public static final ConnectionProfile HBL_IB_DEV = new SimpleConnectionProfile(R.string.server_hbl_dev, "HBL IB DEV", "203.0.113.2",  8003, HBL_CO_CODE_DEFAULT, RFO_USER_TYPE_IB, false);
    public static final ConnectionProfile HBL_IB_BACKUP_SITE = new SimpleConnectionProfile(R.string.server_backup_site, "Backup Site", "", -1, HBL_CO_CODE_DEFAULT, RFO_USER_TYPE_IB, false);

    public static final ConnectionProfile HNZ_TS_PRD = new SimpleConnectionProfile(R.string.server_hnz_prd, "HNZ PRD", "msite02.broker-five.example", 8162, HNZ_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile HNZ_TS_DEMO = new SimpleConnectionProfile(R.string.server_hnz_demo, "HNZ DEMO", "dmsite02.broker-five.example", 8183, HNZ_CO_CODE_DEMO, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile HNZ_TS_UAT = new SimpleConnectionProfile(R.string.server_hnz_uat, "HNZ UAT", "203.0.113.6", 8002, HNZ_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile HNZ_TS_BACKUP_SITE = new SimpleConnectionProfile(R.string.server_backup_site, "Backup Site", "", -1, HNZ_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);

    /**
     * HNZM reuses the HNZ display resources, so the resolved display text matches HNZ; only the
     * fallback names and codes differ.
     */
    public static final ConnectionProfile HNZM_BO_PRD = new SimpleConnectionProfile(R.string.server_hnz_prd, "HNZM PRD", "bo-mt4site01.broker-five.example", 8134, HNZM_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile HNZM_BO_DEMO = new SimpleConnectionProfile(R.string.server_hnz_demo, "HNZM DEMO", "bo-mt4dsite01.broker-five.example", 8174, HNZM_CO_CODE_DEMO, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile HNZM_BO_UAT = new SimpleConnectionProfile(R.string.server_hnz_uat, "HNZM UAT", "203.0.113.8", 8003, HNZM_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile HNZM_BO_BACKUP_SITE = new SimpleConnectionProfile(R.string.server_backup_site, "Backup Site", "", -1, HNZM_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);

    public static final ConnectionProfile BL_BO_PRD = new SimpleConnectionProfile(R.string.server_bl_prd, "BLCL PRD", "bl01.vendor.example", 8104, BLCL_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile BL_BO_PRD2 = new SimpleConnectionProfile(R.string.server_bl_prd2, "BLCL PRD 2","bl02.vendor.example", 8108, BLCL_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile BL_BO_DEMO = new SimpleConnectionProfile(R.string.server_bl_demo, "BLCL DEMO", "bld01.vendor.example", 8174, BLCL_CO_CODE_DEMO, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile BL_BO_DEMO2 = new SimpleConnectionProfile(R.string.server_bl_demo2, "BLCL DEMO 2", "bld02.vendor.example", 8178, BLCL_CO_CODE_DEMO, RFO_USER_TYPE_CLIENT, false);    
    public static final ConnectionProfile BL_BO_UAT = new SimpleConnectionProfile(R.string.server_bl_uat, "BLCL PRD", "203.0.113.4", 8104, BLCL_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile BL_BO_BACKUP_SITE = new SimpleConnectionProfile(R.string.server_backup_site, "Backup Site", "", -1, BLCL_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);

    /**
     * The server_general_* resources are shared by the JBIL, MGL, GGBO and FAMBO groups, so those
     * profiles differ on screen only through their fallback names.
     */
    public static final ConnectionProfile JBIL_BO_PRD = new SimpleConnectionProfile(R.string.server_general_prd, "JBIL PRD", "jbil-site01.vendor.example", 8103, JBIL_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile JBIL_BO_DEMO= new SimpleConnectionProfile(R.string.server_general_demo, "JBIL DEMO", "jbil-dsite01.vendor.example", 8143, JBIL_CO_CODE_DEMO, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile JBIL_BO_BACKUP_SITE = new SimpleConnectionProfile(R.string.server_backup_site, "Backup Site", "", -1, JBIL_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);

    public static final ConnectionProfile MGL_BO_PRD = new SimpleConnectionProfile(R.string.server_general_prd, "MGL PRD", "mgl-site01.vendor.example", 8103, MGL_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile MGL_BO_DEMO= new SimpleConnectionProfile(R.string.server_general_demo, "MGL DEMO", "mgl-dsite01.vendor.example", 8143, MGL_CO_CODE_DEMO, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile MGL_BO_BACKUP_SITE = new SimpleConnectionProfile(R.string.server_backup_site, "Backup Site", "", -1, MGL_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);

    /**
     * PRD and DEMO here share one host and are told apart by port (8103 vs 8143) and company code;
     * the FAMBO group below follows the same pattern.
     */
    public static final ConnectionProfile GGBO_BO_PRD = new SimpleConnectionProfile(R.string.server_general_prd, "GGBO PRD", "ggbo-ts-app.platform.example", 8103, GGBO_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile GGBO_BO_DEMO= new SimpleConnectionProfile(R.string.server_general_demo, "GGBO DEMO", "ggbo-ts-app.platform.example", 8143, GGBO_CO_CODE_DEMO, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile GGBO_BO_BACKUP_SITE = new SimpleConnectionProfile(R.string.server_backup_site, "Backup Site", "", -1, GGBO_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);

    public static final ConnectionProfile RSDEMO_PRD = new SimpleConnectionProfile(R.string.server_evdatia_prd, "VENDOR PRD", "203.0.113.212", 8002, EVDATIA_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile RSDEMO_BACKUP_SITE = new SimpleConnectionProfile(R.string.server_backup_site, "Backup Site", "", -1, EVDATIA_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);

    public static final ConnectionProfile FAMBO_BO_PRD = new SimpleConnectionProfile(R.string.server_general_prd, "FAMBO PRD", "fam-ts-app.platform.example", 8103, FAMBO_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile FAMBO_BO_DEMO= new SimpleConnectionProfile(R.string.server_general_demo, "FAMBO DEMO", "fam-ts-app.platform.example", 8143, FAMBO_CO_CODE_DEMO, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile FAMBO_BO_BACKUP_SITE = new SimpleConnectionProfile(R.string.server_backup_site, "Backup Site", "", -1, FAMBO_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);

    /**
     * PRD, DEMO and UAT point at the same address, port and company code; only the display
     * resource and fallback name differ.
     */
    public static final ConnectionProfile EVDATIA_BO_PRD = new SimpleConnectionProfile(R.string.server_evdatia_prd, "VENDOR PRD", "203.0.113.16", 8002, EVDATIA_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile EVDATIA_BO_DEMO= new SimpleConnectionProfile(R.string.server_evdatia_demo, "VENDOR DEMO", "203.0.113.16", 8002, EVDATIA_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile EVDATIA_BO_UAT= new SimpleConnectionProfile(R.string.server_evdatia_uat, "VENDOR UAT", "203.0.113.16", 8002, EVDATIA_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile EVDATIA_BO_DEMO_2= new SimpleConnectionProfile(R.string.server_evdatia_demo, "VENDOR DEMO", "203.0.113.17", 8103, EVDATIA_CO_CODE_2, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile EVDATIA_BO_DEMO_3= new SimpleConnectionProfile(R.string.server_evdatia_demo, "VENDOR DEMO", "203.0.113.2", 8103, EVDATIA_CO_CODE_2, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile EVDATIA_BO_BACKUP_SITE = new SimpleConnectionProfile(R.string.server_backup_site, "Backup Site", "", -1, EVDATIA_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);

    public static final ConnectionProfile EVDATIA_RSBO_DEMO = new SimpleConnectionProfile(R.string.server_evdatia_demo, "VENDOR PRD", "bo-uat.vendor.example", 8103, EVDATIA_RSBO_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile EVDATIA_RSBO_BACKUP_SITE = new SimpleConnectionProfile(R.string.server_backup_site, "Backup Site", "", -1, EVDATIA_RSBO_CO_CODE_DEFAULT, RFO_USER_TYPE_CLIENT, false);

    /**
     * Passed to the ConnectionProfile interface as a string resource id; defaultDisplayName is the
     * plain text returned by toString.
     */
    private final int displayNameResId;
    private final String defaultDisplayName;
    /**
     * Host, port and coCode are not final because setConnectionUrl overwrites them after
     * construction.
     */
    private String host;
    private int port;
    private String coCode;
    private final String userType;
    private final boolean openRealAccountAvailable;
    /**
     * Assigned only by the URL constructor; it stays null for every host-and-port profile.
     */
    private String gatewayLocatorUrl;

    /**
     * No validation is done, so an empty host with port -1 is accepted as a placeholder.
     * gatewayLocatorUrl is left null.
     */
    public SimpleConnectionProfile(int displayNameResId, String defaultDisplayName, String host, int port, String coCode,
            String userType, boolean openRealAccountAvailable) {
        this.displayNameResId = displayNameResId;
        this.defaultDisplayName = defaultDisplayName;
        this.host = host;
        this.port = port;
        this.coCode = coCode;
        this.userType = userType;
        this.openRealAccountAvailable = openRealAccountAvailable;
    }

    /**
     * Leaves host null and port 0, which getHost and getPort then return until setConnectionUrl
     * assigns them.
     */
    public SimpleConnectionProfile(int displayNameResId, String defaultDisplayName, String url, String coCode, String userType,
            boolean openRealAccountAvailable) {
        this.displayNameResId = displayNameResId;
        this.defaultDisplayName = defaultDisplayName;
        this.gatewayLocatorUrl = url;
        this.coCode = coCode;
        this.userType = userType;
        this.openRealAccountAvailable = openRealAccountAvailable;
    }


    @Override
    public int getDisplayNameResId() {
        return displayNameResId;
    }

    @Override
    public String getDefaultDisplayName() {
        return defaultDisplayName;
    }

    @Override
    public String getHost() {
        // Null for URL-built profiles, empty for backup sites, and otherwise whatever
        // setConnectionUrl last assigned.
        return host;
    }

    @Override
    public int getPort() {
        // 0 for URL-built profiles and -1 for backup sites until setConnectionUrl assigns a parsed
        // value.
        return port;
    }

    @Override
    public String getGatewayLocatorUrl() {
        return gatewayLocatorUrl;
    }

    @Override
    public String getCoCode() {
        // May differ from the constructor value once setConnectionUrl has parsed a three-part
        // connection string.
        return coCode;
    }

    @Override
    public String getUserType() {
        return userType;
    }

    @Override
    public boolean isOpenRealAccountAvailable() {
        return openRealAccountAvailable;
    }

    /**
     * Overrides host, port and, optionally, company code from a connection string. Blank input
     * changes nothing. Parsing only proceeds when the first split gives exactly two segments;
     * otherwise every field keeps its value. A port that is not a number changes nothing; it is
     * logged.
     */
    @Override
    public void setConnectionUrl(String hostAndPort) {
        // The try covers the whole body, so a NumberFormatException from parseInt goes to the
        // catch and also skips the two info logs.
        try {
            if (StringUtils.isNotBlank(hostAndPort)) {
                String[] hostAndPortSegments = StringUtils.split(hostAndPort, HOST_AND_PORT_DELIMITER);
                if (hostAndPortSegments != null && hostAndPortSegments.length == 2) {
                    // The host is assigned after the port is parsed, so "host.example:abc" keeps
                    // both the previous host and port.
                    // The port segment may also carry a company code
                    if (hostAndPortSegments[1].indexOf(HOST_AND_PORT_DELIMITER) > 0) {
                        // Trace for a second segment "8103:GFG": port becomes 8103 and coCode
                        // becomes "GFG". If this inner split does not give exactly two parts, port
                        // and coCode stay unchanged, but host is still replaced below.
                        String[] portAndCoCodeSegments = StringUtils.split(hostAndPortSegments[1], HOST_AND_PORT_DELIMITER);
                        if (portAndCoCodeSegments != null && portAndCoCodeSegments.length == 2) {
                            // Port is parsed before coCode is written, so a non-numeric port
                            // throws before either field changes.
                            port = Integer.parseInt(portAndCoCodeSegments[0]);
                            coCode = portAndCoCodeSegments[1];
                        }
                    } else {
                        port = Integer.parseInt(hostAndPortSegments[1]);
                    }
                    // Runs last, after any parse that can throw, so a failed parse leaves all
                    // three fields untouched.
                    host = hostAndPortSegments[0];
                }
            }
            // Runs even for blank or rejected input, in which case it reports the unchanged
            // current values. The raw input is concatenated into the message while host and port
            // use placeholders.
            logger.info("Setting connection url: " + hostAndPort + " [host={}, port={}]", host, port);
            logger.info("Setting connection url coCode using: {}", coCode);

        } catch (Exception e) {
            // The exception is attached to the warning; because every assignment follows the only
            // call that can throw, the profile keeps its previous host, port and company code.
            logger.warn("Connection url ignored: " + hostAndPort, e);
        }
    }

    @Override
    public String toString() {
        // Returns the fallback name, not resolved resource text; for example, HBL_TS_PRD prints
        // "HBL PRD".
        return getDefaultDisplayName();
    }

}
