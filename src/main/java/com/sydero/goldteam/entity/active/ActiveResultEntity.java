/*
 * Wraps a state code, a message and one DataBean of five int counters; each accessor reads or
 * writes one field with no validation. The outer class is Serializable with no declared
 * serialVersionUID, so its stream identity is computed from the class structure.
 */
package com.sydero.goldteam.entity.active;

import java.io.Serializable;

//活动相关的返回实体
public class ActiveResultEntity implements Serializable {


    /**
     * state : 1
     * data : {}
     * message : 请求成功
     */

    private int state;
    private DataBean data;
    private String message;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * data is printed with DataBean's inherited Object.toString, so the counters themselves do not
     * appear in the output.
     */
    @Override
    public String toString() {
        return "ActiveResultEntity{" +
                "state=" + state +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * All five counters are primitive ints, so a value never set reads as 0 and cannot be told
     * apart from an explicit 0; the sample above shows overnum 3 and totaltask 12.
     */
    public static class DataBean {
        /**
         * overnum : 3
         * teamtask : 8
         * ischeckover : 0
         * totaltask : 12
         * teamscore : 552
         */

        private int overnum;
        private int teamtask;
        private int ischeckover;
        private int totaltask;
        /**
         * No range check is made, so a negative value is stored and returned as given.
         */
        private int teamscore;

        public int getOvernum() {
            return overnum;
        }

        public void setOvernum(int overnum) {
            this.overnum = overnum;
        }

        public int getTeamtask() {
            return teamtask;
        }

        public void setTeamtask(int teamtask) {
            this.teamtask = teamtask;
        }

        public int getIscheckover() {
            return ischeckover;
        }

        public void setIscheckover(int ischeckover) {
            this.ischeckover = ischeckover;
        }

        public int getTotaltask() {
            return totaltask;
        }

        public void setTotaltask(int totaltask) {
            this.totaltask = totaltask;
        }

        public int getTeamscore() {
            return teamscore;
        }

        public void setTeamscore(int teamscore) {
            this.teamscore = teamscore;
        }
    }
}
