/*
 * Holds one room review as a mutable bean: author ids, text, six numeric category scores, a text
 * rating, sharing text, display flags, a photo list and a reply owner. Android can pass it between
 * components as a Parcel. Callers fill it through the setters. writeToParcel then flattens every
 * field in a fixed order, and the protected Parcel constructor, reached through CREATOR, reads the
 * fields back in that same order. The two sequences share nothing but position, so a field added
 * to one must go at the same place in the other, or every later value is read from the wrong
 * bytes.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.dabang.network.responses.ReviewPhotoResponse;
import com.weldelin.template.entities.BaseEntity;

import java.util.List;

/**
 * Implements Parcelable directly. The no-arg constructor leaves every number at 0, every flag
 * false and every reference null until a setter runs.
 */
public class RoomReviewEntity extends BaseEntity implements Parcelable {
    private int reviewId;
    private int userId;
    private int songId;
    private int replyCount;
    /**
     * Integer form of the anonymity state, separate from the boolean isAnonim below. Nothing in
     * this class keeps the two in step.
     */
    private int anonim;
    private double clean;
    private double happy;
    private double safe;
    private double pricing;
    private double roomFacilities;
    private double publicFacilities;
    private String name;
    /**
     * The rating is kept as text, unlike the six category scores above, which are doubles.
     */
    private String rating;
    private String content;
    private String tanggal;
    private String status;
    private String shareUrl;
    private String shareWord;
    private String shareHashtag;
    private String token;
    private String time;
    private String userPhotoProfileUrl;
    private boolean isMe;
    private boolean canReply;
    private boolean replyShow;
    private boolean isAnonim;
    private boolean isShow;
    private long timeCreatedUnix;
    /**
     * May be null; a null list is written as a marker and comes back as null after parceling.
     */
    private List<ReviewPhotoResponse> photo;
    /**
     * May be null, because writeParcelable and readParcelable both carry a null through the
     * parcel.
     */
    private ReplyOwnerEntity replyOwner;

    /**
     * Returns the int field anonim, not the boolean returned by isAnonim().
     */
    public int getAnonim() {
        return anonim;
    }

    public void setAnonim(int anonim) {
        this.anonim = anonim;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public String getShareHashtag() {
        return shareHashtag;
    }

    public void setShareHashtag(String shareHashtag) {
        this.shareHashtag = shareHashtag;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isAnonim() {
        return isAnonim;
    }

    /**
     * Overloads setAnonim(int) by parameter type. A boolean argument selects this one and writes
     * isAnonim, while an int writes anonim, so each call changes only one of the two fields.
     */
    public void setAnonim(boolean anonim) {
        isAnonim = anonim;
    }

    public boolean isMe() {
        return isMe;
    }

    public void setMe(boolean me) {
        isMe = me;
    }

    public boolean isCanReply() {
        return canReply;
    }

    public void setCanReply(boolean canReply) {
        this.canReply = canReply;
    }

    public boolean isReplyShow() {
        return replyShow;
    }

    public void setReplyShow(boolean replyShow) {
        this.replyShow = replyShow;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareWord() {
        return shareWord;
    }

    public void setShareWord(String shareWord) {
        this.shareWord = shareWord;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ReviewPhotoResponse> getPhoto() {
        return photo;
    }

    public void setPhoto(List<ReviewPhotoResponse> photo) {
        this.photo = photo;
    }

    public int getReviewId() {
        return reviewId;
    }

    public void setReviewId(int reviewId) {
        this.reviewId = reviewId;
    }

    public int getSongId() {
        return songId;
    }

    public void setSongId(int songId) {
        this.songId = songId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public ReplyOwnerEntity getReplyOwner() {
        return replyOwner;
    }

    public void setReplyOwner(ReplyOwnerEntity replyOwner) {
        this.replyOwner = replyOwner;
    }

    public double getClean() {
        return clean;
    }

    public void setClean(double clean) {
        this.clean = clean;
    }

    public double getHappy() {
        return happy;
    }

    public void setHappy(double happy) {
        this.happy = happy;
    }

    public double getSafe() {
        return safe;
    }

    public void setSafe(double safe) {
        this.safe = safe;
    }

    public double getPricing() {
        return pricing;
    }

    public void setPricing(double pricing) {
        this.pricing = pricing;
    }

    public double getRoomFacilities() {
        return roomFacilities;
    }

    public void setRoomFacilities(double roomFacilities) {
        this.roomFacilities = roomFacilities;
    }

    public double getPublicFacilities() {
        return publicFacilities;
    }

    public void setPublicFacilities(double publicFacilities) {
        this.publicFacilities = publicFacilities;
    }

    public String getUserPhotoProfileUrl() {
        return userPhotoProfileUrl;
    }

    public void setUserPhotoProfileUrl(String userPhotoProfileUrl) {
        this.userPhotoProfileUrl = userPhotoProfileUrl;
    }

    public long getTimeCreatedUnix() {
        return timeCreatedUnix;
    }

    public void setTimeCreatedUnix(long timeCreatedUnix) {
        this.timeCreatedUnix = timeCreatedUnix;
    }

    public RoomReviewEntity() {

    }

    @Override
    public int describeContents() {
        // 0 tells the framework the parcel holds no file descriptors, and none of these fields is
        // one.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: five ints, six doubles, eleven strings, five flag bytes,
        // one long, the photo list, then the reply owner. The Parcel constructor must read in
        // exactly this sequence.
        dest.writeInt(this.reviewId);
        dest.writeInt(this.userId);
        dest.writeInt(this.songId);
        dest.writeInt(this.replyCount);
        dest.writeInt(this.anonim);
        dest.writeDouble(this.clean);
        dest.writeDouble(this.happy);
        dest.writeDouble(this.safe);
        dest.writeDouble(this.pricing);
        dest.writeDouble(this.roomFacilities);
        dest.writeDouble(this.publicFacilities);
        dest.writeString(this.name);
        dest.writeString(this.rating);
        dest.writeString(this.content);
        dest.writeString(this.tanggal);
        dest.writeString(this.status);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareWord);
        dest.writeString(this.shareHashtag);
        dest.writeString(this.token);
        dest.writeString(this.time);
        dest.writeString(this.userPhotoProfileUrl);
        // Each boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isMe ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canReply ? (byte) 1 : (byte) 0);
        dest.writeByte(this.replyShow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAnonim ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
        dest.writeLong(this.timeCreatedUnix);
        // writeTypedList writes the size and then each element's own data without class names, so
        // the reader must name ReviewPhotoResponse.CREATOR. A null list is written as -1.
        dest.writeTypedList(this.photo);
        // writeParcelable records the concrete class name before the object's data, or a null name
        // when replyOwner is null.
        dest.writeParcelable(this.replyOwner, flags);
    }

    /**
     * Rebuilds the object from a parcel positioned at the first value written by writeToParcel. It
     * is reached through CREATOR.createFromParcel.
     */
    protected RoomReviewEntity(Parcel in) {
        this.reviewId = in.readInt();
        this.userId = in.readInt();
        this.songId = in.readInt();
        this.replyCount = in.readInt();
        this.anonim = in.readInt();
        this.clean = in.readDouble();
        this.happy = in.readDouble();
        this.safe = in.readDouble();
        this.pricing = in.readDouble();
        this.roomFacilities = in.readDouble();
        this.publicFacilities = in.readDouble();
        this.name = in.readString();
        this.rating = in.readString();
        this.content = in.readString();
        this.tanggal = in.readString();
        this.status = in.readString();
        this.shareUrl = in.readString();
        this.shareWord = in.readString();
        this.shareHashtag = in.readString();
        this.token = in.readString();
        this.time = in.readString();
        this.userPhotoProfileUrl = in.readString();
        // Any nonzero byte reads as true, so the 1/0 encoding above round-trips exactly.
        this.isMe = in.readByte() != 0;
        this.canReply = in.readByte() != 0;
        this.replyShow = in.readByte() != 0;
        this.isAnonim = in.readByte() != 0;
        this.isShow = in.readByte() != 0;
        this.timeCreatedUnix = in.readLong();
        // Returns null when the writer recorded -1 for a null list; otherwise returns a new
        // ArrayList built with ReviewPhotoResponse's creator.
        this.photo = in.createTypedArrayList(ReviewPhotoResponse.CREATOR);
        // ReplyOwnerEntity's class loader resolves the class name stored in the parcel. A null
        // written on the other side comes back as null.
        this.replyOwner = in.readParcelable(ReplyOwnerEntity.class.getClassLoader());
    }

    @Override
    public String toString() {
        // Lists every field, token included, in an order that differs from the declarations. photo
        // and replyOwner appear through their own toString output, or as null.
        return "RoomReviewEntity{" +
                "reviewId=" + reviewId +
                ", userId=" + userId +
                ", songId=" + songId +
                ", clean=" + clean +
                ", happy=" + happy +
                ", safe=" + safe +
                ", pricing=" + pricing +
                ", roomFacilities=" + roomFacilities +
                ", publicFacilities=" + publicFacilities +
                ", replyCount=" + replyCount +
                ", name='" + name + '\'' +
                ", content='" + content + '\'' +
                ", tanggal='" + tanggal + '\'' +
                ", status='" + status + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", shareWord='" + shareWord + '\'' +
                ", shareHashtag='" + shareHashtag + '\'' +
                ", rating='" + rating + '\'' +
                ", token='" + token + '\'' +
                ", time='" + time + '\'' +
                ", userPhotoProfileUrl='" + userPhotoProfileUrl + '\'' +
                ", isMe=" + isMe +
                ", canReply=" + canReply +
                ", replyShow=" + replyShow +
                ", isAnonim=" + isAnonim +
                ", isShow=" + isShow +
                ", photo=" + photo +
                ", timeCreatedUnix=" + timeCreatedUnix +
                ", replyOwner=" + replyOwner +
                ", anonim=" + anonim +
                '}';
    }

    /**
     * Android finds this public static final field by the name CREATOR to recreate instances.
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * nulls for the framework to fill.
     */
    public static final Creator<RoomReviewEntity> CREATOR = new Creator<RoomReviewEntity>() {
        @Override
        public RoomReviewEntity createFromParcel(Parcel source) {
            return new RoomReviewEntity(source);
        }

        @Override
        public RoomReviewEntity[] newArray(int size) {
            return new RoomReviewEntity[size];
        }
    };
}
