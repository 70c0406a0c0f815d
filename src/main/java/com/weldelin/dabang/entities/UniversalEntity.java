package com.weldelin.dabang.entities;


/**
 * An id and its label, as a choice of a multiple-choice filter.
 */
public class UniversalEntity {
    private int id;
    private String value;

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
