/*
 * Integer result codes: RESP_SUCCESS is 0xc8, which is 200, and RESP_ERROR is 0x65, which is 101.
 */
package com.sydero.goldteam.commen;

public class IResponseCodeConstant {
    public static final int TIME_TASK = 0x0000;
    public static final int RESP_ERROR = 0x65; // 错误
    public static final int RESP_SUCCESS = 0xc8; // 正确
    public static final int MAP_ERROR = 0x400;
    public static final int ZHANYONG_SUCCESS = 0xBBD;
}
