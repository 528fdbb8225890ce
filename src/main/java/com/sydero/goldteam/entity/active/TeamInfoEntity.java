/*
 * Holds one team's details. The outer class nests DataBean with the team name, the total score and
 * a list of UserlistBean members, each with an id, name, image and score. TeamInfoAdapter shows
 * such a member list, one row per entry.
 */
package com.sydero.goldteam.entity.active;

import java.io.Serializable;
import java.util.List;

//队伍信息的实体类
public class TeamInfoEntity implements Serializable {

    public static class DataBean {
        private String teamname;
        private int totalscore;
        private List<UserlistBean> userlist;

        public String getTeamname() {
            return teamname;
        }

        public int getTotalscore() {
            return totalscore;
        }

        /**
         * Returns the stored list itself, not a copy, and it stays null if nothing set it.
         */
        public List<UserlistBean> getUserlist() {
            return userlist;
        }

        public static class UserlistBean {
            private int id;
            private String username;
            private String userimg;
            private int score;

            public int getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getUserimg() {
                return userimg;
            }

            public int getScore() {
                return score;
            }
        }
    }
}
