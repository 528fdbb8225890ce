/*
 * Holds the latest-version reply: an int version code and a version name string, each read through
 * a getter.
 */
package com.sydero.goldteam.entity.data;

/**
 * 类描述：最新版本实体类 (最新版本接口返回的 data)
 */
public class VersionEntity {

    /**
     * versioncode : 104
     * versionname : 1.0.4
     */

    private int versioncode;
    private String versionname;

    public int getVersioncode() {
        return versioncode;
    }

    public String getVersionname() {
        return versionname;
    }
}
