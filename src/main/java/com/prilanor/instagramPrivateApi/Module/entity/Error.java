/*
 * Wraps a failure as a numeric code plus message text, and classifies it mostly by searching the
 * message for known server or network phrases. Every text check goes through messageContains, so a
 * classification depends entirely on the message string placed in the object. Only isConnectError
 * looks at the code field instead. None of the predicates change state, so callers can query them
 * in any order and any number of times.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import android.text.TextUtils;

import com.prilanor.instagramPrivateApi.Module.response.BaseResponse;

public class Error extends BaseEntity {
    /**
     * Returns true only when both the pattern and the stored message are non-empty and the pattern
     * is an exact, case-sensitive substring. A null message therefore makes every text-based check
     * below false. For example, "Sorry, too many requests." matches the too-many-requests pattern,
     * while "sorry, Too Many Requests" does not.
     */
    private boolean messageContains(CharSequence s) {
        return !TextUtils.isEmpty(s) && !TextUtils.isEmpty(message) && message.contains(s);
    }

    public boolean isLoginRequired() {
        return messageContains(PrivateErrorMessageLoginRequired);
    }

    //region checkpoint_required / feedback_required
    public boolean isCheckpointRequired() {
        return messageContains(PrivateErrorMessageCheckpointRequired);
    }

    public boolean isFeedbackRequired() {
        return messageContains(PrivateErrorMessageFeedbackRequired);
    }
    //endregion

    //region password /username error
    public boolean isPasswordIncorrect() {
        // Two different server phrasings both count as a wrong password; either substring is
        // enough.
        return messageContains(PrivateErrorMessagePasswordIncorrect) || messageContains(PrivateErrorMessagePasswordInvalid);
    }

    public boolean isUsernameNotBelong() {
        return messageContains(PrivateErrorMessageUsernameNotBelong);
    }

    public boolean isUsernameNotUse() {
        return messageContains(PrivateErrorMessageUsernameNotUse);
    }

    public boolean isInvalidParameters() {
        return messageContains(PrivateErrorMessageInvalidParameters);
    }

    public boolean isLoginWithFacebook() {
        return messageContains(PrivateErrorMessageLoginWithFacebook);
    }

    public boolean isLoginWithForgot() {
        return messageContains(PrivateErrorMessageLoginWithForgotten);
    }

    public boolean isAccountDisabled() {
        return messageContains(PrivateErrorMessageAccountDisabled);
    }

    public boolean isPasswordResetted() {
        return messageContains(PrivateErrorMessagePasswordResetted);
    }
    //endregion

    public boolean isAppNeedUpgrade() {
        // Either of two upgrade phrasings is accepted.
        return messageContains(PrivateErrorMessageAppNeedUpgrade) || messageContains(PrivateErrorMessageAppNeedUpgrade2);
    }

    public boolean isTooManyRequests() {
        return messageContains(PrivateErrorMessageTooManyRequests);
    }

    public boolean isFollowMaxLimit() {
        return messageContains(PrivateErrorMessageFollowMaxLimit);
    }

    public boolean isCannotLikeMedia() {
        return messageContains(PrivateErrorMessageCannotLikeMedia);
    }

    public boolean isPrivateUser() {
        return messageContains(PrivateErrorMessagePrivateUser);
    }

    //region network error
    public boolean isTimeout() {
        // Reports a timeout when any of four fragments appears, including the two host-connection
        // texts, so an unresolved host is also classified here. The last two fragments are written
        // inline rather than taken from constants.
        return messageContains(PrivateNetworkRequestErrorConnect) || messageContains(PrivateNetworkRequestNotConnect) || messageContains("Failed to load.") || messageContains("time out");
    }

    /**
     * Unlike the other checks, this ignores the message and compares only the code against the
     * local value -2.
     */
    public boolean isConnectError() {
        //local code
        return code == ConnectionError;
    }

    /**
     * Any message containing the lowercase substring html counts as a data error, including a
     * message that merely quotes markup.
     */
    public boolean isDataError() {
        return messageContains(privateErrorDataError);
    }
    //endregion

    public boolean isInvalidSignature(){
        return messageContains(PrivateErrorInvalidSignature);
    }

    /**
     * Numeric categories in the 1000 range; they stay clear of the negative local codes below, so
     * the two sets cannot collide.
     */
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORD_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int UNKNOWN = 1000;

    //region const
    public static final String PrivateNetworkRequestErrorDomain = "ASIHTTPRequestErrorDomain";
    public static final String PrivateErrorMessageSecurityCodeInvalid = "This code is no longer valid";
    public static final String PrivateErrorMessageSecurityCodeChecked = "Please check the security code";
    public static final String PrivateErrorMessageLoginRequired = "login_required";

    public static final String PrivateErrorMessageCheckpointRequired = "checkpoint_required";
    public static final String PrivateErrorMessageFeedbackRequired = "feedback_required";
    public static final String PrivateErrorMessagePasswordIncorrect = "The password you entered is incorrect";
    public static final String PrivateErrorMessagePasswordInvalid = "Invalid username/password";
    public static final String PrivateErrorMessageUsernameNotBelong = "The username you entered doesn't appear to belong to an account";
    public static final String PrivateErrorMessageUsernameNotUse = "Please use your username to login";
    public static final String PrivateErrorMessageInvalidParameters = "Invalid Parameters";
    public static final String PrivateErrorMessageLoginWithFacebook = "You can log in with your linked Facebook account";
    public static final String PrivateErrorMessageLoginWithForgotten = "If you've forgotten your username or password";
    public static final String PrivateErrorMessageAccountDisabled = "Your account has been disabled for violating our terms";
    public static final String PrivateErrorMessagePasswordResetted = "To secure your account, we have reset your password";
    public static final String PrivateInstagramServiceErrorDomain = "InstagramServiceErrorDomain";
    public static final String PrivateErrorLoginRequiredNotification = "PrivateErrorLoginRequiredNotification";
    public static final String PrivateErrorCheckpointRequiredNotification = "PrivateErrorCheckpointRequiredNotification";
    public static final String PrivateErrorFeedbackRequiredNotification = "PrivateErrorFeedbackRequiredNotification";
    public static final String PrivateErrorMessageAppNeedUpgrade = "Please upgrade your app";
    public static final String PrivateErrorMessageAppNeedUpgrade2 = "Please update your Instagram app";
    public static final String PrivateErrorInvalidSignature = "Invalid signature";

    public static final String PrivateErrorMessageTooManyRequests = "Sorry, too many requests";
    public static final String PrivateErrorMessageFollowMaxLimit = "Sorry, you're following the max limit of accounts";
    public static final String PrivateErrorMessageCannotLikeMedia = "Sorry, you cannot like this media";
    public static final String PrivateErrorMessagePrivateUser = "Not authorized to view user";

    public static final String PrivateNetworkRequestErrorConnect = "failed to connect to";
    public static final String PrivateNetworkRequestNotConnect = "Unable to resolve host";
    public static final String privateErrorDataError = "html";

    //local stop request error codes
    public static final int ExceptionError = -1;
    /**
     * Negative codes are locally raised stop-request values; among the predicates, only
     * isConnectError tests one of them.
     */
    public static final int ConnectionError = -2;
    //endregion

    public int code;
    /**
     * No predicate reads domain; only toString prints it, alongside code and message.
     */
    public String domain;
    /**
     * The only field the text predicates read; leaving it null or empty makes all of them return
     * false.
     */
    public String message;//userMessage
    public String errorType;
    public String checkPointUrl;
    public boolean isLock; //is lock your account
    //responses
    public BaseResponse baseResponse;

    /**
     * Sets only code and message; domain, errorType, checkPointUrl, isLock and baseResponse keep
     * their defaults of null or false.
     */
    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Error() {
    }

    @Override
    public String toString() {
        // errorType, checkPointUrl, isLock and baseResponse are left out of the printed form.
        return "Error{" +
                "code=" + code +
                ", domain='" + domain + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Follows the same substring rule as the other text checks, so a null message gives false.
     */
    public boolean isSecurityCodeChecked() {
        return messageContains(PrivateErrorMessageSecurityCodeChecked);
    }

    public boolean isSecurityCodeInvalid() {
        return messageContains(PrivateErrorMessageSecurityCodeInvalid);
    }
}
