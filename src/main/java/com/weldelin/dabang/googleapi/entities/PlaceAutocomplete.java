/*
 * Holds one autocomplete result as three text fields: a place id, a description and a primary
 * text. It moves through a Parcel as plain strings, and toString prints all three for logging.
 */
package com.weldelin.dabang.googleapi.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.template.entities.BaseEntity;

/**
 * Place data result from autocomplete request
 */
public class PlaceAutocomplete extends BaseEntity implements Parcelable {

    /**
     * Keeps the given CharSequence references as they are; any of them may be null.
     */
    public PlaceAutocomplete(CharSequence placeId, CharSequence description, CharSequence primaryText)
    {
        this.placeId = placeId;
        this.description = description;
        this.primaryText = primaryText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written as a String, so a null stays null and any styling spans on a
        // Spanned value are dropped; the order is placeId, description, then primaryText.
        dest.writeString(placeId == null ? null : placeId.toString());
        dest.writeString(description == null ? null : description.toString());
        dest.writeString(primaryText == null ? null : primaryText.toString());

    }

    //================================================================
    //                      Parcelable section
    //================================================================
    private PlaceAutocomplete(Parcel in)
    {
        // Reads in the same order writeToParcel writes, and after unparceling each field holds a
        // String or null.
        placeId = in.readString();
        description = in.readString();
        primaryText = in.readString();
    }

    public static final Creator<PlaceAutocomplete> CREATOR = new Creator<PlaceAutocomplete>() {
        public PlaceAutocomplete createFromParcel(Parcel source) {
            return new PlaceAutocomplete(source);
        }

        public PlaceAutocomplete[] newArray(int size) {
            return new PlaceAutocomplete[size];
        }
    };

    @Override
    public String toString() {
        // Prints e.g. PlaceAutocomplete{placeId=a, description=b, primaryText=c}, with a null
        // field printed as null.
        StringBuilder builder = new StringBuilder();
        builder.append("PlaceAutocomplete{");
        builder.append("placeId=").append(placeId);
        builder.append(", description=").append(description);
        builder.append(", primaryText=").append(primaryText);
        builder.append("}");

        return builder.toString();
    }

    /**
     * Public and mutable, so callers can change the values after construction.
     */
    public CharSequence placeId;
    public CharSequence description;
    public CharSequence primaryText;
}
