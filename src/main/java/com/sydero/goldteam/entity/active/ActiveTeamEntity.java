package com.sydero.goldteam.entity.active;

import java.io.Serializable;
import java.util.List;

//活动队伍列表 (选择队伍) 的实体类
public class ActiveTeamEntity implements Serializable {

    /**
     * state : 0
     * message : 请求成功
     */

    private int state;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String teamname;
        private String teamflag;
        private int teamusernum;
        private int isfull;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTeamname() {
            return teamname;
        }

        public void setTeamname(String teamname) {
            this.teamname = teamname;
        }

        public String getTeamflag() {
            return teamflag;
        }

        public void setTeamflag(String teamflag) {
            this.teamflag = teamflag;
        }

        public int getTeamusernum() {
            return teamusernum;
        }

        public void setTeamusernum(int teamusernum) {
            this.teamusernum = teamusernum;
        }

        public int getIsfull() {
            return isfull;
        }

        public void setIsfull(int isfull) {
            this.isfull = isfull;
        }
    }
}
