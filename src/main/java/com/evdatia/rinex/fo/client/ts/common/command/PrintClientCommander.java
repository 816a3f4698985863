/*
 * Builds a text listing of the cached clients, then the cached client companies, one numbered line
 * each from their string form, and returns it as a successful command result.
 */
package com.evdatia.rinex.fo.client.ts.common.command;

import com.evdatia.rinex.common.command.ExecuteResult;
import com.evdatia.rinex.common.command.SimpleExecuteResult;
import com.evdatia.rinex.common.command.util.OptionMap;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCompanyCache;

public class PrintClientCommander extends TradingStationCommander {
	
	private final ClientCache clientCache;
	private final ClientCompanyCache clientCompanyCache;
	
	public PrintClientCommander(ClientCache clientCache, ClientCompanyCache clientCompanyCache
			, String coCode, String userCode, String userType) {
		// Registers this commander under the command name pntclient with the company, user and
		// user type codes.
		super("pntclient", coCode, userCode, userType);
		this.clientCache = clientCache;
		this.clientCompanyCache = clientCompanyCache;
	}
	
	@Override
	public ExecuteResult execute(OptionMap options, String... args) {
		StringBuilder resultBuilder = new StringBuilder(NEWLINE);
		ClientVo[] clientVos = clientCache.getAll();
		// A null client array gives only the notice below and skips the company list too; an empty
		// non-null array prints neither.
		if (clientVos != null) {

			int i = 1;
			for (ClientVo eachClientVo : clientVos) {
				resultBuilder.append(i++).append(". ").append(eachClientVo).append(NEWLINE);
			}

			// Numbering restarts for companies, e.g. two clients and one company print 1., 2.,
			// then 1.
			i = 1;
			for (ClientCompanyVo eachClientCompanyVo : clientCompanyCache.getAll()) {
				resultBuilder.append(i++).append(". ").append(eachClientCompanyVo).append(NEWLINE);
			}
			
		} else
			resultBuilder.append("No client is cached.");
		
		// Status is SUCCESS in every branch, even when nothing is cached.
		return new SimpleExecuteResult(ExecuteResult.STATUS.SUCCESS, resultBuilder.toString());
	}
	
}
