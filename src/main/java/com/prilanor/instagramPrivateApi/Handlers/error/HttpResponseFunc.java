package com.prilanor.instagramPrivateApi.Handlers.error;

import rx.Observable;
import rx.functions.Func1;

/**
 * Turns any error of the stream into an ApiNetException through ExceptionEngine.
 */
public class HttpResponseFunc<T> implements Func1<Throwable, Observable<T>> {
    @Override
    public Observable<T> call(Throwable throwable) {
        return Observable.error(ExceptionEngine.handleException(throwable));
    }
}
