/*
 * Holds one user's task status within an activity. The outer class only nests DataBean, whose
 * getters expose the activity and team names, the user name and image, and the score, status,
 * rate, task and time values.
 */
package com.sydero.goldteam.entity.active;

import java.io.Serializable;

//个人活动任务状态的实体类
public class ActiveTaskStatusEntity implements Serializable {

    /**
     * Read-only holder: every field has a getter and none has a setter.
     */
    public static class DataBean {
        private String activename;
        private String username;
        private int score;
        private int status;
        private int rate;
        private int task;
        private int time;
        private String team;
        private String userimg;

        public String getActivename() {
            return activename;
        }

        public String getUsername() {
            return username;
        }

        public int getScore() {
            return score;
        }

        public int getStatus() {
            return status;
        }

        public int getRate() {
            return rate;
        }

        public int getTask() {
            return task;
        }

        public int getTime() {
            return time;
        }

        public String getTeam() {
            return team;
        }

        public String getUserimg() {
            return userimg;
        }
    }
}
