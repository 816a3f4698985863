/*
 * Keeps one watch list of rate codes per security context as a comma-separated preference string,
 * and presents it as a map from watch list name to items. Each editing method reads the map with
 * getWatchList, changes one entry in memory, and writes it back with setWatchList. An edit
 * therefore takes effect only for the list under the name getWatchListName returns at that moment.
 * Nothing is cached between calls, so each call rereads the preference.
 */
package com.evdatia.rinex.fo.client.ts.android.watchlist.util;

import android.content.Context;

import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.watchlist.vo.WatchListVo;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WatchListUtil {
    
    /**
     * Only the list under the current watch list name is written; other entries are dropped, and a
     * map without that key (the list removed) stores an empty list. For codes A and B the stored
     * value is "A,B".
     */
    public static void setWatchList(Context context, SecurityContext securityContext, Map<String, List<WatchListVo>> newWatchList){
        StringBuilder stringBuilder = new StringBuilder();
        List<WatchListVo> watchListVoList = newWatchList.get(getWatchListName(securityContext, context));
        for(WatchListVo watchListVo : watchListVoList == null ? new ArrayList<WatchListVo>() : watchListVoList){
            stringBuilder.append(watchListVo.getRateCode()).append(',');
        }
        if(stringBuilder.length() > 0){
            stringBuilder.deleteCharAt(stringBuilder.length()-1);
        }
        SharedPreferenceManager.saveWatchListRateMonitorItem(securityContext, stringBuilder.toString());
    }
    
    public static String getWatchListName(SecurityContext securityContext, Context context){
        return SharedPreferenceManager.getWatchListName(securityContext, context.getString(R.string.watchlist_name));
    }
    
    public static void setWatchListName(SecurityContext securityContext, String watchListName){
        SharedPreferenceManager.saveWatchListName(securityContext, watchListName);
    }
    
    /**
     * The returned map always holds exactly one key, the current name, mapped to a mutable list in
     * stored order; an empty preference gives an empty list.
     */
    public static Map<String, List<WatchListVo>> getWatchList(Context context, SecurityContext securityContext){
        String watchListString = SharedPreferenceManager.getWatchListRateMonitorItem(securityContext);
        Map<String, List<WatchListVo>> watchList = new HashMap<String, List<WatchListVo>>();
        watchList.put(getWatchListName(securityContext, context), new ArrayList<WatchListVo>());
        
        // Without this check, splitting an empty string would yield one item with an empty rate
        // code.
        if(!watchListString.equals("")){
            String[] watchListItem = watchListString.split(",");
            for(String rateCode: watchListItem){
                WatchListVo watchListVo = new WatchListVo();
                watchListVo.setRateCode(rateCode);
                watchList.get(getWatchListName(securityContext, context)).add(watchListVo);
            }
            return watchList;
        }else{
            return watchList;
        }
    }
    
    /**
     * If watchListName is the current name, its stored codes are cleared; for any other name the
     * write-back stores the current list unchanged.
     */
    public static void addWatchList(Context context, SecurityContext securityContext, String watchListName){
        Map<String, List<WatchListVo>> previousWatchList = getWatchList(context, securityContext);
        previousWatchList.put(watchListName, new ArrayList<WatchListVo>());
        setWatchList(context, securityContext, previousWatchList);
    }
    
    /**
     * Appends at the end without checking for an existing code, so one code can be stored twice;
     * watchListName must be a key of the map, and getWatchList fills it only with the current
     * name.
     */
    public static void addWatchListItem(Context context, SecurityContext securityContext, String watchListName, WatchListVo watchListItem){
        Map<String, List<WatchListVo>> watchList = getWatchList(context, securityContext);
        
        watchList.get(watchListName).add(watchListItem);
        
        setWatchList(context, securityContext, watchList);
    }
    
    /**
     * Removing the current name makes setWatchList store an empty string; removing any other name
     * leaves the stored value as it was.
     */
    public static void removeWatchList(Context context, SecurityContext securityContext, String watchListName){
        Map<String, List<WatchListVo>> watchList = getWatchList(context, securityContext);
        
        watchList.remove(watchListName);
        
        setWatchList(context, securityContext, watchList);
    }
    
    /**
     * Only one entry is removed: with codes A,B,A and item A, the loop ends with deleteItem 2, so
     * the stored value becomes A,B; an absent code leaves deleteItem at -1.
     */
    public static void removeWatchListItem(Context context, SecurityContext securityContext, String watchListName, String watchListItem){
        Map<String, List<WatchListVo>> watchList = getWatchList(context, securityContext);
        List<WatchListVo> updatedWatchList = watchList.get(watchListName);
        int deleteItem = -1;
        for(int index = 0; index < watchList.get(watchListName).size(); index++){
            if(updatedWatchList.get(index).getRateCode().equals(watchListItem)){
                deleteItem = index;
            }
        }
        if(deleteItem >= 0 ){
            // deleteItem is an int, so this removes by index rather than by object.
            updatedWatchList.remove(deleteItem);
        }
        watchList.put(watchListName, updatedWatchList);
        
        setWatchList(context, securityContext, watchList);
    }

    /**
     * Replaces the list for the name with one item per code, keeping their order and any
     * duplicates; an empty rateCode list stores an empty string when the name is current.
     */
    public static void setWatchListItemList(Context context, SecurityContext securityContext,
            String watchListName, List<String> rateCode) {
        Map<String, List<WatchListVo>> watchList = getWatchList(context, securityContext);
        List<WatchListVo> newList = new ArrayList<WatchListVo>();
        for(String item: rateCode){
            WatchListVo watchListVo = new WatchListVo();
            watchListVo.setRateCode(item);
            newList.add(watchListVo);
        }
        watchList.put(watchListName, newList);
        setWatchList(context, securityContext, watchList);
    }
}
