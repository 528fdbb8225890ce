/*
 * Integer codes naming login and authorization message states and individual server requests. Many
 * request codes share their names with the endpoints in IConstants. No two codes in the class have
 * the same value, so any new code needs an unused value, such as 0x531.
 */
package com.sydero.goldteam.commen;

public class IRequestCode {

    /**
     * The message states use small decimal values from 1 to 5.
     */
    public static final int MSG_USERID_FOUND = 1;
    public static final int MSG_LOGIN = 2;
    public static final int MSG_AUTH_CANCEL = 3;
    public static final int MSG_AUTH_ERROR = 4;
    public static final int MSG_AUTH_COMPLETE = 5;


    /**
     * These are 0x100 and 0x101, which are 256 and 257, apart from both the message states and the
     * request codes.
     */
    public static final int JUPSH_GOTO_MEMBERINFO = 0x100;
    public static final int JUPSH_GOTO_SELECTEAM = 0x101;

    /**
     * Request codes run from 0x500 (1280) to 0x530 (1328) and are not declared in numeric order.
     */
    public static final int REGISTER = 0x500; //注册
    public static final int ISEXIT = 0x501; //判断手机号码是否存在

    public static final int GETAUTHCODE = 0x502; //获取验证码
    public static final int VERIFYPHONE = 0x503; //校验手机
    public static final int LOGIN = 0x504; //系统登录
    public static final int REGIST_AND_LOGIN = 0x508; //注册和登录
    public static final int WONDERFUL_PLAYBACK = 0x505;

    public static final int UPDATEVERSION = 0x511;//app version
    public static final int JOIN_TEAM = 0x510;
    public static final int ACTIVE_STATUS = 0x512;
    public static final int ACTIVE_DESC = 0x513;
    public static final int ACTIVE_TEAM_LIST = 0x514;
    public static final int ACTIVE_TEAM_RANK = 0x515;
    public static final int ACTIVE_TEAM = 0x516;
    public static final int TEAM_INFO = 0x517;
    public static final int TASK_INFO = 0x518;
    public static final int QUEST_JOIN_TEAM = 0x519;

    public static final int COMPLETED_ACTIVE_TASK = 0x523;
    public static final int TBD_ACTIVE_TASK = 0x522;
    public static final int UNDONE_ACTIVE_TASKS = 0x521;
    public static final int ACTIVE_TASK = 0x520;
    public static final int FILE_UPLOAD = 0x526;
    public static final int UPLOAD_SOT_ANSWER = 0x525;
    public static final int ACTIVE_TASK_STATUS = 0x524;
    public static final int ALLCITY = 0x506; //获取城市列表
    public static final int BIGGER5LIST = 0x507;
    public static final int NOTICE_ACTIVE_START = 0x528;

    public static final int TASK_DETAILS = 0x527;
    public static final int TASK_ENDDETAILS = 0x529;
    public static final int JOIN_ACTIVE = 0x509;// 加入活动
    public static final int TASK_IFCHECK = 0x530;


}
