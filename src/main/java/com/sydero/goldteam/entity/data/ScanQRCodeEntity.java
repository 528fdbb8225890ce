/*
 * Holds a single integer activity id, with a getter, a setter and a toString that prints it; it
 * stores nothing else.
 */
package com.sydero.goldteam.entity.data;

/**
 * 类描述：扫描二维码实体类
 */
public class ScanQRCodeEntity {

    private int activeid;

    public int getActiveid() {
        return activeid;
    }

    public void setActiveid(int activeid) {
        this.activeid = activeid;
    }

    @Override
    public String toString() {
        return "ScanQRCodeEntity{" +
                "activeid=" + activeid +
                '}';
    }
}
