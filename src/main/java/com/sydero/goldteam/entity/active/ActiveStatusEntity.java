package com.sydero.goldteam.entity.active;

import java.io.Serializable;

//活动状态的实体类 (首页按 status 跳转)
public class ActiveStatusEntity implements Serializable {

    /**
     * state : 0
     * message : 请求成功
     */

    private int state;
    private String message;
    private DataBean data;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int teamid;
        private int activeid;
        private int status;
        private int lookover;

        public int getTeamid() {
            return teamid;
        }

        public void setTeamid(int teamid) {
            this.teamid = teamid;
        }

        public int getActiveid() {
            return activeid;
        }

        public void setActiveid(int activeid) {
            this.activeid = activeid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getLookover() {
            return lookover;
        }

        public void setLookover(int lookover) {
            this.lookover = lookover;
        }
    }
}
