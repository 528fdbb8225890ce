/*
 * Carries four string values named teamid, activeid, isstart and status, read and written through
 * plain getters and setters with no checks and no toString.
 */
package com.sydero.goldteam.entity.active;

import java.io.Serializable;

//点击活动列表 点击开始活动 通知开始活动的实体类
public class NoticeActiveStartEntity implements Serializable {

    /**
     * teamid : 1
     * activeid : 1
     * isstart : 1
     * status : 1
     */

    private String teamid;
    private String activeid;
    /**
     * The sample shows 1 for each value, yet all four are strings, so a comparison must use equals
     * against "1" rather than an int test.
     */
    private String isstart;
    private String status;

    public String getTeamid() {
        return teamid;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public String getActiveid() {
        return activeid;
    }

    public void setActiveid(String activeid) {
        this.activeid = activeid;
    }

    public String getIsstart() {
        return isstart;
    }

    public void setIsstart(String isstart) {
        this.isstart = isstart;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
