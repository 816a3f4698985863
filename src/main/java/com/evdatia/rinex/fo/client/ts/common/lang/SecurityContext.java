/*
 * Holds the login and session details of one connected client as plain mutable string fields, with
 * a public static slot through which one instance can be shared as the current context. Values
 * arrive only through the setters and stay until reset clears them; nothing here checks or derives
 * any of them.
 */
package com.evdatia.rinex.fo.client.ts.common.lang;

import com.evdatia.rinex.common.util.ResetAware;

public class SecurityContext implements ResetAware
{
	
	/**
	 * Shared current context; as a static reference field it starts as null until some caller
	 * assigns an instance.
	 */
	public static SecurityContext CURRENT_SECURITY_CONTEXT;
	
	private String connectedServerName; 
	private String coCode; 
	private String userCode; 
	private String userType; 
	private String password;
	private String environmentType;
	private String accountType;
	private String marginInWebLink;
	private String marginOutWebLink;
	
	/**
	 * Sets all nine fields back to null, so every getter returns null afterwards until the setters
	 * are called again; this lets one instance be reused for a new login.
	 */
	public void reset()
	{
		this.connectedServerName = null; 
		this.coCode = null; 
		this.userCode = null; 
		this.userType = null; 
		this.password = null;
		this.environmentType = null;
		this.accountType = null;
		this.marginInWebLink = null;
		this.marginOutWebLink = null;
	}

	public String getConnectedServerName() 
	{
		return connectedServerName;
	}

	public void setConnectedServerName(String connectedServerName) 
	{
		this.connectedServerName = connectedServerName;
	}

	public String getCoCode() 
	{
		return coCode;
	}

	public void setCoCode(String coCode) 
	{
		this.coCode = coCode;
	}

	public String getUserCode() 
	{
		return userCode;
	}

	public void setUserCode(String userCode) 
	{
		this.userCode = userCode;
	}

	public String getUserType() 
	{
		return userType;
	}

	public void setUserType(String userType) 
	{
		this.userType = userType;
	}

	public String getPassword() 
	{
		return password;
	}

	public void setPassword(String password) 
	{
		this.password = password;
	}

	public String getEnvironmentType() {
		return environmentType;
	}

	public void setEnvironmentType(String environmentType) {
		this.environmentType = environmentType;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getMarginInWebLink() {
		return marginInWebLink;
	}

	public void setMarginInWebLink(String marginInWebLink) {
		this.marginInWebLink = marginInWebLink;
	}

	public String getMarginOutWebLink() {
		return marginOutWebLink;
	}

	public void setMarginOutWebLink(String marginOutWebLink) {
		this.marginOutWebLink = marginOutWebLink;
	}

	
	
}
