/*
 * Holds a state code, a message and a single DataBean that describes one task, including a rule
 * text that the sample shows as HTML paragraphs and two string lists. The outer class has no
 * toString. It and DataBean both implement Serializable without a serialVersionUID, so the JVM
 * computes one from each class's structure. Every accessor reads or writes one field directly.
 */
package com.sydero.goldteam.entity.active;

import java.io.Serializable;
import java.util.List;

//任务详情页面 的实体类
public class TaskInfoEntity implements Serializable {


    /**
     * state : 1
     * data : {"taskorder":4,"taskdesc":"视频验收，节选3-5分钟效果冲击力较强的病例，包括封面导图、病例案例简介和销售过程视频。","tasktype":4,"taskname":" HPV销售说明会","id":23,"taskmode":2,"score":100,"tasksample2":"file","tasksfile":[],"tasksample1":"wefd","taskuploadtype":2,"taskrule":"<p>视频结构：一般流程（必学🐤）;1、 说明会货提前工作总结👌<\/p><p>2、 说明会过程👥<\/p><p>3、 说明会后沟通与反馈💬<\/p><p>4、 使用规范🔏<\/p><p>5、 如何计算转化率🔢<\/p><p>6、 毛巾发送规范💌<\/p><p>其它深入学习建议🐥<\/p><p>视频结构：1、 氧生活说明会的开发🐧<\/p><p>2、 观点流方案😊<\/p><p>3、 病例流方案🐼<\/p><p>4、 毛巾流方案🐯<\/p><p>5、 毛巾详细操作🐰<\/p>","taskduration":5,"taskselect":[],"totaltasknum":3,"tasknum":1,"batch":1}
     * message : 请求成功
     */

    private int state;
    /**
     * Holds a single DataBean rather than a list, unlike the list-based task holders, and stays
     * null until setData runs.
     */
    private DataBean data;
    private String message;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Compared with ActiveTaskEntity.DataBean it adds tasksample2, totaltasknum, taskselect and
     * tasksfile, with the same int and string fields otherwise.
     */
    public static class DataBean implements Serializable {
        /**
         * taskorder : 4
         * taskdesc : 视频验收，节选3-5分钟效果冲击力较强的病例，包括封面导图、病例案例简介和销售过程视频。
         * tasktype : 4
         * taskname :  HPV销售说明会
         * id : 23
         * taskmode : 2
         * score : 100
         * tasksample2 : file
         * tasksfile : []
         * tasksample1 : wefd
         * taskuploadtype : 2
         * taskrule : <p>视频结构：一般流程（必学🐤）;1、 说明会货提前工作总结👌</p><p>2、 说明会过程👥</p><p>3、 说明会后沟通与反馈💬</p><p>4、 使用规范🔏</p><p>5、 如何计算转化率🔢</p><p>6、 毛巾发送规范💌</p><p>其它深入学习建议🐥</p><p>视频结构：1、 氧生活说明会的开发🐧</p><p>2、 观点流方案😊</p><p>3、 病例流方案🐼</p><p>4、 毛巾流方案🐯</p><p>5、 毛巾详细操作🐰</p>
         * taskduration : 5
         * taskselect : []
         * totaltasknum : 3
         * tasknum : 1
         * batch : 1
         */

        private int taskorder;
        private String taskdesc;
        private int tasktype;
        private String taskname;
        private int id;
        private int taskmode;
        private int score;
        /**
         * tasksample2 is a plain string here, shown as file in the sample, whereas
         * UndoneActiveTaskEntity.DataBean types it as Object.
         */
        private String tasksample2;
        private String tasksample1;
        //选择题列表
        private List<String> taskselect;
        private int taskuploadtype;
        /**
         * taskrule holds markup as text, as the sample's p and br tags show; nothing here parses
         * or escapes it.
         */
        private String taskrule;
        private int taskduration;
        /**
         * The sample pairs totaltasknum 3 with tasknum 1; the two are stored separately, and
         * nothing here checks that tasknum stays within totaltasknum.
         */
        private int totaltasknum;
        private int tasknum;
        /**
         * Like every int field here, batch reads as 0 if never set, which cannot be told apart
         * from a supplied 0.
         */
        private int batch;
        /**
         * Both lists appear as [] in the sample, so an empty list is a normal value; a list is
         * null only if it was never set or was set to null.
         */
        private List<String> tasksfile;

        public List<String> getTaskselect() {
            return taskselect;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show through
         * getTaskselect; no copy or null check is made.
         */
        public void setTaskselect(List<String> taskselect) {
            this.taskselect = taskselect;
        }

        public int getTaskorder() {
            return taskorder;
        }

        public void setTaskorder(int taskorder) {
            this.taskorder = taskorder;
        }

        public int getTotaltasknum() {
            return totaltasknum;
        }

        public void setTotaltasknum(int totaltasknum) {
            this.totaltasknum = totaltasknum;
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

        public String getTasksample2() {
            return tasksample2;
        }

        public void setTasksample2(String tasksample2) {
            this.tasksample2 = tasksample2;
        }

        public String getTasksample1() {
            return tasksample1;
        }

        public void setTasksample1(String tasksample1) {
            this.tasksample1 = tasksample1;
        }

        public String getTaskrule() {
            return taskrule;
        }

        public void setTaskrule(String taskrule) {
            this.taskrule = taskrule;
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

        public List<String> getTasksfile() {
            return tasksfile;
        }

        /**
         * Same sharing rule as setTaskselect: the list is kept by reference.
         */
        public void setTasksfile(List<String> tasksfile) {
            this.tasksfile = tasksfile;
        }
    }
}
