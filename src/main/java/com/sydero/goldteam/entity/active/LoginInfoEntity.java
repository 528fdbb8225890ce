/*
 * Holds one finished task's answer record. The outer class only nests DataBean, which carries the
 * task's name, description, answer, upload type and sample, together with its score and full
 * score.
 */
package com.sydero.goldteam.entity.active;

import java.io.Serializable;

//已完成任务的答题记录 (任务详情) 的实体类
public class LoginInfoEntity implements Serializable {

    public static class DataBean {
        private int taskuploadtype;
        private String taskname;
        private String taskdesc;
        private String taskanswer;
        private int score;
        private int fullscore;
        private String tasksample1;

        public int getTaskuploadtype() {
            return taskuploadtype;
        }

        public String getTaskname() {
            return taskname;
        }

        public String getTaskdesc() {
            return taskdesc;
        }

        public String getTaskanswer() {
            return taskanswer;
        }

        public int getScore() {
            return score;
        }

        public int getFullscore() {
            return fullscore;
        }

        public String getTasksample1() {
            return tasksample1;
        }
    }
}
