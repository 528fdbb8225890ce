/*
 * Holds a response as two int codes plus an untyped payload; the only constructor takes all three
 * values, so the class has no no-arg constructor, and each setter later replaces one field.
 */
package com.sydero.goldteam.entity;

public class ResponseEntity {

    private int respNo;
    private int sysCode;

    public int getRespNo() {
        return respNo;
    }

    public void setRespNo(int respNo) {
        this.respNo = respNo;
    }

    public int getSysCode() {
        return sysCode;
    }

    public void setSysCode(int sysCode) {
        this.sysCode = sysCode;
    }

    /**
     * Returns Object, so a caller must cast to the payload's real type.
     */
    public Object getRespObj() {
        return respObj;
    }

    public void setRespObj(Object respObj) {
        this.respObj = respObj;
    }

    /**
     * Declared after the accessors; field order has no effect here because no field has an
     * initializer.
     */
    private Object respObj;

    public ResponseEntity(int respNo, int sysCode, Object respObj) {
        this.respNo = respNo;
        this.sysCode = sysCode;
        this.respObj = respObj;
    }

    @Override
    public String toString() {
        return "ResponseEntity{" +
                "respNo=" + respNo +
                ", sysCode=" + sysCode +
                ", respObj=" + respObj +
                '}';
    }
}
