/*
 * Maps rate code strings to Android string resource ids so that a code can be shown as localized
 * text. A static table is filled once when the class loads, keyed by the string constants below.
 * getRateCodei18n reads that table and uses the caller's Context to resolve the resource in the
 * current locale. Codes that have no entry pass through unchanged, so a caller can always display
 * the result in place of the raw code.
 */
package com.evdatia.rinex.common.util;

import android.content.Context;

import com.evdatia.rinex.chart.android.R;

import java.util.HashMap;
import java.util.Map;

public class I18nUtils {
    /**
     * Matching uses each constant's string value, not its field name, so case and hyphens count:
     * UKOilSBo holds "UKOil-SBo", and a caller must pass exactly that text to get a translation.
     */
    private static final String USOILM_BO = "USOILm_BO";
    private static final String XAUUSDM_BO = "XAUUSDm_BO";
    private static final String GBPJPYM_BO = "GBPJPYm_BO";
    private static final String GBPUSDM_BO = "GBPUSDm_BO";
    private static final String EURUSDM_BO = "EURUSDm_BO";
    private static final String AUDCADBo = "AUDCADBo";
    private static final String AUDCHFBo = "AUDCHFBo";
    private static final String AUDJPYBo = "AUDJPYBo";
    private static final String AUDNZDBo = "AUDNZDBo";
    private static final String AUDUSDBo = "AUDUSDBo";
    private static final String CADCHFBo = "CADCHFBo";
    private static final String CADJPYBo = "CADJPYBo";
    private static final String CHFJPYBo = "CHFJPYBo";
    private static final String EURAUDBo = "EURAUDBo";
    private static final String EURCADBo = "EURCADBo";
    private static final String EURCHFBo = "EURCHFBo";
    private static final String EURGBPBo = "EURGBPBo";
    private static final String EURJPYBo = "EURJPYBo";
    private static final String EURNZDBo = "EURNZDBo";
    private static final String EURUSDBo = "EURUSDBo";
    private static final String GBPAUDBo = "GBPAUDBo";
    private static final String GBPCADBo = "GBPCADBo";
    private static final String GBPCHFBo = "GBPCHFBo";
    private static final String GBPJPYBo = "GBPJPYBo";
    private static final String GBPNZDBo = "GBPNZDBo";
    private static final String GBPUSDBo = "GBPUSDBo";
    private static final String HKG33Bo = "HKG33Bo";
    private static final String NAS100Bo = "NAS100Bo";
    private static final String NZDCADBo = "NZDCADBo";
    private static final String NZDCHFBo = "NZDCHFBo";
    private static final String NZDJPYBo = "NZDJPYBo";
    private static final String NZDUSDBo = "NZDUSDBo";
    private static final String SPX500Bo = "SPX500Bo";
    private static final String UKOilSBo = "UKOil-SBo";
    private static final String US30Bo = "US30Bo";
    private static final String USDCADBo = "USDCADBo";
    private static final String USDCHFBo = "USDCHFBo";
    private static final String USDCNHBo = "USDCNHBo";
    private static final String USDJPYBo = "USDJPYBo";
    private static final String USOilSBo = "USOil-SBo";
    private static final String XAGUSDBo = "XAGUSDBo";
    private static final String XAUUSDBo = "XAUUSDBo";
    private static final String BTCUSDBo = "BTCUSDBo";
    private static final String ETHUSDBo = "ETHUSDBo";
    private static final String LTCUSDBo = "LTCUSDBo";
    private static final String AAPLBo = "AAPLBo";
    private static final String AIGBo = "AIGBo";
    private static final String AMZNBo = "AMZNBo";
    private static final String BABABo = "BABABo";
    private static final String FBBo = "FBBo";
    private static final String GOOGBo = "GOOGBo";
    private static final String BIDUBo = "BIDUBo";
    private static final String TSLABo = "TSLABo";
    private static final String NFLXBo = "NFLXBo";
    private static final String JDBo = "JDBo";
    private static final String NTESBo = "NTESBo";
    private static final String UK100Bo = "UK100Bo";
    private static final String JP225Bo = "JP225Bo";

    /**
     * Only the static block writes this map and only getRateCodei18n reads it. Because every key
     * is distinct, each code maps to one resource id. Adding a code takes a new constant, a put
     * here and a matching string resource, because an R.string reference that does not exist will
     * not compile.
     */
    private static Map<String, Integer> rateCodeI18nMap = new HashMap<>();

    static {
        // Runs once at class load, before any call to getRateCodei18n can happen. Resource field
        // names do not always follow the key's spelling. The later entries use an upper-case BO
        // suffix, as in BTCUSDBo mapping to R.string.BTCUSDBO, and the oil entries drop the hyphen
        // that their keys contain.
        rateCodeI18nMap.put(USOILM_BO, R.string.USOILm_BO);
        rateCodeI18nMap.put(XAUUSDM_BO, R.string.XAUUSDm_BO);
        rateCodeI18nMap.put(GBPJPYM_BO, R.string.GBPJPYm_BO);
        rateCodeI18nMap.put(GBPUSDM_BO, R.string.GBPUSDm_BO);
        rateCodeI18nMap.put(EURUSDM_BO, R.string.EURUSDm_BO);
        rateCodeI18nMap.put(AUDCADBo, R.string.AUDCADBo);
        rateCodeI18nMap.put(AUDCHFBo, R.string.AUDCHFBo);
        rateCodeI18nMap.put(AUDJPYBo, R.string.AUDJPYBo);
        rateCodeI18nMap.put(AUDNZDBo, R.string.AUDNZDBo);
        rateCodeI18nMap.put(AUDUSDBo, R.string.AUDUSDBo);
        rateCodeI18nMap.put(CADCHFBo, R.string.CADCHFBo);
        rateCodeI18nMap.put(CADJPYBo, R.string.CADJPYBo);
        rateCodeI18nMap.put(CHFJPYBo, R.string.CHFJPYBo);
        rateCodeI18nMap.put(EURAUDBo, R.string.EURAUDBo);
        rateCodeI18nMap.put(EURCADBo, R.string.EURCADBo);
        rateCodeI18nMap.put(EURCHFBo, R.string.EURCHFBo);
        rateCodeI18nMap.put(EURGBPBo, R.string.EURGBPBo);
        rateCodeI18nMap.put(EURJPYBo, R.string.EURJPYBo);
        rateCodeI18nMap.put(EURNZDBo, R.string.EURNZDBo);
        rateCodeI18nMap.put(EURUSDBo, R.string.EURUSDBo);
        rateCodeI18nMap.put(GBPAUDBo, R.string.GBPAUDBo);
        rateCodeI18nMap.put(GBPCADBo, R.string.GBPCADBo);
        rateCodeI18nMap.put(GBPCHFBo, R.string.GBPCHFBo);
        rateCodeI18nMap.put(GBPJPYBo, R.string.GBPJPYBo);
        rateCodeI18nMap.put(GBPNZDBo, R.string.GBPNZDBo);
        rateCodeI18nMap.put(GBPUSDBo, R.string.GBPUSDBo);
        rateCodeI18nMap.put(HKG33Bo, R.string.HKG33Bo);
        rateCodeI18nMap.put(NAS100Bo, R.string.NAS100Bo);
        rateCodeI18nMap.put(NZDCADBo, R.string.NZDCADBo);
        rateCodeI18nMap.put(NZDCHFBo, R.string.NZDCHFBo);
        rateCodeI18nMap.put(NZDJPYBo, R.string.NZDJPYBo);
        rateCodeI18nMap.put(NZDUSDBo, R.string.NZDUSDBo);
        rateCodeI18nMap.put(SPX500Bo, R.string.SPX500Bo);
        rateCodeI18nMap.put(UKOilSBo, R.string.UKOilSBo);
        rateCodeI18nMap.put(US30Bo, R.string.US30Bo);
        rateCodeI18nMap.put(USDCADBo, R.string.USDCADBo);
        rateCodeI18nMap.put(USDCHFBo, R.string.USDCHFBo);
        rateCodeI18nMap.put(USDCNHBo, R.string.USDCNHBo);
        rateCodeI18nMap.put(USDJPYBo, R.string.USDJPYBo);
        rateCodeI18nMap.put(USOilSBo, R.string.USOilSBo);
        rateCodeI18nMap.put(XAGUSDBo, R.string.XAGUSDBo);
        rateCodeI18nMap.put(XAUUSDBo, R.string.XAUUSDBo);
        rateCodeI18nMap.put(BTCUSDBo, R.string.BTCUSDBO);
        rateCodeI18nMap.put(ETHUSDBo, R.string.ETHUSDBO);
        rateCodeI18nMap.put(LTCUSDBo, R.string.LTCUSDBO);
        rateCodeI18nMap.put(AAPLBo, R.string.AAPLBO);
        rateCodeI18nMap.put(AIGBo, R.string.AIGBO);
        rateCodeI18nMap.put(AMZNBo, R.string.AMZNBO);
        rateCodeI18nMap.put(BABABo, R.string.BABABO);
        rateCodeI18nMap.put(FBBo, R.string.FBBO);
        rateCodeI18nMap.put(GOOGBo, R.string.GOOGBO);
        rateCodeI18nMap.put(BIDUBo, R.string.BIDUBO);
        rateCodeI18nMap.put(TSLABo, R.string.TSLABO);
        rateCodeI18nMap.put(NFLXBo, R.string.NFLXBO);
        rateCodeI18nMap.put(JDBo, R.string.JDBO);
        rateCodeI18nMap.put(NTESBo, R.string.NTESBO);
        rateCodeI18nMap.put(UK100Bo, R.string.UK100BO);
        rateCodeI18nMap.put(JP225Bo, R.string.JP225BO);
    }
    /**
     * Looks the code up in the table. On a hit it resolves the resource id through the context's
     * Resources, which picks the translation for the active configuration. On a miss it returns
     * rateCode unchanged. For example, "USOil-SBo" yields the text of R.string.USOilSBo, while
     * "USOilSBo" has no entry and comes back as "USOilSBo". A null rateCode finds no entry, since
     * no null key is stored, so null is returned. The context is touched only on a hit.
     */
    public static String getRateCodei18n(Context context, String rateCode) {
        // The containsKey check comes before get, so the Integer id passed to getString is never
        // null when it is unboxed. The lookup is exact and case-sensitive, so "usdjpybo" misses
        // and is returned as given.
        if (rateCodeI18nMap.containsKey(rateCode))
            return context.getResources().getString(rateCodeI18nMap.get(rateCode));
        else
            return rateCode;
    }

}
