/*
 * Holds a state code, a message and a list of DataBean task records, with a toString that prints
 * all three. DataBean uses ints for counters and codes, strings for taskname, taskdesc and
 * tasksample1, and Object for every key that the sample shows as null, so those fields accept a
 * value of any type. Each accessor reads or writes one field directly, and both classes are
 * Serializable with no declared serialVersionUID.
 */
package com.sydero.goldteam.entity.active;

import java.io.Serializable;
import java.util.List;

public class UndoneActiveTaskEntity implements Serializable {


    /**
     * state : 1
     * message : 请求成功
     */

    private int state;
    private String message;
    /**
     * Kept by reference: setData stores the caller's list and getData returns it, so both share
     * later changes; the field is null until set.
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
     * The list prints through its own toString, and each DataBean shows in the inherited Object
     * form because it has no toString.
     */
    @Override
    public String toString() {
        return "UndoneActiveTaskEntity{" +
                "state=" + state +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested and Serializable, so it can be created without an outer instance.
     */
    public static class DataBean implements Serializable {
        /**
         * id : 19
         * activeid : null
         * companyid : null
         * coachid : null
         * batch : 1
         * status_ : null
         * taskmode : 1
         * score : 90
         * taskuploadtype : 1
         * taskorder : 1
         * tasktype : 1
         * tasknum : 1
         * taskduration : 2
         * taskname : 产品推荐餐
         * taskdesc : 9000字以内，准备6封面导图、1个产品、1个说明书、1个成分、1个结果、3个图文案例、5个外观展示图。生成WPS文档。
         * taskrule : null
         * taskanswer : null
         * taskselect : null
         * tasksample2 : null
         * tasksample3 : null
         * tasksample4 : null
         * createtime : null
         * updatetime : null
         */

        private int id;
        /**
         * Typed Object, so the field takes a value of any type, and a caller must check it with
         * instanceof before casting; a wrong cast throws ClassCastException.
         */
        private Object activeid;
        private Object companyid;
        private Object coachid;
        /**
         * Primitive ints such as batch cannot hold null, so a never-set value reads 0, unlike the
         * Object fields, which read null.
         */
        private int batch;
        /**
         * Object like activeid; null, as in the sample, is a valid stored value.
         */
        private Object status_;
        private int taskmode;
        private int score;
        private int taskuploadtype;
        private int taskorder;
        private int tasktype;
        private int tasknum;
        private int taskduration;
        private String taskname;
        private String taskdesc;
        /**
         * taskrule is Object here but String in TaskInfoEntity.DataBean and
         * ActiveTaskEntity.DataBean, so reading it as text needs a check and a cast.
         */
        private Object taskrule;
        private Object taskanswer;
        /**
         * taskselect is Object here, while TaskInfoEntity.DataBean types the same name as a List
         * of String, so a value copied across needs a cast or conversion.
         */
        private Object taskselect;
        /**
         * tasksample1 is the only field with no sample entry above; it is a String, unlike
         * tasksample2 to tasksample4, which are Object.
         */
        private String tasksample1;
        private Object tasksample2;
        private Object tasksample3;
        private Object tasksample4;
        /**
         * createtime and updatetime are Object, so no date type or format is imposed; whatever
         * value is set is returned unchanged.
         */
        private Object createtime;
        private Object updatetime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getActiveid() {
            return activeid;
        }

        public void setActiveid(Object activeid) {
            this.activeid = activeid;
        }

        public Object getCompanyid() {
            return companyid;
        }

        public void setCompanyid(Object companyid) {
            this.companyid = companyid;
        }

        public Object getCoachid() {
            return coachid;
        }

        public void setCoachid(Object coachid) {
            this.coachid = coachid;
        }

        public int getBatch() {
            return batch;
        }

        public void setBatch(int batch) {
            this.batch = batch;
        }

        /**
         * The accessor names keep the underscore: JavaBeans introspection maps getStatus_ to the
         * property status_, matching the field and the sample key.
         */
        public Object getStatus_() {
            return status_;
        }

        public void setStatus_(Object status_) {
            this.status_ = status_;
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

        public int getTaskuploadtype() {
            return taskuploadtype;
        }

        public void setTaskuploadtype(int taskuploadtype) {
            this.taskuploadtype = taskuploadtype;
        }

        public int getTaskorder() {
            return taskorder;
        }

        public void setTaskorder(int taskorder) {
            this.taskorder = taskorder;
        }

        public int getTasktype() {
            return tasktype;
        }

        public void setTasktype(int tasktype) {
            this.tasktype = tasktype;
        }

        public int getTasknum() {
            return tasknum;
        }

        public void setTasknum(int tasknum) {
            this.tasknum = tasknum;
        }

        public int getTaskduration() {
            return taskduration;
        }

        public void setTaskduration(int taskduration) {
            this.taskduration = taskduration;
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

        public Object getTaskrule() {
            return taskrule;
        }

        public void setTaskrule(Object taskrule) {
            this.taskrule = taskrule;
        }

        public Object getTaskanswer() {
            return taskanswer;
        }

        public void setTaskanswer(Object taskanswer) {
            this.taskanswer = taskanswer;
        }

        /**
         * Returns the stored Object as is; for a list value, the caller gets the same reference
         * that was set.
         */
        public Object getTaskselect() {
            return taskselect;
        }

        public void setTaskselect(Object taskselect) {
            this.taskselect = taskselect;
        }

        public String getTasksample1() {
            return tasksample1;
        }

        public void setTasksample1(String tasksample1) {
            this.tasksample1 = tasksample1;
        }

        public Object getTasksample2() {
            return tasksample2;
        }

        public void setTasksample2(Object tasksample2) {
            this.tasksample2 = tasksample2;
        }

        public Object getTasksample3() {
            return tasksample3;
        }

        public void setTasksample3(Object tasksample3) {
            this.tasksample3 = tasksample3;
        }

        public Object getTasksample4() {
            return tasksample4;
        }

        public void setTasksample4(Object tasksample4) {
            this.tasksample4 = tasksample4;
        }

        public Object getCreatetime() {
            return createtime;
        }

        public void setCreatetime(Object createtime) {
            this.createtime = createtime;
        }

        public Object getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(Object updatetime) {
            this.updatetime = updatetime;
        }
    }
}
