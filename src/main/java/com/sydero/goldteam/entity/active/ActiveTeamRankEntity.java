package com.sydero.goldteam.entity.active;

import java.io.Serializable;
import java.util.List;

//队伍排名的实体类
public class ActiveTeamRankEntity implements Serializable {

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
        private String teamflag;
        private int totalscore;
        private int isself;

        public String getTeamflag() {
            return teamflag;
        }

        public void setTeamflag(String teamflag) {
            this.teamflag = teamflag;
        }

        public int getTotalscore() {
            return totalscore;
        }

        public void setTotalscore(int totalscore) {
            this.totalscore = totalscore;
        }

        public int getIsself() {
            return isself;
        }

        public void setIsself(int isself) {
            this.isself = isself;
        }
    }
}
