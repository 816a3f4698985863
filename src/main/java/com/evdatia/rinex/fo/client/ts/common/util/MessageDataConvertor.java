/*
 * Turns the data of an info answer into a list of VOs. The data id picks the VO class from a fixed
 * map, and a Jackson ObjectMapper reads the UTF-8 JSON array bytes as a list of that class. The
 * map and mapper settings are filled once in the constructor and only read afterwards, so one
 * instance can serve every data id.
 */
package com.evdatia.rinex.fo.client.ts.common.util;

import com.evdatia.rinex.fo.client.ts.common.model.BoDefVo;
import com.evdatia.rinex.fo.client.ts.common.model.BroadcastMsgVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.ContractInterestVo;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.CurrencyVo;
import com.evdatia.rinex.fo.client.ts.common.model.LiquidationVo;
import com.evdatia.rinex.fo.client.ts.common.model.MarginVo;
import com.evdatia.rinex.fo.client.ts.common.model.MoneyVoucherVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.SpreadVo;
import com.evdatia.rinex.fo.client.ts.common.model.SystemParamVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads the data of an info answer, a UTF-8 JSON array of records, as VOs of its data id.
 */
public class MessageDataConvertor {

	private final Logger logger = LoggerFactory.getLogger(getClass());

	private final ObjectMapper mapper = new ObjectMapper();

	/**
	 * Every data id that MasterDataRequestor asks for has an entry here; a data id without one
	 * makes getVoList return null.
	 */
	private final Map<String, Class<?>> dataIdToVoClassMap = new HashMap<String, Class<?>>();

	public MessageDataConvertor() {
		// With this off, JSON fields that a VO lacks are ignored, so the whole list still loads
		// instead of failing.
		mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		dataIdToVoClassMap.put("D1001", SystemParamVo.class);
		dataIdToVoClassMap.put("D1002", RateVo.class);
		dataIdToVoClassMap.put("D1003", CurrencyVo.class);
		dataIdToVoClassMap.put("D1004", ContractVo.class);
		dataIdToVoClassMap.put("D1005", ContractInterestVo.class);
		dataIdToVoClassMap.put("D1006", SpreadVo.class);
		dataIdToVoClassMap.put("D1007", MarginVo.class);
		dataIdToVoClassMap.put("D1009", BoDefVo.class);
		dataIdToVoClassMap.put("D1100", ClientVo.class);
		dataIdToVoClassMap.put("D1101", ClientCompanyVo.class);
		dataIdToVoClassMap.put("D1400", LiquidationVo.class);
		dataIdToVoClassMap.put("D1500", OrderVo.class);
		dataIdToVoClassMap.put("D1600", MoneyVoucherVo.class);
		dataIdToVoClassMap.put("D1700", OpenPositionVo.class);
		dataIdToVoClassMap.put("D1800", BroadcastMsgVo.class);
	}

	/**
	 * The records as VOs of the data id's class; null for an unknown data id, no data or data
	 * that cannot be read (logged).
	 */
	@SuppressWarnings("rawtypes")
	public List getVoList(String dataId, byte[] data) {
		Class<?> voClass = dataIdToVoClassMap.get(dataId);
		if (voClass == null || data == null) {
			logger.warn("No data or unknown dataId: {}", dataId);
			return null;
		}
		try {
			// constructCollectionType builds a List type of voClass, so the elements come back as
			// that class rather than as maps; "D1500", for example, gives a list of OrderVo.
			return mapper.readValue(data, mapper.getTypeFactory().constructCollectionType(List.class, voClass));
		} catch (Exception ex) {
			// A failure anywhere in the read, such as malformed JSON, logs the data id and yields
			// null, with no partial list.
			logger.error("Cannot read the data of " + dataId + ": " + ex.getMessage(), ex);
			return null;
		}
	}
}
