/*
 * Holds a state code, a message and a list of DataBean task records, each with int and string
 * attributes and a res_score beside score. toString prints the outer fields and the list, and
 * every accessor reads or writes one field with no checks. The outer class and DataBean are both
 * Serializable with no declared serialVersionUID, so each gets a JVM-computed one that changes
 * when fields change.
 */
package com.sydero.goldteam.entity.active;

import java.io.Serializable;
import java.util.List;

//未完成的任务列表
public class TbdActiveTaskEntity implements Serializable {


    private int state;
    private String message;
    /**
     * Null until setData runs; the list is kept by reference, so getData hands back the same list
     * the caller gave.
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
     * A null message or data prints as null; each DataBean in the list prints in the inherited
     * Object form, so task fields do not show.
     */
    @Override
    public String toString() {
        return "TbdActiveTaskEntity{" +
                "state=" + state +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Same fields as CompletedActiveTaskEntity.DataBean minus logid, and the same as
     * ActiveTaskEntity.DataBean with res_score in place of taskrule.
     */
    public static class DataBean implements Serializable {


        /**
         * taskorder : 1
         * taskdesc : 9000字以内，准备6封面导图、1个产品、1个说明书、1个成分、1个结果、3个图文案例、5个外观展示图。生成WPS文档。
         * tasktype : 1
         * batch : 1
         * taskname : 产品推荐餐
         * res_score : 100
         * taskmode : 1
         * score : 100
         * tasksample1 : xxx
         * taskduration : 2
         * taskuploadtype : 1
         * id : 19
         * tasknum : 1
         */

        private int taskorder;
        private String taskdesc;
        private int tasktype;
        private int batch;
        private String taskname;
        /**
         * res_score is held apart from score; the sample gives both as 100, and nothing here
         * compares them or derives one from the other.
         */
        private int res_score;
        private int taskmode;
        private int score;
        private String tasksample1;
        private int taskduration;
        private int taskuploadtype;
        private int id;
        /**
         * Every int field defaults to 0, so a never-set tasknum reads 0 rather than the sample's
         * 1.
         */
        private int tasknum;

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
         * JavaBeans introspection turns getRes_score into the property res_score, matching the
         * field and the sample key.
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
