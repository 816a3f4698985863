package com.evdatia.rinex.common.command.util;

import java.util.HashMap;

/**
 * Options of a console command line, name to value.
 */
public class OptionMap extends HashMap<String, String> {

	private static final long serialVersionUID = 1L;
}
