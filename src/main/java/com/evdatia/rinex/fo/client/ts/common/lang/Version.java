/*
 * Exposes the client version string as a compile-time constant.
 */
package com.evdatia.rinex.fo.client.ts.common.lang;

public class Version { 
	      
	public static final String VERSION = "4.14.36.12";

	private Version() { }
	
	public String getVersion()
	{
		return VERSION;
	}
   
}
