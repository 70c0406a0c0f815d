/*
 * Gathers the data of a product listing (photos, title, userName, price and priceUnit,
 * description, productType, productCondition, contactPhone, address and coordinates) and passes it
 * between Android components as a Parcelable. Most fields have setters only, and address alone has
 * a getter, so outside code reads the rest only through the Parcel or toString. writeToParcel and
 * the private Parcel constructor walk the twelve fields in one fixed order. Any new field must be
 * added at the same position in both.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class MarketSendEntity implements Parcelable {
    private MarketMediaEntity photos;
    private String title;
    private String userName;
    private String priceUnit;
    private String description;
    private String productType;
    private String contactPhone;
    private String productCondition;
    private String address;
    /**
     * Latitude and longitude are boxed Doubles, so an unset position stays null instead of
     * defaulting to 0.0, which would be a real coordinate.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Price is a whole-number long, unlike the string prices in MarketPriceEntity, and priceUnit
     * travels beside it as separate text.
     */
    private long price;

    public void setPhotos(MarketMediaEntity photos) {
        this.photos = photos;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductCondition(String productCondition) {
        this.productCondition = productCondition;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested media object is written together with its class name, so a null photos field
        // is kept as null when the parcel is read back.
        dest.writeParcelable(this.photos, flags);
        dest.writeString(this.title);
        dest.writeString(this.userName);
        dest.writeString(this.priceUnit);
        dest.writeString(this.description);
        dest.writeString(this.productType);
        dest.writeString(this.contactPhone);
        dest.writeString(this.productCondition);
        dest.writeString(this.address);
        // writeValue adds a type tag, which lets a null coordinate survive the round trip. A
        // primitive writeDouble could not carry null.
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
        dest.writeLong(this.price);
    }

    public MarketSendEntity() {
    }

    private MarketSendEntity(Parcel in) {
        this.photos = in.readParcelable(MediaEntity.class.getClassLoader());
        this.title = in.readString();
        this.userName = in.readString();
        this.priceUnit = in.readString();
        this.description = in.readString();
        this.productType = in.readString();
        this.contactPhone = in.readString();
        this.productCondition = in.readString();
        this.address = in.readString();
        // readValue returns Object, so the cast is needed, and a null written by writeValue comes
        // back as null.
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
        this.price = in.readLong();
    }

    public static final Creator<MarketSendEntity> CREATOR = new Creator<MarketSendEntity>() {
        @Override
        public MarketSendEntity createFromParcel(Parcel source) {
            return new MarketSendEntity(source);
        }

        @Override
        public MarketSendEntity[] newArray(int size) {
            return new MarketSendEntity[size];
        }
    };

    @Override
    public String toString() {
        return "MarketSendEntity{" +
                "photos=" + photos +
                ", title='" + title + '\'' +
                ", userName='" + userName + '\'' +
                ", priceUnit='" + priceUnit + '\'' +
                ", description='" + description + '\'' +
                ", productType='" + productType + '\'' +
                ", contactPhone='" + contactPhone + '\'' +
                ", productCondition='" + productCondition + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", price=" + price +
                ", address=" + address +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
