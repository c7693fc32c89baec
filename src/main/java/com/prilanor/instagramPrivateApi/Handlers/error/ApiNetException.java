package com.prilanor.instagramPrivateApi.Handlers.error;

import com.prilanor.instagramPrivateApi.Module.entity.Error;

/**
 * Unchecked exception carrying an error code and message. It holds an Error only when built from a
 * ServerException.
 */
public class ApiNetException extends RuntimeException{

    public int code;
    public String message;
    public Error error;

    public ApiNetException(Throwable throwable, int code){
        super(throwable);
        this.code = code;
    }

}
