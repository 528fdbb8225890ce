package com.sydero.goldteam.entity.active;

import java.io.Serializable;

//已完成任务的答题记录 (任务详情) 的实体类
public class LoginInfoEntity implements Serializable {

    /**
     * state : 0
     * message : 请求成功
     */

    private int state;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

        public void setTaskuploadtype(int taskuploadtype) {
            this.taskuploadtype = taskuploadtype;
        }

        public String getTaskname() {
            return taskname;
        }

        public void setTaskname(String taskname) {
            this.taskname = taskname;
        }

        public String getTaskdesc() {
            return taskdesc;
        }

        public void setTaskdesc(String taskdesc) {
            this.taskdesc = taskdesc;
        }

        public String getTaskanswer() {
            return taskanswer;
        }

        public void setTaskanswer(String taskanswer) {
            this.taskanswer = taskanswer;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getFullscore() {
            return fullscore;
        }

        public void setFullscore(int fullscore) {
            this.fullscore = fullscore;
        }

        public String getTasksample1() {
            return tasksample1;
        }

        public void setTasksample1(String tasksample1) {
            this.tasksample1 = tasksample1;
        }
    }
}
