/*
 * Keeps six double rating scores and moves them between Android components as a Parcelable.
 * writeToParcel writes them in a fixed order: clean, happy, safe, pricing, roomFacilities,
 * publicFacilities. The private Parcel constructor, reachable only through CREATOR, reads them
 * back in the same sequence.
 */
package com.weldelin.dabang.feature.base.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class RatingVariableEntity implements Parcelable
{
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

    public double getPricing() {
        return pricing;
    }

    public double getPublicFacilities() {
        return publicFacilities;
    }

    public double getRoomFacilities() {
        return roomFacilities;
    }

    public double getSafe() {
        return safe;
    }

    public void setClean(double clean) {
        this.clean = clean;
    }

    public void setHappy(double happy) {
        this.happy = happy;
    }

    public void setPricing(double pricing) {
        this.pricing = pricing;
    }

    public void setPublicFacilities(double publicFacilities) {
        this.publicFacilities = publicFacilities;
    }

    public void setRoomFacilities(double roomFacilities) {
        this.roomFacilities = roomFacilities;
    }

    public void setSafe(double safe) {
        this.safe = safe;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This order differs from the getter order, and the Parcel constructor mirrors it. Doubles
        // carry no field tags, so moving one write without moving its read shifts values into the
        // wrong fields; a safe score of 4.5 written second would be read into happy.
        dest.writeDouble(this.clean);
        dest.writeDouble(this.happy);
        dest.writeDouble(this.safe);
        dest.writeDouble(this.pricing);
        dest.writeDouble(this.roomFacilities);
        dest.writeDouble(this.publicFacilities);
    }

    public RatingVariableEntity()
    {
    }

    /**
     * Private, so an instance built from a parcel comes only from CREATOR.createFromParcel; other
     * code uses the no-argument constructor and the setters.
     */
    private RatingVariableEntity(Parcel in)
    {
        this.clean = in.readDouble();
        this.happy = in.readDouble();
        this.safe = in.readDouble();
        this.pricing = in.readDouble();
        this.roomFacilities = in.readDouble();
        this.publicFacilities = in.readDouble();
    }

    public static final Parcelable.Creator<RatingVariableEntity> CREATOR = new Parcelable.Creator<RatingVariableEntity>()
    {
        @Override
        public RatingVariableEntity createFromParcel(Parcel source)
        {
            return new RatingVariableEntity(source);
        }

        @Override
        public RatingVariableEntity[] newArray(int size)
        {
            return new RatingVariableEntity[size];
        }
    };
}
