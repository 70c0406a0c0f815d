/*
 * Describes one listing with an id string, four int attributes, four optional prices, five text
 * fields and a photo entity, and carries it between Android components as a Parcelable. Gson fills
 * it from JSON by field name, with the _id key pinned by annotation. The parcel path writes and
 * reads the fields in one fixed order shared by writeToParcel and the Parcel constructor. The int
 * fields default to zero when absent, while the boxed prices and all object fields default to
 * null.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity;
import com.google.gson.annotations.SerializedName;

public class KostEventEntity implements Parcelable {

    public static final Creator<KostEventEntity> CREATOR = new Creator<KostEventEntity>() {
        @Override
        public KostEventEntity createFromParcel(Parcel source) {
            return new KostEventEntity(source);
        }

        @Override
        public KostEventEntity[] newArray(int size) {
            return new KostEventEntity[size];
        }
    };

    /**
     * SerializedName fixes the JSON key as _id, so any field naming policy on the Gson instance
     * does not rename this one key.
     */
    @SerializedName("_id")
    private String _id;
    private int roomId;
    private int gender;
    private int availableRoom;
    private int locationId;
    /**
     * Prices are boxed Long rather than long, so a price missing from the JSON or never set stays
     * null instead of zero. Callers must check the getters for null before unboxing.
     */
    private Long priceDaily;
    private Long priceWeekly;
    private Long priceMonthly;
    private Long priceYearly;
    private String name;
    private String code;
    private String slug;
    private String size;
    private String phoneNumber;
    /**
     * This object is parceled through writeParcelable and readParcelable, so PhotoUrlEntity must
     * implement Parcelable. A null value is allowed and comes back as null.
     */
    private PhotoUrlEntity photoUrl;

    public KostEventEntity() {
    }

    /**
     * Reads back in the exact order of writeToParcel: _id, four ints, four prices, five strings,
     * then photoUrl. The prices are read as values, so a price that was null when written stays
     * null.
     */
    public KostEventEntity(Parcel in) {
        this._id = in.readString();
        this.roomId = in.readInt();
        this.gender = in.readInt();
        this.availableRoom = in.readInt();
        this.locationId = in.readInt();
        // Long's class loader is enough here because readValue only has to rebuild a boxed Long or
        // null.
        this.priceDaily = (Long) in.readValue(Long.class.getClassLoader());
        this.priceWeekly = (Long) in.readValue(Long.class.getClassLoader());
        this.priceMonthly = (Long) in.readValue(Long.class.getClassLoader());
        this.priceYearly = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.code = in.readString();
        this.slug = in.readString();
        this.size = in.readString();
        this.phoneNumber = in.readString();
        // readParcelable finds the concrete class from the name that writeParcelable stored, and
        // loads it with PhotoUrlEntity's class loader.
        this.photoUrl = in.readParcelable(PhotoUrlEntity.class.getClassLoader());
    }

    public int getAvailableRoom() {
        return availableRoom;
    }

    public String getCode() {
        return code;
    }

    public int getGender() {
        return gender;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public PhotoUrlEntity getPhotoUrl() {
        return photoUrl;
    }

    public Long getPriceDaily() {
        return priceDaily;
    }

    public Long getPriceMonthly() {
        return priceMonthly;
    }

    public Long getPriceWeekly() {
        return priceWeekly;
    }

    public Long getPriceYearly() {
        return priceYearly;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getSize() {
        return size;
    }

    public String getSlug() {
        return slug;
    }

    public String get_id() {
        return _id;
    }

    public void setAvailableRoom(int availableRoom) {
        this.availableRoom = availableRoom;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhotoUrl(PhotoUrlEntity photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPriceDaily(Long priceDaily) {
        this.priceDaily = priceDaily;
    }

    public void setPriceMonthly(Long priceMonthly) {
        this.priceMonthly = priceMonthly;
    }

    public void setPriceWeekly(Long priceWeekly) {
        this.priceWeekly = priceWeekly;
    }

    public void setPriceYearly(Long priceYearly) {
        this.priceYearly = priceYearly;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each price is written with writeValue, so a null priceDaily, priceWeekly, priceMonthly or
     * priceYearly is kept as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        dest.writeInt(this.roomId);
        dest.writeInt(this.gender);
        dest.writeInt(this.availableRoom);
        dest.writeInt(this.locationId);
        dest.writeValue(this.priceDaily);
        dest.writeValue(this.priceWeekly);
        dest.writeValue(this.priceMonthly);
        dest.writeValue(this.priceYearly);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.slug);
        dest.writeString(this.size);
        dest.writeString(this.phoneNumber);
        // flags is passed through so the nested object is written under the same flags as this
        // one.
        dest.writeParcelable(this.photoUrl, flags);
    }
}
