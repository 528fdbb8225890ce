/*
 * Holds one public static flag that any code can read or set at runtime.
 */
package com.sydero.goldteam.utils;

public class ConfigUtils {
	/* 调试辅助工具 */
	public static boolean ISDEBUG = false;// 是否在debug模式
}
