/*
 * Holds a state code, a message and a list of DataBean task records, each extending the task
 * attributes with logid and res_score. It has no toString override, unlike the other list holders
 * in this package, so printing it gives the default Object form. Every accessor reads or writes
 * one field directly, with no checks.
 */
package com.sydero.goldteam.entity.active;

import java.io.Serializable;
import java.util.List;

//已完成的任务的Entity
public class CompletedActiveTaskEntity implements Serializable {


    /**
     * state : 1
     * message : 请求成功
     */

    private int state;
    private String message;
    /**
     * Null until setData runs; setData keeps the given list reference and getData returns it
     * unchanged, so callers share one list.
     */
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

    /**
     * Static nested class with no toString; all int fields default to 0 when a value is never set.
     */
    public static class DataBean {
        /**
         * taskorder : 4
         * taskdesc : 视频验收，节选3-5分钟效果冲击力较强的病例，包括封面导图、病例案例简介和销售过程视频。
         * tasktype : 4
         * batch : 1
         * taskname : HPV销售说明会
         * taskmode : 2
         * score : 100
         * taskduration : 5
         * taskuploadtype : 2
         * id : 83
         * tasknum : 1
         * logid : 105
         * res_score : 100
         */

        private int taskorder;
        private String taskdesc;
        private int tasktype;
        private int batch;
        private String taskname;
        private int taskmode;
        private int score;
        /**
         * tasksample1 has no key in the sample above and reads null when unset.
         */
        private String tasksample1;
        private int taskduration;
        private int taskuploadtype;
        private int id;
        private int tasknum;
        /**
         * logid and res_score are the two fields this record has beyond ActiveTaskEntity.DataBean,
         * which it otherwise matches except that it lacks taskrule; the sample shows logid 105 and
         * res_score 100.
         */
        private int logid;
        /**
         * Kept apart from score: the sample shows both at 100, but nothing here links or checks
         * them, so they may differ.
         */
        private int res_score;

        public int getTaskorder() {
            return taskorder;
        }

        public void setTaskorder(int taskorder) {
            this.taskorder = taskorder;
        }

        public String getTaskdesc() {
            return taskdesc;
        }

        public void setTaskdesc(String taskdesc) {
            this.taskdesc = taskdesc;
        }

        public int getTasktype() {
            return tasktype;
        }

        public void setTasktype(int tasktype) {
            this.tasktype = tasktype;
        }

        public int getBatch() {
            return batch;
        }

        public void setBatch(int batch) {
            this.batch = batch;
        }

        public String getTaskname() {
            return taskname;
        }

        public void setTaskname(String taskname) {
            this.taskname = taskname;
        }

        /**
         * The accessor names keep the underscore of res_score; JavaBeans-style introspection
         * derives the property name res_score from getRes_score and setRes_score, which matches
         * the field.
         */
        public int getRes_score() {
            return res_score;
        }

        public void setRes_score(int res_score) {
            this.res_score = res_score;
        }

        public int getTaskmode() {
            return taskmode;
        }

        public void setTaskmode(int taskmode) {
            this.taskmode = taskmode;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getTasksample1() {
            return tasksample1;
        }

        public void setTasksample1(String tasksample1) {
            this.tasksample1 = tasksample1;
        }

        public int getTaskduration() {
            return taskduration;
        }

        public void setTaskduration(int taskduration) {
            this.taskduration = taskduration;
        }

        public int getTaskuploadtype() {
            return taskuploadtype;
        }

        public void setTaskuploadtype(int taskuploadtype) {
            this.taskuploadtype = taskuploadtype;
        }

        public int getLogid() {
            return logid;
        }

        public void setLogid(int logid) {
            this.logid = logid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTasknum() {
            return tasknum;
        }

        public void setTasknum(int tasknum) {
            this.tasknum = tasknum;
        }
    }
}
