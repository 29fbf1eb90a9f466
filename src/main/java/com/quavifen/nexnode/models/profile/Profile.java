/*
 * Account profile that Gson maps to and from JSON. It holds identity fields such as username,
 * email and uid, login-related settings, notification and restriction flags, and a nested
 * Referrals object. Every field has a plain getter and setter with no checks, so a caller can
 * change one field and serialize the whole object back. Booleans and uid fall back to false and 0
 * when a key is absent.
 */
package com.quavifen.nexnode.models.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Profile implements Serializable {
	@SerializedName("timezone")
	private String timezone;

	/**
	 * Typed as Object, so Gson fills it with whatever JSON shape arrives, such as a list or null,
	 * and callers must check the runtime type before using it.
	 */
	@SerializedName("authorized_keys")
	private Object authorizedKeys;

	@SerializedName("email_notifications")
	private boolean emailNotifications;

	@SerializedName("username")
	private String username;

	@SerializedName("lish_auth_method")
	private String lishAuthMethod;

	/**
	 * Parsed as a nested Referrals object; it stays null when the key is missing, so getReferrals
	 * can return null.
	 */
	@SerializedName("referrals")
	private Referrals referrals;

	@SerializedName("authentication_type")
	private String authenticationType;

	@SerializedName("restricted")
	private boolean restricted;

	@SerializedName("two_factor_auth")
	private boolean twoFactorAuth;

	@SerializedName("uid")
	private int uid;

	/**
	 * Kept as a string, which is null when the JSON holds no number.
	 */
	@SerializedName("verified_phone_number")
	private String verifiedPhoneNumber;

	@SerializedName("email")
	private String email;

	public void setLishAuthMethod(String lishAuthMethod){
		this.lishAuthMethod = lishAuthMethod;
	}

	public String getLishAuthMethod(){
		return lishAuthMethod;
	}

	public void setUid(int uid){
		this.uid = uid;
	}

	public int getUid(){
		return uid;
	}

	public void setVerifiedPhoneNumber(String verifiedPhoneNumber){
		this.verifiedPhoneNumber = verifiedPhoneNumber;
	}

	public String getVerifiedPhoneNumber(){
		return verifiedPhoneNumber;
	}

	public void setReferrals(Referrals referrals){
		this.referrals = referrals;
	}

	public Referrals getReferrals(){
		return referrals;
	}

	public void setRestricted(boolean restricted){
		this.restricted = restricted;
	}

	public boolean isRestricted(){
		return restricted;
	}

	public void setTimezone(String timezone){
		this.timezone = timezone;
	}

	public String getTimezone(){
		return timezone;
	}

	public void setAuthorizedKeys(Object authorizedKeys){
		this.authorizedKeys = authorizedKeys;
	}

	public Object getAuthorizedKeys(){
		return authorizedKeys;
	}

	public void setEmailNotifications(boolean emailNotifications){
		this.emailNotifications = emailNotifications;
	}

	public boolean isEmailNotifications(){
		return emailNotifications;
	}

	public void setAuthenticationType(String authenticationType){
		this.authenticationType = authenticationType;
	}

	public String getAuthenticationType(){
		return authenticationType;
	}

	public void setTwoFactorAuth(boolean twoFactorAuth){
		this.twoFactorAuth = twoFactorAuth;
	}

	public boolean isTwoFactorAuth(){
		return twoFactorAuth;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public void setUsername(String username) {this.username = username; }

	public String getUsername() {return username; }
}
