/*
 * Nests DataBean, one ranking row: the team's flag, its total score and an isself value, all read
 * through getters.
 */
package com.sydero.goldteam.entity.active;

import java.io.Serializable;

//队伍排名的实体类
public class ActiveTeamRankEntity implements Serializable {

    public static class DataBean {
        private String teamflag;
        private int totalscore;
        private int isself;

        public String getTeamflag() {
            return teamflag;
        }

        public int getTotalscore() {
            return totalscore;
        }

        public int getIsself() {
            return isself;
        }
    }
}
