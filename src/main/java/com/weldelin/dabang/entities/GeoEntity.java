/*
 * Holds a location as four strings (city, subdistrict, country, postal code) and carries it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * same four fields in the same order, and CREATOR links them so the framework can rebuild an
 * instance. Other callers use the no-argument constructor with the setters.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class GeoEntity implements Parcelable {

    /**
     * The Parcelable contract requires this object. The framework calls createFromParcel to
     * rebuild an instance and newArray to allocate a typed array of the given size.
     */
    public static final Creator<GeoEntity> CREATOR = new Creator<GeoEntity>() {
        @Override
        public GeoEntity createFromParcel(Parcel source) {
            return new GeoEntity(source);
        }

        @Override
        public GeoEntity[] newArray(int size) {
            return new GeoEntity[size];
        }
    };

    private String city;
    private String subdistrict;
    private String country;
    private String postalCode;

    public GeoEntity() {
    }

    /**
     * Must read in the exact order writeToParcel writes: city, subdistrict, country, postalCode.
     * All four are strings, so swapping two reads would put values into the wrong fields without
     * any error.
     */
    public GeoEntity(Parcel in) {
        this.city = in.readString();
        this.subdistrict = in.readString();
        this.country = in.readString();
        this.postalCode = in.readString();
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getSubdistrict() {
        return subdistrict;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setSubdistrict(String subdistrict) {
        this.subdistrict = subdistrict;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes, for example city='null'.
        return "GeoEntity{" +
                "city='" + city + '\'' +
                ", subdistrict='" + subdistrict + '\'' +
                ", country='" + country + '\'' +
                ", postalCode='" + postalCode + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.city);
        dest.writeString(this.subdistrict);
        dest.writeString(this.country);
        dest.writeString(this.postalCode);
    }

}
