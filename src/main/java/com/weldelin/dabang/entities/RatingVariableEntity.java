/*
 * Stores six rating scores (clean, happy, safe, pricing, roomFacilities, publicFacilities) as
 * doubles and passes them between Android components as a Parcelable. No setter checks a range, so
 * any double, including a negative value or NaN, is kept and carried unchanged. A score that was
 * never set reads as 0.0.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class RatingVariableEntity implements Parcelable {

    private double clean;
    private double happy;
    private double safe;
    private double pricing;
    private double roomFacilities;
    private double publicFacilities;

    public double getClean() {
        return clean;
    }

    public double getHappy() {
        return happy;
    }

    public double getSafe() {
        return safe;
    }

    public double getPricing() {
        return pricing;
    }

    public double getRoomFacilities() {
        return roomFacilities;
    }

    public double getPublicFacilities() {
        return publicFacilities;
    }

    public void setClean(double clean) {
        this.clean = clean;
    }

    public void setHappy(double happy) {
        this.happy = happy;
    }

    public void setSafe(double safe) {
        this.safe = safe;
    }

    public void setPricing(double pricing) {
        this.pricing = pricing;
    }

    public void setRoomFacilities(double roomFacilities) {
        this.roomFacilities = roomFacilities;
    }

    public void setPublicFacilities(double publicFacilities) {
        this.publicFacilities = publicFacilities;
    }

    /**
     * Each score is written as a double in declaration order, and the private constructor reads
     * them back in the same order. Because all six are doubles, a reordering would not fail; it
     * would give one score's value to another.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(clean);
        dest.writeDouble(happy);
        dest.writeDouble(safe);
        dest.writeDouble(pricing);
        dest.writeDouble(roomFacilities);
        dest.writeDouble(publicFacilities);
    }

    public RatingVariableEntity() {
    }

    private RatingVariableEntity(Parcel in) {
        this.clean = in.readDouble();
        this.happy = in.readDouble();
        this.safe = in.readDouble();
        this.pricing = in.readDouble();
        this.roomFacilities = in.readDouble();
        this.publicFacilities = in.readDouble();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild the entity, for example
     * when it is placed in an Intent extra or a Bundle.
     */
    public static final Creator<RatingVariableEntity> CREATOR = new Creator<RatingVariableEntity>() {
        @Override
        public RatingVariableEntity createFromParcel(Parcel source) {
            return new RatingVariableEntity(source);
        }

        @Override
        public RatingVariableEntity[] newArray(int size) {
            return new RatingVariableEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
