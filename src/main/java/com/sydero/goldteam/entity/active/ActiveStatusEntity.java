/*
 * Holds an activity's status record. The outer class has no fields of its own and only nests
 * DataBean, which exposes the team id, activity id, status and lookover through getters.
 */
package com.sydero.goldteam.entity.active;

import java.io.Serializable;

//活动状态的实体类 (首页按 status 跳转)
public class ActiveStatusEntity implements Serializable {

    public static class DataBean {
        private int teamid;
        private int activeid;
        private int status;
        private int lookover;

        public int getTeamid() {
            return teamid;
        }

        public int getActiveid() {
            return activeid;
        }

        public int getStatus() {
            return status;
        }

        public int getLookover() {
            return lookover;
        }
    }
}
