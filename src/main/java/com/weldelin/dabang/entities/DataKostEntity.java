/*
 * Holds one record's summary fields and passes them between Android components as a Parcelable: a
 * photo, a gender code, address, minimum month, title, price text, a round-photo flag and several
 * counts. The string constants name values for states and gender codes, and READY, NONE and FULL
 * form a separate set of int codes. Nothing inside the class compares a field with any of these
 * constants. writeToParcel and the Parcel constructor share one fixed field order, so a field
 * added to one must be added at the same position in the other.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity;
import com.weldelin.template.entities.BaseEntity;
import com.google.gson.annotations.SerializedName;

public class DataKostEntity extends BaseEntity implements Parcelable {
    /**
     * String state codes. Being Strings, they have to be compared with equals rather than ==.
     */
    public static final String UNVERIFIED = "unverified"; // belum diverifikasi
    public static final String DRAFT = "draft";
    public static final String VERIFIED = "verified"; // sudah diverifikasi
    public static final String CLAIM = "claim";
    public static final String ADD = "add";
    /**
     * Gender codes are kept as digit strings, which matches the String type of the gender field
     * rather than an int.
     */
    public static final String PRIA = "1";
    public static final String WANITA = "2";
    public static final String UMUM = "0";
    public static final String EDITED = "edited";
    public static final String UNVERIFIED_DEACTIVATED_BY_SYSTEM = "unverified_deactivated_by_system";
    public static final String DRAFT_UNVERIF = "draft1"; // draft sudah diisi, tapi belum diverif
    public static final String DRAF_VERIF = "draft2"; // draft sudah diisi, udah diverif
    public static final String DECLINE = "decline";
    public static final String INCOMPLETE = "incomplete";

    /**
     * Three int codes, 0 to 2, separate from the string codes above. Nothing in this class ties
     * them to status or kamarAvailable, so callers decide which field they apply to.
     */
    public static final int READY = 0;
    public static final int NONE = 1;
    public static final int FULL = 2;
    public static final Creator<DataKostEntity> CREATOR = new Creator<DataKostEntity>() {
        @Override
        public DataKostEntity createFromParcel(Parcel in) {
            return new DataKostEntity(in);
        }

        @Override
        public DataKostEntity[] newArray(int size) {
            return new DataKostEntity[size];
        }
    };
    private int status;
    private PhotoUrlEntity photoUrl;
    private String gender;
    private String user;
    private String address;
    private String minMonth;
    /**
     * The JSON key contains a hyphen, which is not legal in a Java identifier, so this annotation
     * maps it onto roomTitle.
     */
    @SerializedName("room-title")
    private String roomTitle;
    /**
     * Here _id is a String, unlike the int _id in ApartmentNameEntity, so ids from the two classes
     * are not interchangeable.
     */
    @SerializedName("_id")
    private String _id;
    private String priceTitleTime;
    private boolean hasRoundPhoto;
    private String statusKost;
    private int kamarAvailable;
    private int viewCount;
    private int loveCount;
    private int messageCount;

    public DataKostEntity() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. Ints, strings, a Parcelable and a
     * byte are interleaved, so one slip shifts every later read and gives wrong values.
     */
    public DataKostEntity(Parcel in) {
        status = in.readInt();
        // Rebuilding the nested photoUrl needs PhotoUrlEntity's class loader. A photoUrl written
        // as null reads back as null.
        photoUrl = in.readParcelable(PhotoUrlEntity.class.getClassLoader());
        gender = in.readString();
        user = in.readString();
        address = in.readString();
        minMonth = in.readString();
        roomTitle = in.readString();
        _id = in.readString();
        priceTitleTime = in.readString();
        // writeToParcel sends the flag as one byte, 1 or 0, and any nonzero byte reads back as
        // true.
        hasRoundPhoto = in.readByte() != 0;
        statusKost = in.readString();
        kamarAvailable = in.readInt();
        viewCount = in.readInt();
        loveCount = in.readInt();
        messageCount = in.readInt();
    }

    public boolean isHasRoundPhoto() {
        return hasRoundPhoto;
    }

    public void setHasRoundPhoto(boolean hasRoundPhoto) {
        this.hasRoundPhoto = hasRoundPhoto;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public PhotoUrlEntity getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(PhotoUrlEntity photoUrl) {
        this.photoUrl = photoUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getMinMonth() {
        return minMonth;
    }

    public void setMinMonth(String minMonth) {
        this.minMonth = minMonth;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public String getPriceTitleTime() {
        return priceTitleTime;
    }

    public void setPriceTitleTime(String priceTitleTime) {
        this.priceTitleTime = priceTitleTime;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public int getLoveCount() {
        return loveCount;
    }

    public void setLoveCount(int loveCount) {
        this.loveCount = loveCount;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getStatusKost() {
        return statusKost;
    }

    public void setStatusKost(String statusKost) {
        this.statusKost = statusKost;
    }

    public int getKamarAvailable() {
        return kamarAvailable;
    }

    public void setKamarAvailable(int kamarAvailable) {
        this.kamarAvailable = kamarAvailable;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is status, photoUrl, seven strings from gender to priceTitleTime, the round-photo
     * byte, statusKost, then four ints. It must mirror the Parcel constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        // flags is passed on so that the nested PhotoUrlEntity is written with the same flags as
        // this object.
        dest.writeParcelable(photoUrl, flags);
        dest.writeString(gender);
        dest.writeString(user);
        dest.writeString(address);
        dest.writeString(minMonth);
        dest.writeString(roomTitle);
        dest.writeString(_id);
        dest.writeString(priceTitleTime);
        dest.writeByte((byte) (hasRoundPhoto ? 1 : 0));
        dest.writeString(statusKost);
        dest.writeInt(kamarAvailable);
        dest.writeInt(viewCount);
        dest.writeInt(loveCount);
        dest.writeInt(messageCount);
    }
}
