/*
 * Carries a state code, a message and one nested DataBean of five strings, each set and read
 * through plain accessors with no checks. The javadoc lists sample key names that match the field
 * names. The outer class implements Serializable without a serialVersionUID, so the JVM derives
 * one from the class shape and any field change alters it.
 */
package com.sydero.goldteam.entity.active;

import java.io.Serializable;

//活动描述 Entity
public class ActiveDescEntity implements Serializable {


    /**
     * state : 1
     * message : 请求成功
     */

    private int state;
    /**
     * Stays null until setData is called, and toString then prints data=null.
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

    /**
     * Prints data through DataBean's inherited Object.toString, which gives the class name and
     * hash rather than its fields; a null message prints as null.
     */
    @Override
    public String toString() {
        return "ActiveDescEntity{" +
                "state=" + state +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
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
     * Static nested class, so it can be created without an outer instance; all five fields are
     * strings that read null until set.
     */
    public static class DataBean {
        /**
         * activedesc : <div>xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx</div>
         * activename : xxxxxxxxxxxxxxxxxxxxxxxx
         */

        private String activedesc;
        private String activename;
        private String userimg;
        private String username;
        /**
         * activesample1 has no entry in the javadoc sample above and is read and written like the
         * other four fields.
         */
        private String activesample1;

        public String getActivesample1() {
            return activesample1;
        }

        public void setActivesample1(String activesample1) {
            this.activesample1 = activesample1;
        }

        public String getActivename() {
            return activename;
        }

        public void setActivename(String activename) {
            this.activename = activename;
        }

        public String getUserimg() {
            return userimg;
        }

        public void setUserimg(String userimg) {
            this.userimg = userimg;
        }

        public String getActivedesc() {
            return activedesc;
        }

        public void setActivedesc(String activedesc) {
            this.activedesc = activedesc;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
