/*
 * Turns Retrofit callback results into ApiRequestCallback calls. A successful response's body is
 * optionally converted and then delivered. An unsuccessful one has its error body parsed into an
 * Error, passed through InstagramErrorHandler and then delivered. Transport failures become a
 * ConnectionError. For RxJava callers, handleResponse adds a BaseResponse check in the stream.
 * initResponseHandler must run before any unsuccessful response is handled, because gson is only
 * assigned there.
 */
package com.prilanor.instagramPrivateApi.Handlers;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.prilanor.instagramPrivateApi.Handlers.error.HttpResponseFunc;
import com.prilanor.instagramPrivateApi.Handlers.error.ServerResponseFunc;
import com.prilanor.instagramPrivateApi.Module.entity.Error;
import com.prilanor.instagramPrivateApi.Module.response.BaseResponse;
import com.prilanor.instagramPrivateApi.utils.LogEventUtils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;

public class CommonResponseHandler {

	/**
	 * Stays null until initResponseHandler runs; only the error path of onResponse reads it.
	 */
	private static Gson gson;


	public static void initResponseHandler() {
		gson = new Gson();
	}

	/**
	 * Does nothing when apiRequestCallback is null. onSuccessListener may convert the body before
	 * it is delivered.
	 */
	public static void onResponse(Call call, Response response, ApiRequestCallback apiRequestCallback, ApiCall apiCall, OnSuccessListener onSuccessListener, OnErrorListener onErrorListener) {
		if (apiRequestCallback == null) return;

		// The success path skips gson entirely, so it works before initResponseHandler has run.
		if (response.isSuccessful()) {
			Object responseData = response.body();
			if (onSuccessListener != null) {
				responseData = onSuccessListener.onSuccess(responseData);
			}
			apiRequestCallback.onSuccess(responseData, apiCall);
			// The URL is logged only after the callback has returned.
			LogEventUtils.logEventOnSucceedWithUrl(call.request().url().toString());
		} else {

			String message = "get invalid data from service";
			// Starts as the HTTP status. Only an IOException while reading the body replaces it,
			// with Error.ExceptionError.
			int failCode = response.code();
			String errorBody = null;
			Error error = new Error();
			try {
				errorBody = response.errorBody().string();

				BaseResponse baseResponse = gson.fromJson(errorBody, BaseResponse.class);
				// Gson can return null for an empty body. Throwing here routes that case to the
				// JsonSyntaxException branch, so the raw body becomes the message.
				if (baseResponse == null) throw new JsonSyntaxException("empty error body");
				String serverMessage = baseResponse.message;

				// A nested checkPoint object wins over the top-level checkPointUrl and isLock
				// fields. errorType is copied only when there is no nested checkPoint.
				if (baseResponse.checkPoint != null) {
					error.checkPointUrl = baseResponse.checkPoint.url;
					error.isLock = baseResponse.checkPoint.isLock;
				} else {
					error.errorType = baseResponse.errorType;
					error.checkPointUrl = baseResponse.checkPointUrl;
					error.isLock = baseResponse.isLock;
				}

				if (!TextUtils.isEmpty(serverMessage)) {
					message = serverMessage;
				}else{
					// A JSON body with no message gives an empty message rather than the default
					// text.
					message = "";
				}

				// The listener parses the raw body again into its own BaseResponse, which is
				// stored on the Error. The one built above is used only for the fields already
				// copied.
				if (onErrorListener != null) {
					baseResponse = onErrorListener.onError(errorBody);
					error.baseResponse = baseResponse;
				}

			} catch (IOException e) {
				failCode = Error.ExceptionError;
				message = e.getLocalizedMessage();

			} catch (JsonSyntaxException e) {
				// not JSON, or empty: report the raw error body
				message = errorBody;
			} finally {
				// This block runs whether parsing succeeded or failed, so the callback always gets
				// an Error. Any other unchecked exception still passes through here and then
				// propagates.
				error.code = failCode;
				error.message = message;

				// This runs before onFailure, so the callback sees the rewritten message and any
				// forced logout. The log line uses the local message, which is the text from
				// before the rewrite.
				InstagramErrorHandler.errorHandle(error);
				apiRequestCallback.onFailure(error, apiCall);
				LogEventUtils.logEventOnFailureWithUrl(call.request().url().toString(), String.valueOf(failCode), message);
			}
		}
	}

	/**
	 * No response reached the caller here. Unlike onResponse, this path writes no log event.
	 */
	public static void onFailure(Call call, Throwable t, ApiRequestCallback apiRequestCallback, ApiCall apiCall) {
		if (apiRequestCallback == null) return;

		Error error = new Error();
		error.code = Error.ConnectionError;
		error.message = t.getLocalizedMessage();
		InstagramErrorHandler.errorHandle(error);
		apiRequestCallback.onFailure(error, apiCall);
	}

	public interface OnErrorListener {
		public BaseResponse onError(String errorBody);
	}

	public interface OnSuccessListener<T, E> {
		public E onSuccess(T response);
	}


	/**
	 * 检查服务器返回结果是否成功，并统一处理错误
	 *
	 * @param <T> 返回数据的类型
	 */
	public static <T> Observable<T> handleResponse(Observable<T> observable) {

		// Non-ok BaseResponse values become a ServerException in map. Every error in the stream,
		// that one included, is then handed to HttpResponseFunc.
		return observable.map(new ServerResponseFunc<T>())
			.onErrorResumeNext(new HttpResponseFunc());
	}


}
