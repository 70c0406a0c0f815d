/*
 * Wraps a list of schedule strings so it can travel in an Android Parcel. writeToParcel stores the
 * list with writeStringList, and the protected constructor, reached through CREATOR, rebuilds it
 * with createStringArrayList.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ScheduleEntity implements Parcelable {

    private List<String> schedule;

    public List<String> getSchedule() {
        return schedule;
    }

    public void setSchedule(List<String> schedule) {
        this.schedule = schedule;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.schedule);
    }

    public ScheduleEntity() {
    }

    protected ScheduleEntity(Parcel in) {
        // Returns a new ArrayList, or null if the writer wrote a null list.
        this.schedule = in.createStringArrayList();
    }

    public static final Creator<ScheduleEntity> CREATOR = new Creator<ScheduleEntity>() {
        public ScheduleEntity createFromParcel(Parcel source) {
            return new ScheduleEntity(source);
        }

        public ScheduleEntity[] newArray(int size) {
            return new ScheduleEntity[size];
        }
    };
}
