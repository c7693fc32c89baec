/*
 * Models a login reply that may ask for a second factor, carrying the user, the phone verification
 * settings and the two-factor details.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.PhoneVerificationSettings;
import com.prilanor.instagramPrivateApi.Module.entity.TwoFactorInfo;
import com.prilanor.instagramPrivateApi.Module.entity.User;

public class ResponseTwoFactorLogin extends BaseResponse {

    @SerializedName("logged_in_user")
    public User loggedInUser;

    @SerializedName("phone_verification_settings")
    public PhoneVerificationSettings phoneVerificationSettings;

    @SerializedName("two_factor_required")
    public boolean isTwoFactorRequired;

    @SerializedName("two_factor_info")
    public TwoFactorInfo twoFactorInfo;

    @Override
    public String toString() {
        return "ResponseTwoFactorLogin{" +
                "loggedInUser=" + loggedInUser +
                ", isTwoFactorRequired=" + isTwoFactorRequired +
                ", twoFactorInfo=" + twoFactorInfo +
                '}';
    }

    /**
     * True only when status is not "ok", the required flag is set and the info is present.
     * Example: status "fail", flag true and info non-null give true; status "ok" gives false
     * whatever else is set.
     */
    public boolean isNeedTwoFactor() {
        return !isOk() && isTwoFactorRequired && twoFactorInfo != null;
    }
}
