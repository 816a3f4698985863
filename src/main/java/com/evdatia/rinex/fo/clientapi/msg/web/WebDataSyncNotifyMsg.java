package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

/**
 * The server's data has been synchronised.
 */
public class WebDataSyncNotifyMsg extends BaseWebMsg {
}
