/*
 * Result callback for an API request: onSuccess receives the possibly converted body, onFailure
 * receives an Error, and both also receive the ApiCall.
 */
package com.prilanor.instagramPrivateApi.Handlers;

import com.prilanor.instagramPrivateApi.Module.entity.Error;

public interface ApiRequestCallback<T> {
	public void onSuccess(T responseData, ApiCall call);
	public void onFailure(Error error, ApiCall call);
}
