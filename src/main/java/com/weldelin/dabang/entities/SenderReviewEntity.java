/*
 * Holds one review submission: a contract id, six int ratings, text content, a list of integer
 * photo ids, and two int fields named anonim and scale. It crosses Android component boundaries as
 * a Parcelable. writeToParcel and the private Parcel constructor share one field order, which
 * differs from declaration order: ten ints first, then content, then photo. Any change must keep
 * writer and reader in step.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SenderReviewEntity implements Parcelable {

    private int id;
    private int contractId;
    private int clean;
    private int happy;
    private int safe;
    private int pricing;
    private int roomFacilities;
    private int publicFacilities;
    private String content;

    /**
     * Integer entries are boxed; after unparcelling this list is never null (see the reader).
     */
    private List<Integer> photo;

    /**
     * Kept as an int, not a boolean, and parcelled with writeInt like the ratings.
     */
    private int anonim;
    private int scale;

    public SenderReviewEntity() {
    }

    /**
     * The flags argument is ignored; reading is delegated to the private Parcel constructor.
     */
    public SenderReviewEntity(Parcel in, int flags) {
        this(in);
    }

    public int getAnonim() {
        return anonim;
    }

    public int getClean() {
        return clean;
    }

    public String getContent() {
        return content;
    }

    public int getContractId() {
        return contractId;
    }

    public int getHappy() {
        return happy;
    }

    public int getId() {
        return id;
    }

    public List<Integer> getPhoto() {
        return photo;
    }

    public int getPricing() {
        return pricing;
    }

    public int getPublicFacilities() {
        return publicFacilities;
    }

    public int getRoomFacilities() {
        return roomFacilities;
    }

    public int getSafe() {
        return safe;
    }

    public int getScale() {
        return scale;
    }

    public void setAnonim(int anonim) {
        this.anonim = anonim;
    }

    public void setClean(int clean) {
        this.clean = clean;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public void setHappy(int happy) {
        this.happy = happy;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhoto(List<Integer> photo) {
        this.photo = photo;
    }

    public void setPricing(int pricing) {
        this.pricing = pricing;
    }

    public void setPublicFacilities(int publicFacilities) {
        this.publicFacilities = publicFacilities;
    }

    public void setRoomFacilities(int roomFacilities) {
        this.roomFacilities = roomFacilities;
    }

    public void setSafe(int safe) {
        this.safe = safe;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    @Override
    public String toString() {
        // Fields appear in a different order from the parcel layout; this only affects log output.
        return "SenderReviewEntity{" +
                "clean=" + clean +
                ", id=" + id +
                ", happy=" + happy +
                ", contractId=" + contractId +
                ", safe=" + safe +
                ", pricing=" + pricing +
                ", roomFacilities=" + roomFacilities +
                ", publicFacilities=" + publicFacilities +
                ", content='" + content + '\'' +
                ", photo=" + photo +
                ", anonim=" + anonim +
                ", scale=" + scale +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sequence: id, contractId, clean, happy, safe, pricing, roomFacilities, publicFacilities,
        // anonim, scale, then content and photo. Reordering any line without matching the
        // constructor shifts every later value into the wrong field.
        dest.writeInt(this.id);
        dest.writeInt(this.contractId);
        dest.writeInt(this.clean);
        dest.writeInt(this.happy);
        dest.writeInt(this.safe);
        dest.writeInt(this.pricing);
        dest.writeInt(this.roomFacilities);
        dest.writeInt(this.publicFacilities);
        dest.writeInt(this.anonim);
        dest.writeInt(this.scale);
        dest.writeString(this.content);
        // writeList tags each element with its type, which is why the reader needs a class loader.
        dest.writeList(this.photo);
    }

    private SenderReviewEntity(Parcel in) {
        this.id = in.readInt();
        this.contractId = in.readInt();
        this.clean = in.readInt();
        this.happy = in.readInt();
        this.safe = in.readInt();
        this.pricing = in.readInt();
        this.roomFacilities = in.readInt();
        this.publicFacilities = in.readInt();
        this.anonim = in.readInt();
        this.scale = in.readInt();
        this.content = in.readString();
        // The list is created before readList fills it, so photo ends up empty rather than null
        // even when the sender's list was null.
        this.photo = new ArrayList<Integer>();
        // Integer's class loader is enough because the elements are only Integer values.
        in.readList(this.photo, Integer.class.getClassLoader());
    }

    /**
     * The framework reads this static field to recreate instances; both methods go through the
     * private Parcel constructor.
     */
    public static final Parcelable.Creator<SenderReviewEntity> CREATOR = new Parcelable.Creator<SenderReviewEntity>() {
        @Override
        public SenderReviewEntity createFromParcel(Parcel source) {
            return new SenderReviewEntity(source);
        }

        @Override
        public SenderReviewEntity[] newArray(int size) {
            return new SenderReviewEntity[size];
        }
    };
}
