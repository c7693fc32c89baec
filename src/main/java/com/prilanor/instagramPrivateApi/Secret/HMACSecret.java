/*
 * Computes a keyed SHA-256 signature of a message with the shared static secretKey and returns it
 * as lowercase hex. It hashes the key XOR 0x36 followed by the message, then hashes the key XOR
 * 0x5c followed by that first digest.
 */
package com.prilanor.instagramPrivateApi.Secret;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HMACSecret {
    private static final String CHARSET = "UTF-8";
    /**
     * Static and shared, so a change affects every later call from any caller.
     */
    public static String secretKey = "";


    /**
     * 使用HMAC算法加密字符串
     * 算法说明HMAC（全称是Hash-based Message Authentication Code）是一种利用对称加密串进行签名校验的MAC
     * （Message authentication codes）算法：
     * 两个通信方首先协商使用的hash hash算法，计算hash(msg||key)计算得到结果，然后在网络上传递（消息和MAC），
     * 对方通过检查hash(msg||key)校验消息的真实性
     * @return String
     * @param message 需要加密的信息字符串
     */
    public static String EncodeSHA256(@NonNull String message) {
        // TextUtils.isEmpty is also true for null, so both null and "" give null, never a hash.
        if (TextUtils.isEmpty(message))
            return null;
        String hashString = "";
        try {
            // getBytes returns a fresh array on each call, so the XOR loops below never change
            // secretKey itself.
            byte[] keyBytes = secretKey.getBytes(CHARSET);
            int vector = 0x36;
            for (int i = 0; i < keyBytes.length; i++) {
                keyBytes[i] = (byte) (keyBytes[i] ^ vector);
            }
            // 初始化key和msg以后使用首个hash算法进行加密
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(keyBytes);
            digest.update(message.getBytes(CHARSET));
            // 得到第一层的hash值
            byte[] temp = digest.digest();
            // 重复使用hash值，再次根据key加密
            int ovector = 0x6a;
            // The bytes already hold key XOR 0x36, and 0x36 XOR 0x6a is 0x5c, so after this loop
            // each byte is the original key byte XOR 0x5c.
            for (int i = 0; i < keyBytes.length; i++) {
                keyBytes[i] = (byte) (keyBytes[i] ^ ovector);
            }
            // 第二层的hash加密
            digest = MessageDigest.getInstance("SHA-256");
            digest.update(keyBytes);
            digest.update(temp);
            byte[] hmac = digest.digest();
            // 对最终得到的byte数组进行byte转16进制
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < hmac.length; i++) {
                String hex = Integer.toHexString(0xff & hmac[i]);
                // Pads single-digit bytes, so 0x0a gives "0a" and every 32-byte digest gives
                // exactly 64 characters.
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            hashString = hexString.toString();
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e1) {
        }
        // If an encoding or algorithm exception is caught, this is still "", not null.
        return hashString;
    }
}
