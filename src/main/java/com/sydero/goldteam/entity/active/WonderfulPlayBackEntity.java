/*
 * Holds one task shown on the playback screen. The outer class only nests DataBean, which gives
 * the task's url, name, answer and score through getters.
 */
package com.sydero.goldteam.entity.active;

import java.io.Serializable;

//精彩回放的实体类
public class WonderfulPlayBackEntity implements Serializable {

    public static class DataBean {
        private String taskurl;
        private String taskname;
        private int score;
        private String taskanswer;

        public String getTaskurl() {
            return taskurl;
        }

        public String getTaskname() {
            return taskname;
        }

        public int getScore() {
            return score;
        }

        public String getTaskanswer() {
            return taskanswer;
        }
    }
}
