package com.prilanor.instagramPrivateApi.Handlers.error;

import com.prilanor.instagramPrivateApi.Handlers.InstagramErrorHandler;
import com.prilanor.instagramPrivateApi.Module.entity.Error;
import com.prilanor.instagramPrivateApi.Module.response.BaseResponse;

import rx.functions.Func1;

/**
 * Stream step that checks BaseResponse values as they pass. A non-ok one runs the global error
 * handling with code 400 and then throws a ServerException, which ends the stream with an error.
 * Null and non-BaseResponse values pass through unchanged.
 */
public class ServerResponseFunc<T> implements Func1<T,T> {
    @Override
    public T call(T response) {
        if (response != null && response instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) response;
            if (!baseResponse.isOk()) {
                InstagramErrorHandler.errorHandle(new Error(400, baseResponse.message));
                throw new ServerException(400, baseResponse.message);
            }
        }
        return response;
    }
}
