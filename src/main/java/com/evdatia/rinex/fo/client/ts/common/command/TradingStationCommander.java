package com.evdatia.rinex.fo.client.ts.common.command;

import com.evdatia.rinex.common.command.ExecuteResult;
import com.evdatia.rinex.common.command.util.OptionMap;

/**
 * A console command of one session: the console runs it when a typed line starts with its name.
 */
public abstract class TradingStationCommander {

	public static final String NEWLINE = System.getProperty("line.separator");

	private final String name;
	protected final String coCode;
	protected final String userCode;
	protected final String userType;

	protected TradingStationCommander(String name, String coCode, String userCode, String userType) {
		this.name = name;
		this.coCode = coCode;
		this.userCode = userCode;
		this.userType = userType;
	}

	public String getName() {
		return name;
	}

	/**
	 * @param options the "-name value" pairs of the typed line
	 * @param args the other words after the command name
	 */
	public abstract ExecuteResult execute(OptionMap options, String... args);
}
