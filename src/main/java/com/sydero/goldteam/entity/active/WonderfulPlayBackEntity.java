package com.sydero.goldteam.entity.active;

import java.io.Serializable;
import java.util.List;

//精彩回放的实体类
public class WonderfulPlayBackEntity implements Serializable {

    /**
     * state : 0
     * message : 请求成功
     */

    private int state;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String taskurl;
        private String taskname;
        private int score;
        private String taskanswer;

        public String getTaskurl() {
            return taskurl;
        }

        public void setTaskurl(String taskurl) {
            this.taskurl = taskurl;
        }

        public String getTaskname() {
            return taskname;
        }

        public void setTaskname(String taskname) {
            this.taskname = taskname;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getTaskanswer() {
            return taskanswer;
        }

        public void setTaskanswer(String taskanswer) {
            this.taskanswer = taskanswer;
        }
    }
}
