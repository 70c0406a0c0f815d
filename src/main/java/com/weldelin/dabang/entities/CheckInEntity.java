/*
 * Plain holder pairing an int id with a kostTime string, read and written only through its getters
 * and setters.
 */
package com.weldelin.dabang.entities;

public class CheckInEntity {
    private String kostTime;
    private int id;

    public String getKostTime() {
        return kostTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKostTime(String kostTime) {
        this.kostTime = kostTime;
    }
}
