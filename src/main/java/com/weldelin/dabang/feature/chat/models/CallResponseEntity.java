/*
 * Mutable holder for two strings, note and schedule, read and written only through its getters and
 * setters; both stay null until set.
 */
package com.weldelin.dabang.feature.chat.models;

public class CallResponseEntity {

    private String note;
    private String schedule;

    public CallResponseEntity() {
    }

    public String getNote() {
        return note;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setNote(final String note) {
        this.note = note;
    }

    public void setSchedule(final String schedule) {
        this.schedule = schedule;
    }
}
