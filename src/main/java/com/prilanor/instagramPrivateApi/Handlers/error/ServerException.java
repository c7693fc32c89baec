package com.prilanor.instagramPrivateApi.Handlers.error;

/**
 * Thrown by ServerResponseFunc for a reply whose status is not ok.
 */
public class ServerException extends RuntimeException {

    public int code;
    public String message;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
