/*
 * Wraps one BaseWebMsg for the network layer and converts it to and from UTF-8 JSON with one
 * shared Jackson ObjectMapper. On the way in, PARSER reads each frame payload as BaseWebMsg, and
 * the concrete class comes from the subtypes registered in the static block. On the way out,
 * toBytes writes the wrapped message. The static initialiser configures the mapper once, before
 * any parse or write can use it, and every instance shares it.
 */
package com.evdatia.rinex.fo.clientapi.net.msg;

import com.evdatia.common.net.data.parser.INetDataParser;
import com.evdatia.common.net.msg.INetMsg;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebAccCreditAmountNotifyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebBoDefConfigNotifyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebClientAccountUpdateNotifyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebDataSyncNotifyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebForceLogoutNotifyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebGwIpRespMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebHeartbeatNotifyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebInfoDataRespMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebInfoEndRespMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebInfoStartRespMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLoginCmpRespMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLoginRespMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebMultipleLoginNotifyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebOrderAddRespMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebOrderUpdateNotifyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebRateSnapshotNotifyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebRateUpdateNotifyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebTradeAddRespMsg;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * A web message on the network: its payload is the message as UTF-8 JSON, with "msgType" the
 * simple class name of the message, e.g. {"msgType":"WebGwIpReqMsg","coCode":"EV",...}.
 */
public class WebNetMsg implements INetMsg {

	/** Reads one frame payload as a WebNetMsg. */
	public static final INetDataParser PARSER = new INetDataParser() {
		// Reading against the base type lets the mapper choose the concrete class from the
		// message's type name. Malformed JSON makes readValue throw, and the exception propagates
		// to the caller of parse.
		public INetMsg parse(byte[] p_byData) throws Exception {
			return new WebNetMsg(MAPPER.readValue(p_byData, BaseWebMsg.class));
		}
	};

	/**
	 * This field can be declared after PARSER because the parser reads MAPPER only when parse is
	 * called, and that happens after class initialisation.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper();

	static {
		// JSON properties that the Java class does not have are skipped, so a message carrying
		// extra fields still parses.
		MAPPER.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		// Outgoing JSON leaves out null fields. For example, a WebInfoGetReqMsg with null dates is
		// sent with no date keys.
		MAPPER.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
		// the messages the server sends
		MAPPER.registerSubtypes(WebGwIpRespMsg.class, WebLoginRespMsg.class, WebInfoStartRespMsg.class,
				WebInfoDataRespMsg.class, WebInfoEndRespMsg.class, WebLoginCmpRespMsg.class, WebHeartbeatNotifyMsg.class,
				WebRateUpdateNotifyMsg.class, WebMultipleLoginNotifyMsg.class, WebForceLogoutNotifyMsg.class,
				WebClientAccountUpdateNotifyMsg.class, WebDataSyncNotifyMsg.class, WebAccCreditAmountNotifyMsg.class,
				WebRateSnapshotNotifyMsg.class, WebBoDefConfigNotifyMsg.class, WebOrderAddRespMsg.class, WebOrderUpdateNotifyMsg.class);
		// This second call adds to the same set of subtypes, so WebTradeAddRespMsg decodes like
		// the classes listed above.
		MAPPER.registerSubtypes(WebTradeAddRespMsg.class);
	}

	private final BaseWebMsg webMsg;

	public WebNetMsg(BaseWebMsg webMsg) {
		this.webMsg = webMsg;
	}

	public BaseWebMsg getWebMsg() {
		return webMsg;
	}

	/**
	 * The message is serialised from its runtime class, so request classes such as WebLoginReqMsg
	 * are written without being registered.
	 */
	public byte[] toBytes() throws Exception {
		return MAPPER.writeValueAsBytes(webMsg);
	}

	@Override
	public String toString() {
		// Only the class name is printed, e.g. WebNetMsg[WebLoginReqMsg], never the fields. A
		// WebNetMsg made with a null message throws NullPointerException here.
		return "WebNetMsg[" + webMsg.getClass().getSimpleName() + "]";
	}
}
