/*
 * Holds a user record of ten int counters, boolean flags, strings and a nested DataUserEntity.
 * Gson fills it from JSON, binding three fields by explicit SerializedName keys and the rest by
 * field name. The parcel path covers a fixed subset in a fixed order: the ten ints, then five
 * flags, then seven strings. writeToParcel and the Parcel constructor must keep that same
 * sequence. Any field outside the subset does not pass through a parcel and comes back as false or
 * null.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OwnerUserEntity implements Parcelable {

    /**
     * createFromParcel delegates to the public Parcel constructor, which reads the fields back by
     * position.
     */
    public static final Creator<OwnerUserEntity> CREATOR = new Creator<OwnerUserEntity>() {
        @Override
        public OwnerUserEntity createFromParcel(Parcel source) {
            return new OwnerUserEntity(source);
        }

        @Override
        public OwnerUserEntity[] newArray(int size) {
            return new OwnerUserEntity[size];
        }
    };

    /**
     * The counters are primitives, so each stays zero when its JSON key is absent.
     */
    private int userId;
    private int storiesCount;
    private int news;
    private int kostTotal;
    private int kostTotalActive;
    private int apartmentTotal;
    private int apartmentTotalActive;
    private int notificationCount;
    private int productCount;
    private int vacancyCount;
    /**
     * Primitive flags default to false when absent from JSON. Only isPopupDailyAllocation is
     * boxed.
     */
    private boolean chatSetting;
    private boolean isVerify;
    /**
     * Without this annotation Gson would look for a key matching the field name instead of
     * allow_phonenumber_via_chat.
     */
    @SerializedName("allow_phonenumber_via_chat")
    private boolean isAllowPhoneNumberViewChat;
    private boolean needPassword;
    private boolean showPopupUpgrade;
    /**
     * Boxed Boolean, so Gson leaves it null when the key is missing; isPopupDailyAllocation then
     * unboxes it and throws NullPointerException, while writeToParcel writes null as false.
     */
    @SerializedName("show_popup_daily_allocation")
    private Boolean isPopupDailyAllocation;
    private String name;
    private String email;
    private String chatName;
    /**
     * The value is kept as the raw string, and no date parsing happens here.
     */
    private String createdAt;
    private String phoneNumber;
    private String photo;
    private String chatAccessToken;
    /**
     * validEmail, popupCanTrial, popupCanTrialText, canTrial and isEnableChat come from JSON only.
     * None of them is written to or read from the parcel.
     */
    private boolean validEmail;
    private boolean popupCanTrial;
    /**
     * Gson fills this nested object. It is not parceled, so it is null on any instance rebuilt
     * from a parcel.
     */
    private DataUserEntity popupCanTrialText;
    private boolean canTrial;
    /**
     * This annotation binds the enable_chat key, which the field name alone would not match.
     */
    @SerializedName("enable_chat")
    private boolean isEnableChat;

    public OwnerUserEntity() {
    }

    /**
     * Reads in the writeToParcel order: ten ints, five flag bytes, then seven strings. A new
     * parceled field needs its read and its write at matching positions in both methods, or every
     * later value shifts.
     */
    public OwnerUserEntity(Parcel in) {
        this.userId = in.readInt();
        this.storiesCount = in.readInt();
        this.news = in.readInt();
        this.kostTotal = in.readInt();
        this.kostTotalActive = in.readInt();
        this.apartmentTotal = in.readInt();
        this.apartmentTotalActive = in.readInt();
        this.notificationCount = in.readInt();
        this.productCount = in.readInt();
        this.vacancyCount = in.readInt();
        // Each flag is one byte, with any nonzero value meaning true, matching the 1 or 0 that
        // writeToParcel writes.
        this.chatSetting = in.readByte() != 0;
        this.isVerify = in.readByte() != 0;
        this.needPassword = in.readByte() != 0;
        this.showPopupUpgrade = in.readByte() != 0;
        // The comparison yields a primitive boolean that is autoboxed, so after a parcel round
        // trip isPopupDailyAllocation is never null, unlike after Gson parsing.
        this.isPopupDailyAllocation = in.readByte() != 0;
        // The strings follow the flags, and readString returns null wherever null was written.
        this.name = in.readString();
        this.email = in.readString();
        this.chatName = in.readString();
        this.createdAt = in.readString();
        this.phoneNumber = in.readString();
        this.photo = in.readString();
        this.chatAccessToken = in.readString();
    }

    public int getApartmentTotal() {
        return apartmentTotal;
    }

    public int getApartmentTotalActive() {
        return apartmentTotalActive;
    }

    public String getChatAccessToken() {
        return chatAccessToken;
    }

    public String getChatName() {
        return chatName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
    }

    public int getKostTotal() {
        return kostTotal;
    }

    public int getKostTotalActive() {
        return kostTotalActive;
    }

    public String getName() {
        return name;
    }

    public int getNews() {
        return news;
    }

    public int getNotificationCount() {
        return notificationCount;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoto() {
        return photo;
    }

    public DataUserEntity getPopupCanTrialText() {
        return popupCanTrialText;
    }

    public int getProductCount() {
        return productCount;
    }

    public int getStoriesCount() {
        return storiesCount;
    }

    public int getUserId() {
        return userId;
    }

    public int getVacancyCount() {
        return vacancyCount;
    }

    public boolean isAllowPhoneNumberViewChat() {
        return isAllowPhoneNumberViewChat;
    }

    public boolean isCanTrial() {
        return canTrial;
    }

    public boolean isChatSetting() {
        return chatSetting;
    }

    public boolean isEnableChat() {
        return isEnableChat;
    }

    public boolean isNeedPassword() {
        return needPassword;
    }

    public boolean isPopupCanTrial() {
        return popupCanTrial;
    }

    public boolean isPopupDailyAllocation() {
        return isPopupDailyAllocation;
    }

    public boolean isShowPopupUpgrade() {
        return showPopupUpgrade;
    }

    public boolean isValidEmail() {
        return validEmail;
    }

    public boolean isVerify() {
        return isVerify;
    }

    public void setAllowPhoneNumberViewChat(boolean allowPhoneNumberViewChat) {
        isAllowPhoneNumberViewChat = allowPhoneNumberViewChat;
    }

    public void setApartmentTotal(int apartmentTotal) {
        this.apartmentTotal = apartmentTotal;
    }

    public void setApartmentTotalActive(int apartmentTotalActive) {
        this.apartmentTotalActive = apartmentTotalActive;
    }

    public void setCanTrial(boolean canTrial) {
        this.canTrial = canTrial;
    }

    public void setChatAccessToken(String chatAccessToken) {
        this.chatAccessToken = chatAccessToken;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public void setChatSetting(boolean chatSetting) {
        this.chatSetting = chatSetting;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnableChat(boolean enableChat) {
        isEnableChat = enableChat;
    }

    /**
     * The setter takes a primitive boolean, so after this call the field is non-null and
     * isPopupDailyAllocation can no longer throw.
     */
    public void setIsPopupDailyAllocation(boolean popupDailyAllocation) {
        isPopupDailyAllocation = popupDailyAllocation;
    }

    public void setKostTotal(int kostTotal) {
        this.kostTotal = kostTotal;
    }

    public void setKostTotalActive(int kostTotalActive) {
        this.kostTotalActive = kostTotalActive;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedPassword(boolean needPassword) {
        this.needPassword = needPassword;
    }

    public void setNews(int news) {
        this.news = news;
    }

    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPopupCanTrial(boolean popupCanTrial) {
        this.popupCanTrial = popupCanTrial;
    }

    public void setPopupCanTrialText(DataUserEntity popupCanTrialText) {
        this.popupCanTrialText = popupCanTrialText;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setShowPopupUpgrade(boolean showPopupUpgrade) {
        this.showPopupUpgrade = showPopupUpgrade;
    }

    public void setStoriesCount(int storiesCount) {
        this.storiesCount = storiesCount;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVacancyCount(int vacancyCount) {
        this.vacancyCount = vacancyCount;
    }

    public void setValidEmail(boolean validEmail) {
        this.validEmail = validEmail;
    }

    public void setVerify(boolean verify) {
        isVerify = verify;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ints, then the flag bytes, then the strings. Nothing marks where one field
        // ends and the next begins, so the reader depends purely on position.
        dest.writeInt(this.userId);
        dest.writeInt(this.storiesCount);
        dest.writeInt(this.news);
        dest.writeInt(this.kostTotal);
        dest.writeInt(this.kostTotalActive);
        dest.writeInt(this.apartmentTotal);
        dest.writeInt(this.apartmentTotalActive);
        dest.writeInt(this.notificationCount);
        dest.writeInt(this.productCount);
        dest.writeInt(this.vacancyCount);
        dest.writeByte(this.chatSetting ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVerify ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needPassword ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showPopupUpgrade ? (byte) 1 : (byte) 0);
        // A null isPopupDailyAllocation, for example after Gson parsing without that key, is
        // written as false.
        dest.writeByte(Boolean.TRUE.equals(this.isPopupDailyAllocation) ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.email);
        dest.writeString(this.chatName);
        dest.writeString(this.createdAt);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.photo);
        // isAllowPhoneNumberViewChat is among the Gson-mapped flags but is not written here, so it
        // comes back false after a round trip.
        dest.writeString(this.chatAccessToken);
    }

}
