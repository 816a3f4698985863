package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

/**
 * The server has ended the session.
 */
public class WebForceLogoutNotifyMsg extends BaseWebMsg {
}
