/*
 * Splits the query part of a URL into a map of parameter names to values; null, empty input, or
 * nothing after "?" gives an empty map.
 */
package com.prilanor.instagramlogin.utils;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 获取URL链接参数的工具类
 */
public class RequstUrlParser {
    /**
     * Only the text between the first and second "?" is read. "x?a=1&b" gives {a=1, b=""}. For
     * "a=b=c" the value is "b", because only the first two pieces are kept. A repeated name keeps
     * its last value.
     */
    public static HashMap<String, String> getParames(String data) {
        HashMap<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(data)) {
            String[] dataArray = data.split("[?]");
            if (dataArray.length > 1 && !TextUtils.isEmpty(dataArray[1])) {
                String[] pairs = dataArray[1].split("[&]");
                if (pairs.length >= 1) {
                    for (String param:pairs) {
                        String[] keyValue = param.split("[=]");
                        if(keyValue.length>1){
                            params.put(keyValue[0], keyValue[1]);
                        }else {
                            params.put(keyValue[0], "");
                        }
                    }
                }
            }
        }
        return params;
    }
}
