/*
 * Gson-parsed limits for SMS phone verification: a resend delay and a robocall countdown in
 * seconds, a maximum SMS count, and a flag read from robocall_after_max_sms. Any missing key
 * leaves zero or false.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import com.google.gson.annotations.SerializedName;

public class PhoneVerificationSettings {
    @SerializedName("robocall_after_max_sms")
    public boolean robocallAfterMaxSms;
    @SerializedName("resend_sms_delay_sec")
    public int resendSmsDelaySec;
    @SerializedName("robocall_count_down_time_sec")
    public int robocallCountDownTime_sec;
    @SerializedName("max_sms_count")
    public int maxSmsCount;

    @Override
    public String toString() {
        return "PhoneVerificationSettings{" +
                "robocallAfterMaxSms=" + robocallAfterMaxSms +
                ", resendSmsDelaySec=" + resendSmsDelaySec +
                ", robocallCountDownTime_sec=" + robocallCountDownTime_sec +
                ", maxSmsCount=" + maxSmsCount +
                '}';
    }
}
