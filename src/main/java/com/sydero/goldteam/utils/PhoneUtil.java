/*
 * Checks a string against an 11-digit mobile number pattern.
 */
package com.sydero.goldteam.utils;

import java.util.regex.Pattern;

/**
 * 手机号校验
 */
public class PhoneUtil {

    /* 大陆手机号：1开头，第二位3-9，共11位 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNum(String mobile) {
        // The whole string must match: 13812345678 passes, and 12812345678 fails on its second
        // digit.
        return MOBILE.matcher(mobile).matches();
    }
}
