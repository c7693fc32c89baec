/*
 * Converts any Throwable into an ApiNetException, checking exception types in order. HTTP failures
 * get Error.HTTP_ERROR, server-reported failures keep their own code and message, JSON or parse
 * failures get PARSE_ERROR, connection refusals get NETWORD_ERROR, and everything else gets
 * UNKNOWN.
 */
package com.prilanor.instagramPrivateApi.Handlers.error;

import com.google.gson.JsonParseException;
import com.prilanor.instagramPrivateApi.Module.entity.Error;

import java.net.ConnectException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

public class ExceptionEngine {

    private static final int UNAUTHORIZED = 401;  //请求要求身份验证。 .
    private static final int FORBIDDEN = 403;  //服务器已经理解请求，但是拒绝执行它
    private static final int NOT_FOUND = 404;  //请求失败，请求所希望得到的资源未被在服务器上发现
    private static final int REQUEST_TIMEOUT = 408; //请求超时。客户端没有在服务器预备等待的时间内完成一个请求的发送
    private static final int INTERNAL_SERVER_ERROR = 500; //标准的通用错误信息，服务器遇到意外的情况阻止其执行该请求
    private static final int BAD_GATEWAY = 502; // 用作网关或代理角色的服务器，从上游服务器，收到无效响应
    private static final int SERVICE_UNAVAILABLE = 503; // 服务器超载、过载、良好的资源耗尽
    private static final int GATEWAY_TIMEOUT = 504; //用作网关或代理的服务器，没有及时地从上游服务器收到请求

    /**
     * 将异常转换为ApiNetException
     * @param e 原始异常
     * @return 带错误码和错误信息的ApiNetException
     */
    public static ApiNetException handleException(Throwable e){
        ApiNetException ex;
        if (e instanceof HttpException){
            HttpException httpException = (HttpException) e;
            // The code stored is Error.HTTP_ERROR, not the status. A 404 gives HTTP_ERROR with
            // "failed to load data.", and the status stays reachable only through the cause.
            ex = new ApiNetException(e, Error.HTTP_ERROR);
            // Every listed status and the default branch set the same message, so the status does
            // not change the result.
            switch (httpException.code()){
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                    ex.message = "failed to load data.";
                    break;
                default:
                    ex.message = "failed to load data.";
                    break;
            }
            return ex;

        }
        else if (e instanceof ServerException){
            ServerException resultException = (ServerException) e;
            // This is the only branch that also fills ex.error. In every other branch that field
            // stays null.
            ex = new ApiNetException(resultException, resultException.code);
            ex.message = resultException.message;
            ex.error = new Error(resultException.code, resultException.message);
            return ex;
        }
        /**
         * Json数据解析异常
         */
        else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException){
            ex = new ApiNetException(e, Error.PARSE_ERROR);
            ex.message = "get invalid data from service.";
            return  ex;
        }else if (e instanceof ConnectException){
            ex = new ApiNetException(e, Error.NETWORD_ERROR);
            ex.message = "failed to load data.";
            return ex;

        }else {
            ex = new ApiNetException(e, Error.UNKNOWN);
            ex.message = "unKnow error.";
            return ex;
        }
    }
}
