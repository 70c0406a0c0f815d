/*
 * Holds an id, a question text and a button text, with getters and setters, and can be passed
 * through an Android Parcel. writeToParcel and the Parcel constructor must keep the same field
 * order: int, then string, then string. CREATOR rebuilds instances from a Parcel.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionBootEntity implements Parcelable {
    private int id;
    private String question;
    private String button;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getButton() {
        return button;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setButton(String button) {
        this.button = button;
    }

    /**
     * Leaves id at 0 and both strings null until the setters are called.
     */
    public QuestionBootEntity(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // writeString accepts null, so null fields come back as null after unparceling.
        dest.writeString(this.question);
        dest.writeString(this.button);
    }

    /**
     * Reads in the same order writeToParcel writes. Changing one order without the other shifts
     * values into the wrong fields.
     */
    public QuestionBootEntity(Parcel parcel){
        this.id = parcel.readInt();
        this.question = parcel.readString();
        this.button = parcel.readString();
    }

    public static final Creator<QuestionBootEntity> CREATOR = new Creator<QuestionBootEntity>() {
        @Override
        public QuestionBootEntity createFromParcel(Parcel source) {
            return new QuestionBootEntity(source);
        }

        @Override
        public QuestionBootEntity[] newArray(int size) {
            // The array is returned with every slot null.
            return new QuestionBootEntity[size];
        }
    };
}
