/*
 * Models a single room review: the reviewer, six per-aspect scores, the text, share data, several
 * flags, attached photos, an owner reply and an external review. Gson can fill it from JSON, and
 * it moves between Android components as a Parcelable. writeToParcel writes the fields grouped by
 * type instead of in declaration order. The Parcel constructor reads them back in exactly that
 * order, so the two sequences must change together. The nested objects travel through their own
 * Parcelable code.
 */
package com.weldelin.dabang.feature.base.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.dabang.feature.base.networks.entities.ReviewPhotoResponse;
import com.weldelin.template.entities.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoomReviewEntity extends BaseEntity implements Parcelable
{
    private int reviewId;
    private int userId;
    private int songId;
    private double clean;
    private double happy;
    private double safe;
    private double pricing;
    private double roomFacilities;
    private double publicFacilities;
    private int replyCount;
    private String name;
    private String content;
    private String tanggal;
    private String status;
    private String shareUrl;
    private String shareWord;
    private String shareHashtag;
    /**
     * The overall rating is a String, separate from the six double scores; nothing here derives it
     * from them.
     */
    private String rating;
    private String token;
    private String time;
    private String userPhotoProfileUrl;
    /**
     * This int and the boolean isAnonim are two separate anonymity values. Each has its own
     * setAnonim overload, and both are parcelled, but nothing here keeps them in agreement.
     */
    private int anonim;
    private boolean isMe;
    private boolean canReply;
    private boolean replyShow;
    private boolean isAnonim;
    private boolean isShow;
    private List<ReviewPhotoResponse> photo;
    private long timeCreatedUnix;
    private ReplyOwnerEntity replyOwner;
    /**
     * Gson binds the JSON key "external_review" to this field instead of to the field's own name.
     */
    @SerializedName("external_review")
    private ExternalReviewEntity reviewOTA;

    /**
     * Returns the same static CREATOR instance that the Parcelable machinery uses.
     */
    public static Parcelable.Creator<RoomReviewEntity> getCREATOR() {
        return CREATOR;
    }

    public int getAnonim() {
        return anonim;
    }

    public double getClean() {
        return clean;
    }

    public String getContent() {
        return content;
    }

    public double getHappy() {
        return happy;
    }

    public String getName() {
        return name;
    }

    public List<ReviewPhotoResponse> getPhoto() {
        return photo;
    }

    public double getPricing() {
        return pricing;
    }

    public double getPublicFacilities() {
        return publicFacilities;
    }

    public String getRating() {
        return rating;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public ReplyOwnerEntity getReplyOwner() {
        return replyOwner;
    }

    public int getReviewId() {
        return reviewId;
    }

    public ExternalReviewEntity getReviewOTA() {
        return reviewOTA;
    }

    public double getRoomFacilities() {
        return roomFacilities;
    }

    public double getSafe() {
        return safe;
    }

    public String getShareHashtag() {
        return shareHashtag;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareWord() {
        return shareWord;
    }

    public int getSongId() {
        return songId;
    }

    public String getStatus() {
        return status;
    }

    public String getTanggal() {
        return tanggal;
    }

    public String getTime() {
        return time;
    }

    public long getTimeCreatedUnix() {
        return timeCreatedUnix;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserPhotoProfileUrl() {
        return userPhotoProfileUrl;
    }

    public boolean isAnonim() {
        return isAnonim;
    }

    public boolean isCanReply() {
        return canReply;
    }

    public boolean isMe() {
        return isMe;
    }

    public boolean isReplyShow() {
        return replyShow;
    }

    public boolean isShow() {
        return isShow;
    }


    /**
     * The setAnonim overloads choose the field by argument type: setAnonim(true) sets the boolean
     * isAnonim and setAnonim(1) sets the int anonim. Neither call touches the other field.
     */
    public void setAnonim(boolean anonim) {
        isAnonim = anonim;
    }

    public void setAnonim(int anonim) {
        this.anonim = anonim;
    }

    public void setCanReply(boolean canReply) {
        this.canReply = canReply;
    }

    public void setClean(double clean) {
        this.clean = clean;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHappy(double happy) {
        this.happy = happy;
    }

    public void setMe(boolean me) {
        isMe = me;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(List<ReviewPhotoResponse> photo) {
        this.photo = photo;
    }

    public void setPricing(double pricing) {
        this.pricing = pricing;
    }

    public void setPublicFacilities(double publicFacilities) {
        this.publicFacilities = publicFacilities;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setReplyOwner(ReplyOwnerEntity replyOwner) {
        this.replyOwner = replyOwner;
    }

    public void setReplyShow(boolean replyShow) {
        this.replyShow = replyShow;
    }

    public void setReviewId(int reviewId) {
        this.reviewId = reviewId;
    }

    public void setReviewOTA(ExternalReviewEntity reviewOTA) {
        this.reviewOTA = reviewOTA;
    }

    public void setRoomFacilities(double roomFacilities) {
        this.roomFacilities = roomFacilities;
    }

    public void setSafe(double safe) {
        this.safe = safe;
    }

    public void setShareHashtag(String shareHashtag) {
        this.shareHashtag = shareHashtag;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShareWord(String shareWord) {
        this.shareWord = shareWord;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setSongId(int songId) {
        this.songId = songId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeCreatedUnix(long timeCreatedUnix) {
        this.timeCreatedUnix = timeCreatedUnix;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserPhotoProfileUrl(String userPhotoProfileUrl) {
        this.userPhotoProfileUrl = userPhotoProfileUrl;
    }

    @Override
    public String toString()
    {
        // Includes every field, including token and the nested photo list, replyOwner and
        // reviewOTA, which render through their own toString. A null string prints as name='null'
        // inside the quotes.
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
                ", externalReview=" + reviewOTA +
                ", anonim=" + anonim +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order is ints, then doubles, strings, boolean bytes, the long, the photo list and
        // the two nested parcelables. The constructor reads the same sequence. A parcel carries no
        // field names, so any mismatch silently moves values into the wrong fields.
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
        // Each boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isMe ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canReply ? (byte) 1 : (byte) 0);
        dest.writeByte(this.replyShow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAnonim ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
        dest.writeLong(this.timeCreatedUnix);
        // writeTypedList writes the element count and then each ReviewPhotoResponse's own parcel
        // data. A null list is written as a count of -1.
        dest.writeTypedList(this.photo);
        // writeParcelable records the class name before the data, so a null replyOwner or
        // reviewOTA is written as null and read back as null.
        dest.writeParcelable(this.replyOwner, flags);
        dest.writeParcelable(this.reviewOTA, flags);
    }

    public RoomReviewEntity()
    {
    }

    /**
     * Reads values in exactly the write order above. Reading more or fewer values than were
     * written leaves the parcel position wrong for anything the caller reads next.
     */
    public RoomReviewEntity(Parcel in)
    {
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
        // Any nonzero byte reads as true.
        this.isMe = in.readByte() != 0;
        this.canReply = in.readByte() != 0;
        this.replyShow = in.readByte() != 0;
        this.isAnonim = in.readByte() != 0;
        this.isShow = in.readByte() != 0;
        this.timeCreatedUnix = in.readLong();
        // createTypedArrayList rebuilds each element with ReviewPhotoResponse.CREATOR. A count of
        // -1, written for a null list, gives a null photo list, not an empty one.
        this.photo = in.createTypedArrayList(ReviewPhotoResponse.CREATOR);
        // The class loader lets readParcelable resolve the class name that writeParcelable stored.
        // These two reads must stay last to match the write order.
        this.replyOwner = in.readParcelable(ReplyOwnerEntity.class.getClassLoader());
        this.reviewOTA = in.readParcelable(ExternalReviewEntity.class.getClassLoader());
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray allocates an array whose
     * slots start as null.
     */
    public static final Creator<RoomReviewEntity> CREATOR = new Creator<RoomReviewEntity>()
    {
        @Override
        public RoomReviewEntity createFromParcel(Parcel source)
        {
            return new RoomReviewEntity(source);
        }

        @Override
        public RoomReviewEntity[] newArray(int size)
        {
            return new RoomReviewEntity[size];
        }
    };
}
