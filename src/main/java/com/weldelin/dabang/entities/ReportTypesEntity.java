package com.weldelin.dabang.entities;

/**
 * A report or survey question type that the user can tick.
 */
public class ReportTypesEntity {
    private String type;
    private String name;
    private boolean selected;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
