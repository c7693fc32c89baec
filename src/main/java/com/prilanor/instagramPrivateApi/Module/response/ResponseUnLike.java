/*
 * Carries only inherited status fields; isOk reports whether it succeeded.
 */
package com.prilanor.instagramPrivateApi.Module.response;

public class ResponseUnLike extends BaseResponse {

}
