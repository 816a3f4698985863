package com.evdatia.rinex.common.command;

/**
 * Outcome of a console command: a status and the text to show.
 */
public interface ExecuteResult {

	enum STATUS {
		SUCCESS,
		FAILURE
	}

	STATUS getStatus();

	String getMessage();
}
