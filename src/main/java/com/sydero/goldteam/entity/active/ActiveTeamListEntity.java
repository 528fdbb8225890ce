/*
 * Nests DataBean, which holds a team's id and name plus a public chose flag that callers set
 * directly to mark the selected team.
 */
package com.sydero.goldteam.entity.active;

import java.io.Serializable;

//精彩回放 队伍选择列表的实体类
public class ActiveTeamListEntity implements Serializable {

    public static class DataBean {
        private int id;
        private String teamname;
        //是否选中
        public boolean chose;

        public int getId() {
            return id;
        }

        public String getTeamname() {
            return teamname;
        }
    }
}
