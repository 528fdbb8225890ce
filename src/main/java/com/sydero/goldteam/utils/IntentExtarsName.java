/*
 * Holds the string keys used to put and read extras when activities pass data; each key's text
 * matches its field name apart from loginName.
 */
package com.sydero.goldteam.utils;

public class IntentExtarsName {

	/* activity数据传递时的 */
	public static final String token = "token";
	public static final String id = "id";
	public static final String activeid = "activeid";
	public static final String teamid = "teamid";
	public static final String status = "status";
	public static final String username = "username";

	public static final String gender = "gender";
	
	public static final String headfile = "headfile";
	public static final String loginPassword = "loginPassword";
	/**
	 * The key text is "lodinName", so sender and receiver must both use this constant.
	 */
	public static final String loginName = "lodinName";
	public static final String mType = "mType";
	
}
