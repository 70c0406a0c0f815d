/*
 * Holds a single type string that is set and read through plain accessors.
 */
package com.weldelin.dabang.entities;

public class NotifReadEntity {

    String type;

    public String getType() {
        return type;
    }

    public void setType(String typecurl) {
        this.type = typecurl;
    }
}
