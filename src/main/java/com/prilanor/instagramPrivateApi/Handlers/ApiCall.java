package com.prilanor.instagramPrivateApi.Handlers;

/**
 * The handle each client call returns, so that its request can be cancelled.
 */
public interface ApiCall {
	public void cancel();
}
