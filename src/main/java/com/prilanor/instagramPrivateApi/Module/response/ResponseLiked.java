/*
 * Carries only the inherited status fields; success is checked with isOk.
 */
package com.prilanor.instagramPrivateApi.Module.response;

public class ResponseLiked extends BaseResponse {

}
