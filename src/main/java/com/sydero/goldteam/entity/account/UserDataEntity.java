/*
 * Keeps the logged-in user's details in one shared instance. getInstance creates it on first use,
 * and setData stores the DataBean holding the name, head file, id, token and gender. getData
 * returns null until setData has been called.
 */
package com.sydero.goldteam.entity.account;

import java.io.Serializable;

//登录者信息的实体类
public class UserDataEntity implements Serializable {

    private DataBean data;
    //    单例模式来做 当前登录者的类似全局变量
    private static UserDataEntity mUserDataEntity;

    public static UserDataEntity getInstance() {
        if (null == mUserDataEntity) {
            // The lock and the second null check stop two threads that both saw null from each
            // creating an instance.
            synchronized (UserDataEntity.class) {
                if (null == mUserDataEntity) {
                    mUserDataEntity = new UserDataEntity();
                }
            }
        }
        return mUserDataEntity;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder with one getter and one setter per field; gender is kept as a raw int.
     */
    public static class DataBean {
        private String username;
        private String headfile;
        private String id;
        private String token;
        private int gender;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getHeadfile() {
            return headfile;
        }

        public void setHeadfile(String headfile) {
            this.headfile = headfile;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }
    }
}
