/*
 * Holds a state code, a message and a list of per-task DataBean records, each with int and string
 * attributes and plain accessors. Apart from that, it keeps one process-wide ActiveStatusEntity in
 * a static field, which getInstance creates on its first call and returns on every later call.
 * That static value is separate from any ActiveTaskEntity instance, and Java serialization does
 * not write it because it skips static fields.
 */
package com.sydero.goldteam.entity.active;

import com.sydero.goldteam.entity.account.UserDataEntity;

import java.io.Serializable;
import java.util.List;

//活动of Task 完成度状态的实体类
public class ActiveTaskEntity implements Serializable {


    /**
     * state : 1
     */

    private int state;
    private String message;
    //所有任务
    private List<DataBean> data;
    //    单例模式来做 当前类的类似全局变量
    private static volatile ActiveStatusEntity mActiveStatusEntity;


    /**
     * Double-checked lazy creation: the unlocked null test skips the lock once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * creating one. volatile on the field makes the fully built object visible to threads that
     * read it without locking. The monitor is the UserDataEntity class object, so this call waits
     * while any other code holds that same lock.
     */
    public static ActiveStatusEntity getInstance() {
        if (null == mActiveStatusEntity) {
            synchronized (UserDataEntity.class) {
                if (null == mActiveStatusEntity) {
                    mActiveStatusEntity = new ActiveStatusEntity();
                }
            }
        }
        return mActiveStatusEntity;
    }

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

    /**
     * Keeps the caller's list itself, not a copy; getData returns that same reference, so changes
     * made through either side are shared.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The list prints through its own toString, with each DataBean in the inherited Object form,
     * so task fields do not appear.
     */
    @Override
    public String toString() {
        return "ActiveTaskEntity{" +
                "state=" + state +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Serializable like its outer class; neither declares a serialVersionUID, so adding or
     * removing a field changes the computed one.
     */
    public static class DataBean implements Serializable {
        /**
         * taskorder : 1
         * taskdesc : 9000字以内，准备6封面导图、1个产品、1个说明书、1个成分、1个结果、3个图文案例、5个外观展示图。生成WPS文档。
         * tasktype : 1
         * batch : 1
         * taskname : 产品推荐餐
         * taskmode : 1
         * score : 90
         * taskrule : <p>栏目不固定</p><p>视频结构建议：封面+产品+说明书+成分+结果+外观+图文案例+结尾<br/></p>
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
        private int taskmode;
        private int score;
        private String tasksample1;
        private String taskrule;
        private int taskduration;
        private int taskuploadtype;
        private int id;
        /**
         * Every int field defaults to 0 when never set, so 0 cannot be told apart from a supplied
         * 0.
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
    }
}
