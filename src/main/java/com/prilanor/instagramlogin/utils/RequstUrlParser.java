package com.prilanor.instagramlogin.utils;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 获取URL链接参数的工具类
 */
public class RequstUrlParser {
    /**
     * Maps query parameter names to values. Null or empty input, or a URL with no query, gives an
     * empty map. Only the text between the first and second '?' is read.
     */
    public static HashMap<String, String> getParames(String data) {
        HashMap<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(data)) {
            String[] dataArray = data.split("[?]");
            if (dataArray.length > 1 && !TextUtils.isEmpty(dataArray[1])) {
                String[] params_str = dataArray[1].split("[&]");
                if (params_str.length >= 1) {
                    for (String param:params_str) {
                        // A parameter without '=' maps to "". For "a=b=c" the value is "b" and "c"
                        // is dropped. A repeated name keeps its last value.
                        String[] v = param.split("[=]");
                        if(v.length>1){
                            params.put(v[0], v[1]);
                        }else {
                            params.put(v[0], "");
                        }
                    }
                }
            }
        }
        return params;
    }
}
