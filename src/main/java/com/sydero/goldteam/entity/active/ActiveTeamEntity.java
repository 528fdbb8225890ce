/*
 * Describes a team offered for choosing in an activity. The outer class only nests DataBean, which
 * gives the team's id, name, flag, member count and isfull value through getters.
 */
package com.sydero.goldteam.entity.active;

import java.io.Serializable;

//活动队伍列表 (选择队伍) 的实体类
public class ActiveTeamEntity implements Serializable {

    public static class DataBean {
        private int id;
        private String teamname;
        private String teamflag;
        private int teamusernum;
        private int isfull;

        public int getId() {
            return id;
        }

        public String getTeamname() {
            return teamname;
        }

        public String getTeamflag() {
            return teamflag;
        }

        public int getTeamusernum() {
            return teamusernum;
        }

        public int getIsfull() {
            return isfull;
        }
    }
}
