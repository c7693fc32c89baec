/*
 * Holds what Gson reads from a JSON object carrying two_factor_identifier: the username, a phone
 * number as the server sends it, the nested phone verification settings and the identifier string.
 * Unlike its sibling entities, it does not extend BaseEntity.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import com.google.gson.annotations.SerializedName;

public class TwoFactorInfo {

	@SerializedName("username")
	public String username;
	@SerializedName("obfuscated_phone_number")
	public String obfuscatedPhoneNumber;
	@SerializedName("phone_verification_settings")
	public PhoneVerificationSettings phoneVerificationSettings;
	@SerializedName("two_factor_identifier")
	public String twoFactorIdentifier;

	@Override
	public String toString() {
		return "TwoFactorInfo{" +
				"username='" + username + '\'' +
				", obfuscatedPhoneNumber='" + obfuscatedPhoneNumber + '\'' +
				", phoneVerificationSettings=" + phoneVerificationSettings +
				", twoFactorIdentifier='" + twoFactorIdentifier + '\'' +
				'}';
	}
}
