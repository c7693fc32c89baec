package com.prilanor.instagramPrivateApi.Handlers;

import retrofit2.Call;

/**
 * An ApiCall over the Retrofit call it was created for.
 */
public class InstagramApiCall implements ApiCall {
	private final Call call;

	public InstagramApiCall(Call call) {
		this.call = call;
	}

	@Override
	public void cancel() {
		call.cancel();
	}
}
