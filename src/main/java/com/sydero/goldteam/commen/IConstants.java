/*
 * Holds the server addresses the app calls. A static block picks the base address from
 * ConfigUtils.ISDEBUG, and each endpoint is that base joined to a path. Static initializers run in
 * source order, so the block runs before the final fields below are built. ISDEBUG is read only
 * once, when the class first loads.
 */
package com.sydero.goldteam.commen;

import com.sydero.goldteam.utils.ConfigUtils;

public class IConstants {
    /**
     * This field is not final, so the fields built from it are not compile-time constants and are
     * computed at class load. If it is reassigned later, the endpoint strings keep the base they
     * were built with.
     */
    public static String REDIRECT_PATH = null;
    static {
        if(ConfigUtils.ISDEBUG) {
            REDIRECT_PATH = "http://test.fitapp.example/goldmedal";
        }else{
            REDIRECT_PATH = "http://www.fitapp.example/goldmedal";
        }
    }
    public static final String LOG_TAG = "GoldTeam";
    /**
     * In a debug build this becomes the test base followed by "/account/getVerificationCode.do";
     * otherwise it uses the live base.
     */
    public static final String GET_VERIFICATION_CADE_PATH = REDIRECT_PATH +"/account/getVerificationCode.do";
    public static final String QUIT_LOGIN = REDIRECT_PATH +"/account/quit.do";
    public static final String REGIST_AND_LOGIN = REDIRECT_PATH +"/account/registAndLogin.do";
    public static final String FOUND_PASSWPRD_PATH = REDIRECT_PATH +"/account/retrievePassword.do";
    public static final String FILE_UPLOAD = REDIRECT_PATH +"/file/upload.do";

    /**
     * Activity endpoints share the "/gt/active/" path under the chosen base.
     */
    public static final String ACTIVE_TASK = REDIRECT_PATH +"/gt/active/active_task.do";
    public static final String ACTIVE_TASK_STATUS = REDIRECT_PATH +"/gt/active/active_task_status.do";
    public static final String ACTIVE_TEAM = REDIRECT_PATH +"/gt/active/active_team.do";
    public static final String ACTIVE_TEAM_RANK = REDIRECT_PATH +"/gt/active/active_team_rank.do";
    public static final String ACTIVE_DESC = REDIRECT_PATH +"/gt/active/activedesc.do";
    public static final String ACTIVE_STATUS = REDIRECT_PATH +"/gt/active/activestatus.do";
    public static final String ACTIVE_TEAM_LIST = REDIRECT_PATH +"/gt/active/activeteamlist.do";
    public static final String COMPLETED_ACTIVE_TASK = REDIRECT_PATH +"/gt/active/completed_active_task.do";
    public static final String JOIN_ACTIVE = REDIRECT_PATH +"/gt/active/joinactive.do";
    public static final String JOIN_TEAM = REDIRECT_PATH +"/gt/active/jointeam.do";
    public static final String QR_CORDE2 = REDIRECT_PATH +"/gt/active/qrcode2.do";
    public static final String QUIT_TEAM = REDIRECT_PATH +"/gt/active/quitteam.do";
    public static final String TASK_INFO = REDIRECT_PATH +"/gt/active/taskinfo.do";
    public static final String TBD_ACTIVE_TASK = REDIRECT_PATH +"/gt/active/tbd_active_task.do";
    public static final String TEAM_INFO = REDIRECT_PATH +"/gt/active/teaminfo.do";
    public static final String UNDONE_ACTIVE_TASKS = REDIRECT_PATH +"/gt/active/undone_active_tasks.do";
    public static final String UPLOAD_SOT_ANSWER = REDIRECT_PATH +"/gt/active/uploadsotanswer.do";
    public static final String WONDERFUL_PLAYBACK = REDIRECT_PATH +"/gt/active/wonderfulplayback.do";

    public static final String LASTES_VERSION = REDIRECT_PATH +"/gt/update/lastestversion.do";
    public static final String NOTICE_ACTIVE_START = REDIRECT_PATH +"/gt/active/notice_active_start.do";
    /**
     * This is a fixed address, not built from REDIRECT_PATH, so it is the same in debug and
     * release builds.
     */
    public static final String DOWNLOAD_APK_PATH = "http://m.fitapp.example/download/GoldTeam.apk";

    // 跳转Web
    public static final String privacy = REDIRECT_PATH + "/privacy.html";
    public static final String TASK_DETAILS = REDIRECT_PATH +"/gt/active/loginfo.do";
    public static final String TASK_ENDDETAILS = REDIRECT_PATH +"/gt/active/activeresult.do";
    public static final String TASK_IFCHECK = REDIRECT_PATH +"/gt/active/activelookover.do";

}
