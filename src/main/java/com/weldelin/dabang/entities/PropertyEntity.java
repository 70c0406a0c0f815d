/*
 * Holds one property listing and its derived display values, and moves it between Android
 * components as a Parcelable. Fields are filled by Gson from JSON, with SerializedName keys
 * overriding the field name where the JSON key differs, or by the setters, or by the Parcel
 * constructor. That constructor must read values in exactly the order writeToParcel writes them,
 * and CREATOR connects it to the Android parcel machinery, including for nested related listings.
 * The helpers near the end turn raw fields into labels and flags: class names from classBadgeId,
 * booking titles from status and isBooking, price strings from the *Time fields, and checks on
 * optional media links and promotions. Several fields are not written to the parcel, so helpers
 * that read them can answer differently on a copy rebuilt from a parcel.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.dabang.models.CheckerModel;
import com.weldelin.dabang.models.LevelInfoModel;
import com.weldelin.dabang.models.UnitPropertiesModel;
import com.weldelin.template.entities.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity;
import com.weldelin.dabang.feature.base.entities.ToastEntity;
import com.weldelin.dabang.feature.base.entities.ApartmentTypeEntity;
import com.weldelin.dabang.feature.base.entities.VerificationEntity;
import com.weldelin.dabang.feature.base.entities.FacDetailEntity;
import com.weldelin.dabang.feature.base.entities.PropertyUnitEntity;

public class PropertyEntity extends BaseEntity {

    /**
     * Gender codes are kept as strings so they can be compared directly with getGender(), which
     * returns an empty string instead of null when no gender was set.
     */
    public static final String PRIA = "1";
    public static final String WANITA = "2";
    public static final String UMUM = "0";
    /**
     * Room status codes. isRoomAvailable treats status 0 and 1 as available, which are the values
     * of READY and NONE. FULL (2) and any other value count as not available.
     */
    public static final int READY = 0;
    public static final int NONE = 1;
    public static final int FULL = 2;
    /**
     * header and isHeader change only through the two setHeader overloads and are not written to
     * the parcel. A copy rebuilt from a parcel comes back with header null and isHeader false, the
     * latter from this field initializer.
     */
    private String header;
    private boolean isHeader = false;
    private int status;
    /**
     * The JSON key "status-title" is not a legal Java identifier, so the annotation maps it onto
     * this field. Renaming the field leaves the JSON mapping intact as long as the annotation
     * stays.
     */
    @SerializedName("status-title")
    private String statusTitle;
    @SerializedName("room-title")
    private String roomTitle;
    private String title;
    @SerializedName("price-title")
    private String priceTitle;
    /**
     * Filled from the JSON key "_id". getId returns it, and it is carried through the parcel as a
     * string.
     */
    @SerializedName("_id")
    private String id;
    private String user;
    private int price;
    private String address;
    /**
     * Nested list of string lists, filled from JSON or setTags only. It is not written to the
     * parcel, so a parceled copy has tags null.
     */
    private List<List<String>> tags;
    private boolean availableRating;
    private RatingVariableEntity allRating;
    private boolean loveByMe;
    private PhotoUrlEntity photoUrl;
    private VerificationEntity verificationStatus;
    private String gender;
    private String shareUrl;
    private int priceDaily;
    private int priceWeekly;
    private int priceMonthly;
    private int priceYearly;
    private int goldplus;
    private List<String> facRoom;
    private String facRoomOther;
    private List<String> facBath;
    private String facBathOther;
    private List<String> facShare;
    private List<String> facNear;
    private List<CardEntity> cards;
    private List<FacDetailEntity> facRoomIcon;
    private List<FacDetailEntity> facBathIcon;
    private List<FacDetailEntity> facShareIcon;
    private List<FacDetailEntity> facNearIcon;
    private List<FacDetailEntity> facParkIcon;
    private List<FacDetailEntity> facPriceIcon;
    private List<FacDetailEntity> kosRuleIcon;
    private List<FacDetailEntity> topFacilities;
    private List<PropertyEntity> related;
    private String minMonth;
    private String priceTitleTime;
    private List<RoomReviewEntity> reviews;
    private String nameSlug;
    private String priceDailyTime;
    private String priceWeeklyTime;
    private String priceMonthlyTime;
    private String priceYearlyTime;
    private String priceMarker;
    private String description;
    private String remarks;
    private String youtubeId;
    private String updatedAt;
    private String updated;
    private String ownerId;
    private String ownerName;
    private String ownerPhotoUrl;
    private boolean isPromoted;
    private boolean isPremiumOwner;
    private boolean expiredPhone;
    private boolean ownedByMe;
    private OwnerPromotionEntity promotion;
    private String promoTitle;
    private String subdistrict;
    private String vrtourLink;
    private String uniqueCode;
    private String goldplusStatus;
    private String lpl;
    /**
     * Coordinates are written to the parcel as doubles at the very end, after all the strings. A
     * value never set stays 0.0.
     */
    private double latitude;
    private double longitude;
    private String formattedUpdatedAt;
    private List<String> facilityPhotos;
    private List<String> topFacility;
    private double rating;
    private String city;
    private String classBadge;
    private String floor;
    private String furnishedStatus;
    private boolean hasRoundPhoto;
    private String photoRoundUrl;
    /**
     * Single UnitPropertiesModel object. It is separate from unitPropertiesObject further down,
     * which is a list of PropertyUnitEntity, and the two are parceled independently.
     */
    private UnitPropertiesModel unitProperties;
    private String size;
    private int replyAverageTime;
    private int numberSuccessOwnerTrx;
    private int numberSuccessKosTrx;
    private ToastEntity toast;
    private String priceRemark;
    private int reviewCount;
    private String ratingString;
    private String roomCount;
    private boolean isBooking;
    private boolean isMamirooms;
    private String locationId;
    private String areaLabel;
    private LabelRoomEntity label;
    private List<LabelRoomEntity> labelArray;
    private boolean visited;
    private String online;
    private int availableRoom;
    private boolean statusSurvey;
    private boolean alreadyBooked;
    private String phoneMasked;
    /**
     * The JSON key "class" is a reserved word in Java and cannot be a field name, hence the
     * annotation. This numeric id drives every is…Class helper and getTypeClass.
     */
    @SerializedName("class")
    private int classBadgeId;
    private String expiredStatus;
    /**
     * Starts true for objects built with the no-arg constructor, so booking stays enabled unless
     * JSON or setEnableBook says otherwise. The Parcel constructor overwrites it with the stored
     * byte.
     */
    private boolean isEnableBook = true;
    private String roomSize;
    private ProjectEntity project;
    private int apartmentProjectId;
    private String unitType;
    private String areaCity;
    private String areaSubdistrict;
    private boolean fromAds;
    private String adminId;
    /**
     * Filled from the JSON key "enable_chat". isEnableChat and setEnableChat read and write it.
     */
    @SerializedName("enable_chat")
    private boolean isEnableChat;
    /**
     * The boolean flag comes from the JSON key "checker", while the agent details come from the
     * separate key "checker_object" below. The two are independent: isChecker reads only this
     * flag, and isMamiChecker only tests checkerAgent for null.
     */
    @SerializedName("checker")
    private boolean isChecker;
    @SerializedName("checker_object")
    private CheckerModel checkerAgent;
    private LevelInfoModel levelInfo;
    private boolean isFlashSale;
    private int clickCount;
    private int facilityCount;
    /**
     * Single price format read by isAvailableDiscount. It is not written to the parcel, so on a
     * parceled copy it is null and isAvailableDiscount returns false. priceTitleFormats, the
     * plural field, is parceled.
     */
    private PriceFormatEntity priceTitleFormat;
    private AllPriceFormatEntity priceTitleFormats;
    private FlashSaleRunningEntity flashSale;
    private BookingAcceptanceRateEntity booking;
    /**
     * Filled from the JSON key "down_payment_is_active". It has only a getter in this class, so it
     * changes through JSON or the parcel.
     */
    @SerializedName("down_payment_is_active")
    private boolean isDownPaymentActive;
    private ApartmentTypeEntity unitTypeRooms;
    private List<PricePropertyComponentEntity> priceComponents;
    private List<PropertyUnitEntity> unitPropertiesObject;
    private List<CategoriesEntity> categoryFacilities;
    private List<PriceFormatEntity> otherDiscounts;
    private List<GoldplusBenefitEntity> benefit;
    private boolean isBookingWithCalendar;
    /**
     * The facility id lists come only from JSON or their setters and are not written to the
     * parcel. A parceled copy has all three null.
     */
    private List<Integer> facRoomIds;
    private List<Integer> facBathIds;
    private List<Integer> facShareIds;
    /**
     * Read and written through getAgentName and setAgentName, not through accessors named after
     * the field.
     */
    private String agentStatus;
    private boolean hasRecommendation;
    private boolean isVerifiedOwner;

    /**
     * Used when code or Gson builds an empty entity. Other fields keep their Java defaults except
     * isEnableBook, which its initializer sets to true.
     */
    public PropertyEntity() {
        isHeader = false;
    }

    /**
     * Rebuilds an entity in the exact order writeToParcel wrote it: ints, then booleans as bytes,
     * then single Parcelables, string lists, typed lists, strings, and finally doubles. Adding,
     * removing or reordering a field here without the same change in writeToParcel shifts every
     * later read and corrupts the object.
     */
    protected PropertyEntity(Parcel in) {
        status = in.readInt();
        availableRoom = in.readInt();
        reviewCount = in.readInt();
        price = in.readInt();
        clickCount = in.readInt();
        apartmentProjectId = in.readInt();
        classBadgeId = in.readInt();
        facilityCount = in.readInt();
        priceDaily = in.readInt();
        priceWeekly = in.readInt();
        priceMonthly = in.readInt();
        priceYearly = in.readInt();
        goldplus = in.readInt();
        replyAverageTime = in.readInt();
        numberSuccessOwnerTrx = in.readInt();
        numberSuccessKosTrx = in.readInt();
        // Each boolean was written as a single byte, 1 or 0. Any non-zero byte reads back as true.
        availableRating = in.readByte() != 0;
        loveByMe = in.readByte() != 0;
        statusSurvey = in.readByte() != 0;
        visited = in.readByte() != 0;
        hasRoundPhoto = in.readByte() != 0;
        isPromoted = in.readByte() != 0;
        isPremiumOwner = in.readByte() != 0;
        isBooking = in.readByte() != 0;
        isMamirooms = in.readByte() != 0;
        alreadyBooked = in.readByte() != 0;
        isEnableBook = in.readByte() != 0;
        ownedByMe = in.readByte() != 0;
        expiredPhone = in.readByte() != 0;
        fromAds = in.readByte() != 0;
        isEnableChat = in.readByte() != 0;
        isChecker = in.readByte() != 0;
        isFlashSale = in.readByte() != 0;
        isBookingWithCalendar = in.readByte() != 0;
        isDownPaymentActive = in.readByte() != 0;
        hasRecommendation = in.readByte() != 0;
        isVerifiedOwner = in.readByte() != 0;
        // readParcelable uses the given class loader to find the nested type's creator. A null
        // written by writeParcelable reads back as null.
        allRating = in.readParcelable(RatingVariableEntity.class.getClassLoader());
        photoUrl = in.readParcelable(PhotoUrlEntity.class.getClassLoader());
        verificationStatus = in.readParcelable(VerificationEntity.class.getClassLoader());
        toast = in.readParcelable(ToastEntity.class.getClassLoader());
        label = in.readParcelable(LabelRoomEntity.class.getClassLoader());
        promotion = in.readParcelable(OwnerPromotionEntity.class.getClassLoader());
        unitTypeRooms = in.readParcelable(ApartmentTypeEntity.class.getClassLoader());
        project = in.readParcelable(ApartmentTypeEntity.class.getClassLoader());
        unitProperties = in.readParcelable(UnitPropertiesModel.class.getClassLoader());
        checkerAgent = in.readParcelable(CheckerModel.class.getClassLoader());
        levelInfo = in.readParcelable(LevelInfoModel.class.getClassLoader());
        priceTitleFormats = in.readParcelable(AllPriceFormatEntity.class.getClassLoader());
        flashSale = in.readParcelable(FlashSaleRunningEntity.class.getClassLoader());
        booking = in.readParcelable(BookingAcceptanceRateEntity.class.getClassLoader());
        // String lists written with writeStringList come back as new ArrayLists. A null list
        // written reads back as null.
        facRoom = in.createStringArrayList();
        facBath = in.createStringArrayList();
        facShare = in.createStringArrayList();
        facNear = in.createStringArrayList();
        facilityPhotos = in.createStringArrayList();
        topFacility = in.createStringArrayList();
        // Each typed list needs the CREATOR of its element type, and it must match the element
        // type passed to writeTypedList at the same position in writeToParcel.
        cards = in.createTypedArrayList(CardEntity.CREATOR);
        facRoomIcon = in.createTypedArrayList(FacDetailEntity.CREATOR);
        facShareIcon = in.createTypedArrayList(FacDetailEntity.CREATOR);
        facBathIcon = in.createTypedArrayList(FacDetailEntity.CREATOR);
        facNearIcon = in.createTypedArrayList(FacDetailEntity.CREATOR);
        facParkIcon = in.createTypedArrayList(FacDetailEntity.CREATOR);
        facPriceIcon = in.createTypedArrayList(FacDetailEntity.CREATOR);
        topFacilities = in.createTypedArrayList(FacDetailEntity.CREATOR);
        kosRuleIcon = in.createTypedArrayList(FacDetailEntity.CREATOR);
        // Uses this class's own CREATOR, so every related listing is rebuilt through this same
        // constructor, including its own related list.
        related = in.createTypedArrayList(PropertyEntity.CREATOR);
        labelArray = in.createTypedArrayList(LabelRoomEntity.CREATOR);
        reviews = in.createTypedArrayList(RoomReviewEntity.CREATOR);
        priceComponents = in.createTypedArrayList(PricePropertyComponentEntity.CREATOR);
        unitPropertiesObject = in.createTypedArrayList(PropertyUnitEntity.CREATOR);
        categoryFacilities = in.createTypedArrayList(CategoriesEntity.CREATOR);
        otherDiscounts = in.createTypedArrayList(PriceFormatEntity.CREATOR);
        benefit = in.createTypedArrayList(GoldplusBenefitEntity.CREATOR);
        ratingString = in.readString();
        gender = in.readString();
        user = in.readString();
        adminId = in.readString();
        areaCity = in.readString();
        areaSubdistrict = in.readString();
        city = in.readString();
        address = in.readString();
        agentStatus = in.readString();
        roomSize = in.readString();
        title = in.readString();
        roomCount = in.readString();
        shareUrl = in.readString();
        facRoomOther = in.readString();
        facBathOther = in.readString();
        minMonth = in.readString();
        photoRoundUrl = in.readString();
        // ownerPhone is declared further down, next to CREATOR. Java allows that, and it still
        // occupies this position in the string block on both the read and write side.
        ownerPhone = in.readString();
        statusTitle = in.readString();
        locationId = in.readString();
        roomTitle = in.readString();
        priceTitle = in.readString();
        id = in.readString();
        priceTitleTime = in.readString();
        priceDailyTime = in.readString();
        priceWeeklyTime = in.readString();
        priceMonthlyTime = in.readString();
        priceYearlyTime = in.readString();
        priceRemark = in.readString();
        nameSlug = in.readString();
        priceMarker = in.readString();
        remarks = in.readString();
        description = in.readString();
        youtubeId = in.readString();
        updatedAt = in.readString();
        updated = in.readString();
        ownerId = in.readString();
        ownerName = in.readString();
        ownerPhotoUrl = in.readString();
        promoTitle = in.readString();
        unitType = in.readString();
        floor = in.readString();
        furnishedStatus = in.readString();
        size = in.readString();
        expiredStatus = in.readString();
        online = in.readString();
        phoneMasked = in.readString();
        subdistrict = in.readString();
        classBadge = in.readString();
        vrtourLink = in.readString();
        uniqueCode = in.readString();
        goldplusStatus = in.readString();
        areaLabel = in.readString();
        lpl = in.readString();
        formattedUpdatedAt = in.readString();
        // The three doubles close the parcel and must stay in the order latitude, longitude,
        // rating in both methods.
        latitude = in.readDouble();
        longitude = in.readDouble();
        rating = in.readDouble();
    }

    /**
     * Reports the boolean flag, not the header text. getHeader returns the text.
     */
    public boolean isHeader() {
        return isHeader;
    }

    /**
     * Overloaded with setHeader(String), and the argument type picks which one runs. Passing a
     * boolean sets only isHeader and leaves the header text untouched.
     */
    public void setHeader(boolean header) {
        isHeader = header;
    }

    public String getHeader() {
        return header;
    }

    /**
     * Sets only the header text. It does not switch isHeader on, so callers that want a header row
     * call both overloads.
     */
    public void setHeader(String header) {
        this.header = header;

    }

    public boolean isStatusSurvey() {
        return statusSurvey;
    }

    public void setStatusSurvey(boolean statusSurvey) {
        this.statusSurvey = statusSurvey;
    }

    public boolean isBooking() {
        return isBooking;
    }

    public void setBooking(boolean booking) {
        isBooking = booking;
    }

    public boolean isMamirooms() {
        return isMamirooms;
    }

    public void setMamirooms(boolean mamirooms) {
        isMamirooms = mamirooms;
    }

    public boolean isAlreadyBooked() {
        return alreadyBooked;
    }

    public void setAlreadyBooked(boolean alreadyBooked) {
        this.alreadyBooked = alreadyBooked;
    }

    public boolean isEnableBook() {
        return isEnableBook;
    }

    public void setEnableBook(boolean enableBook) {
        isEnableBook = enableBook;
    }

    public String getExpiredStatus() {
        return expiredStatus;
    }

    public void setExpiredStatus(String expiredStatus) {
        this.expiredStatus = expiredStatus;
    }

    public int getApartmentProjectId() {
        return apartmentProjectId;
    }

    public void setApartmentProjectId(int apartmentProjectId) {
        this.apartmentProjectId = apartmentProjectId;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public int getClassBadgeId() {
        return classBadgeId;
    }

    public void setClassBadgeId(int classBadgeId) {
        this.classBadgeId = classBadgeId;
    }

    public int getFacilityCount() {
        return facilityCount;
    }

    public void setFacilityCount(int facilityCount) {
        this.facilityCount = facilityCount;
    }

    public void setPriceTitleFormat(PriceFormatEntity priceTitleFormat) {
        this.priceTitleFormat = priceTitleFormat;
    }

    public PriceFormatEntity getPriceTitleFormat() {
        return priceTitleFormat;
    }

    public AllPriceFormatEntity getPriceTitleFormats() {
        return priceTitleFormats;
    }

    public void setPriceTitleFormats(AllPriceFormatEntity priceTitleFormats) {
        this.priceTitleFormats = priceTitleFormats;
    }

    public CheckerModel getCheckerAgent() {
        return checkerAgent;
    }

    public void setCheckerAgent(CheckerModel checkerAgent) {
        this.checkerAgent = checkerAgent;
    }

    public LevelInfoModel getLevelInfo() {
        return levelInfo;
    }

    public void setLevelInfo(LevelInfoModel levelInfo) {
        this.levelInfo = levelInfo;
    }

    public FlashSaleRunningEntity getFlashSale() {
        return flashSale;
    }

    public void setFlashSale(FlashSaleRunningEntity flashSale) {
        this.flashSale = flashSale;
    }

    public BookingAcceptanceRateEntity getBooking() {
        return booking;
    }

    public void setBooking(BookingAcceptanceRateEntity booking) {
        this.booking = booking;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public ApartmentTypeEntity getUnitTypeRooms() {
        return unitTypeRooms;
    }

    public void setUnitTypeRooms(ApartmentTypeEntity unitTypeRooms) {
        this.unitTypeRooms = unitTypeRooms;
    }

    public ProjectEntity getProject() {
        return project;
    }

    public void setProject(ProjectEntity project) {
        this.project = project;
    }

    public List<PricePropertyComponentEntity> getPriceComponents() {
        return priceComponents;
    }

    public void setPriceComponents(List<PricePropertyComponentEntity> priceComponents) {
        this.priceComponents = priceComponents;
    }

    public List<PropertyUnitEntity> getUnitPropertiesObject() {
        return unitPropertiesObject;
    }

    public void setUnitPropertiesObject(List<PropertyUnitEntity> unitPropertiesObject) {
        this.unitPropertiesObject = unitPropertiesObject;
    }

    public List<CategoriesEntity> getCategoryFacilities() {
        return categoryFacilities;
    }

    public void setCategoryFacilities(List<CategoriesEntity> categoryFacilities) {
        this.categoryFacilities = categoryFacilities;
    }

    public List<PriceFormatEntity> getOtherDiscounts() {
        return otherDiscounts;
    }

    public void setOtherDiscounts(List<PriceFormatEntity> otherDiscounts) {
        this.otherDiscounts = otherDiscounts;
    }

    public List<GoldplusBenefitEntity> getBenefit() {
        return benefit;
    }

    public void setBenefit(List<GoldplusBenefitEntity> benefit) {
        this.benefit = benefit;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFurnishedStatus() {
        return furnishedStatus;
    }

    public void setFurnishedStatus(String furnishedStatus) {
        this.furnishedStatus = furnishedStatus;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getAreaCity() {
        return areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getAreaSubdistrict() {
        return areaSubdistrict;
    }

    public void setAreaSubdistrict(String areaSubdistrict) {
        this.areaSubdistrict = areaSubdistrict;
    }

    public boolean isFromAds() {
        return fromAds;
    }

    public void setFromAds(boolean fromAds) {
        this.fromAds = fromAds;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public String getRatingString() {
        return ratingString;
    }

    public void setRatingString(String ratingString) {
        this.ratingString = ratingString;
    }

    public String getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(String roomCount) {
        this.roomCount = roomCount;
    }

    public List<LabelRoomEntity> getLabelArray() {
        return labelArray;
    }

    public void setLabelArray(List<LabelRoomEntity> labelArray) {
        this.labelArray = labelArray;
    }

    public LabelRoomEntity getLabel() {
        return label;
    }

    public void setLabel(LabelRoomEntity label) {
        this.label = label;
    }

    public int getAvailableRoom() {
        return availableRoom;
    }

    public void setAvailableRoom(int availableRoom) {
        this.availableRoom = availableRoom;
    }

    /**
     * Returns the agentStatus field. There is no separate agent-name field.
     */
    public String getAgentName() {
        return agentStatus;
    }

    /**
     * Writes into agentStatus, so setAgentName and getAgentName round-trip the same value.
     */
    public void setAgentName(String agentName) {
        this.agentStatus = agentName;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getRoomSize() {
        return roomSize;
    }

    public void setRoomSize(String roomSize) {
        this.roomSize = roomSize;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getAreaLabel() {
        return areaLabel;
    }

    public void setAreaLabel(String areaLabel) {
        this.areaLabel = areaLabel;
    }

    public boolean isVisited() {
        return visited;
    }

    public String getPhoneMasked() {
        return phoneMasked;
    }

    public void setPhoneMasked(String phoneMasked) {
        this.phoneMasked = phoneMasked;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }

    /**
     * Reads hasRoundPhoto, the boolean flag. isValidRoundPhoto separately checks whether
     * photoRoundUrl holds non-blank text, and the two can disagree.
     */
    public boolean isPhotoRound() {
        return hasRoundPhoto;
    }

    public void setPhotoRound(boolean photoRound) {
        this.hasRoundPhoto = photoRound;
    }

    public boolean isEnableChat() {
        return isEnableChat;
    }

    public void setEnableChat(boolean enableChat) {
        isEnableChat = enableChat;
    }

    public boolean isChecker() {
        return isChecker;
    }

    public void setChecker(boolean checker) {
        isChecker = checker;
    }

    public boolean isFlashSale() {
        return isFlashSale;
    }

    public void setFlashSale(boolean flashSale) {
        isFlashSale = flashSale;
    }

    /**
     * Has no setter in this class. The value comes from JSON or the parcel byte.
     */
    public boolean isBookingWithCalendar() {
        return isBookingWithCalendar;
    }

    public boolean isDownPaymentActive() {
        return isDownPaymentActive;
    }

    public boolean isHasRecommendation() {
        return hasRecommendation;
    }

    public void setHasRecommendation(boolean hasRecommendation) {
        this.hasRecommendation = hasRecommendation;
    }

    public boolean isVerifiedOwner() {
        return isVerifiedOwner;
    }

    public void setVerifiedOwner(boolean verifiedOwner) {
        isVerifiedOwner = verifiedOwner;
    }

    public String getPriceMonthlyTime() {
        return priceMonthlyTime;
    }

    public void setPriceMonthlyTime(String priceMonthlyTime) {
        this.priceMonthlyTime = priceMonthlyTime;
    }

    public String getPriceYearlyTime() {
        return priceYearlyTime;
    }

    public void setPriceYearlyTime(String priceYearlyTime) {
        this.priceYearlyTime = priceYearlyTime;
    }

    public List<String> getFacilityPhotos() {
        return facilityPhotos;
    }

    public void setFacilityPhotos(List<String> facilityPhotos) {
        this.facilityPhotos = facilityPhotos;
    }

    public List<String> getTopFacility() {
        return topFacility;
    }

    public void setTopFacility(List<String> topFacility) {
        this.topFacility = topFacility;
    }

    /**
     * ownerPhone is written to and read from the parcel like the other string fields, between
     * photoRoundUrl and statusTitle.
     */
    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getPhotoRoundUrl() {
        return photoRoundUrl;
    }

    public void setPhotoRoundUrl(String photoRoundUrl) {
        this.photoRoundUrl = photoRoundUrl;
    }

    public ToastEntity getToast() {
        return toast;
    }

    public void setToast(ToastEntity toast) {
        this.toast = toast;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }


    public List<Integer> getFacBathIds() {
        return facBathIds;
    }

    public void setFacBathIds(List<Integer> facBathIds) {
        this.facBathIds = facBathIds;
    }

    public List<Integer> getFacRoomIds() {
        return facRoomIds;
    }

    public void setFacRoomIds(List<Integer> facRoomIds) {
        this.facRoomIds = facRoomIds;
    }

    public List<Integer> getFacShareIds() {
        return facShareIds;
    }

    public void setFacShareIds(List<Integer> facShareIds) {
        this.facShareIds = facShareIds;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPriceTitle() {
        return priceTitle;
    }

    public void setPriceTitle(String priceTitle) {
        this.priceTitle = priceTitle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<List<String>> getTags() {
        return tags;
    }

    public void setTags(List<List<String>> tags) {
        this.tags = tags;
    }

    public boolean isAvailableRating() {
        return availableRating;
    }

    public void setAvailableRating(boolean availableRating) {
        this.availableRating = availableRating;
    }

    public RatingVariableEntity getAllRating() {
        return allRating;
    }

    public void setAllRating(RatingVariableEntity allRating) {
        this.allRating = allRating;
    }

    public boolean isLoveByMe() {
        return loveByMe;
    }

    public void setLoveByMe(boolean loveByMe) {
        this.loveByMe = loveByMe;
    }

    public PhotoUrlEntity getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(PhotoUrlEntity photoUrl) {
        this.photoUrl = photoUrl;
    }


    public VerificationEntity getVerificationStatus() {
        return verificationStatus;
    }

    public void setVerificationStatus(VerificationEntity verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    /**
     * Never returns null. An unset gender becomes "", so callers can compare against PRIA, WANITA
     * or UMUM with equals without a null check.
     */
    public String getGender() {
        if (gender != null) {
            return gender;
        }
        return "";
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getPriceDaily() {
        return priceDaily;
    }

    public void setPriceDaily(int priceDaily) {
        this.priceDaily = priceDaily;
    }

    public int getPriceWeekly() {
        return priceWeekly;
    }

    public void setPriceWeekly(int priceWeekly) {
        this.priceWeekly = priceWeekly;
    }

    public int getPriceMonthly() {
        return priceMonthly;
    }

    public void setPriceMonthly(int priceMonthly) {
        this.priceMonthly = priceMonthly;
    }

    public int getPriceYearly() {
        return priceYearly;
    }

    public void setPriceYearly(int priceYearly) {
        this.priceYearly = priceYearly;
    }

    public int getGoldplus() {
        return goldplus;
    }

    public void setGoldplus(int goldplus) {
        this.goldplus = goldplus;
    }

    public int getReplyAverageTime() {
        return replyAverageTime;
    }

    public void setReplyAverageTime(int replyAverageTime) {
        this.replyAverageTime = replyAverageTime;
    }

    public int getNumberSuccessOwnerTrx() {
        return numberSuccessOwnerTrx;
    }

    public void setNumberSuccessOwnerTrx(int numberSuccessOwnerTrx) {
        this.numberSuccessOwnerTrx = numberSuccessOwnerTrx;
    }

    public int getNumberSuccessKosTrx() {
        return numberSuccessKosTrx;
    }

    public void setNumberSuccessKosTrx(int numberSuccessKosTrx) {
        this.numberSuccessKosTrx = numberSuccessKosTrx;
    }

    public List<String> getFacRoom() {
        return facRoom;
    }

    public void setFacRoom(List<String> facRoom) {
        this.facRoom = facRoom;
    }

    public String getFacRoomOther() {
        return facRoomOther;
    }

    public void setFacRoomOther(String facRoomOther) {
        this.facRoomOther = facRoomOther;
    }

    public List<String> getFacBath() {
        return facBath;
    }

    public void setFacBath(List<String> facBath) {
        this.facBath = facBath;
    }

    public String getFacBathOther() {
        return facBathOther;
    }

    public void setFacBathOther(String facBathOther) {
        this.facBathOther = facBathOther;
    }

    public List<String> getFacShare() {
        return facShare;
    }

    public void setFacShare(List<String> facShare) {
        this.facShare = facShare;
    }

    public List<String> getFacNear() {
        return facNear;
    }

    public void setFacNear(List<String> facNear) {
        this.facNear = facNear;
    }

    public List<CardEntity> getCards() {
        return cards;
    }

    public void setCards(List<CardEntity> cards) {
        this.cards = cards;
    }

    public List<FacDetailEntity> getFacRoomIcon() {
        return facRoomIcon;
    }

    public void setFacRoomIcon(List<FacDetailEntity> facRoomIcon) {
        this.facRoomIcon = facRoomIcon;
    }

    public List<FacDetailEntity> getFacBathIcon() {
        return facBathIcon;
    }

    public void setFacBathIcon(List<FacDetailEntity> facBathIcon) {
        this.facBathIcon = facBathIcon;
    }

    public List<FacDetailEntity> getFacShareIcon() {
        return facShareIcon;
    }

    public void setFacShareIcon(List<FacDetailEntity> facShareIcon) {
        this.facShareIcon = facShareIcon;
    }

    public List<FacDetailEntity> getFacNearIcon() {
        return facNearIcon;
    }

    public void setFacNearIcon(List<FacDetailEntity> facNearIcon) {
        this.facNearIcon = facNearIcon;
    }

    public List<FacDetailEntity> getFacParkIcon() {
        return facParkIcon;
    }

    public void setFacParkIcon(List<FacDetailEntity> facParkIcon) {
        this.facParkIcon = facParkIcon;
    }

    public List<FacDetailEntity> getFacPriceIcon() {
        return facPriceIcon;
    }

    public void setFacPriceIcon(List<FacDetailEntity> facPriceIcon) {
        this.facPriceIcon = facPriceIcon;
    }

    public List<FacDetailEntity> getTopFacilities() {
        return topFacilities;
    }

    public void setTopFacilities(List<FacDetailEntity> topFacilities) {
        this.topFacilities = topFacilities;
    }

    public List<FacDetailEntity> getKosRuleIcon() {
        return kosRuleIcon;
    }

    public void setKosRuleIcon(List<FacDetailEntity> kosRuleIcon) {
        this.kosRuleIcon = kosRuleIcon;
    }

    public String getMinMonth() {
        return minMonth;
    }

    public void setMinMonth(String minMonth) {
        this.minMonth = minMonth;
    }

    public String getPriceTitleTime() {
        return priceTitleTime;
    }

    public void setPriceTitleTime(String priceTitleTime) {
        this.priceTitleTime = priceTitleTime;
    }

    public List<PropertyEntity> getRelated() {
        return related;
    }

    public void setRelated(List<PropertyEntity> related) {
        this.related = related;
    }

    public List<RoomReviewEntity> getReviews() {
        return reviews;
    }

    public void setReviews(List<RoomReviewEntity> reviews) {
        this.reviews = reviews;
    }

    public String getNameSlug() {
        return nameSlug;
    }

    public void setNameSlug(String nameSlug) {
        this.nameSlug = nameSlug;
    }

    public String getPriceDailyTime() {
        return priceDailyTime;
    }

    public void setPriceDailyTime(String priceDailyTime) {
        this.priceDailyTime = priceDailyTime;
    }

    public String getPriceWeeklyTime() {
        return priceWeeklyTime;
    }

    public void setPriceWeeklyTime(String priceWeeklyTime) {
        this.priceWeeklyTime = priceWeeklyTime;
    }

    public String getPriceMarker() {
        return priceMarker;
    }

    public void setPriceMarker(String priceMarker) {
        this.priceMarker = priceMarker;
    }

    public String getDescription() {
        return description;
    }

    public String getPriceRemark() {
        return priceRemark;
    }

    public void setPriceRemark(String priceRemark) {
        this.priceRemark = priceRemark;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public void setYoutubeId(String youtubeId) {
        this.youtubeId = youtubeId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getUpdated() {
        return updated;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerPhotoUrl() {
        return ownerPhotoUrl;
    }

    public void setOwnerPhotoUrl(String ownerPhotoUrl) {
        this.ownerPhotoUrl = ownerPhotoUrl;
    }

    public boolean isPromoted() {
        return isPromoted;
    }

    public void setPromoted(boolean promoted) {
        isPromoted = promoted;
    }

    public boolean isPremiumOwner() {
        return isPremiumOwner;
    }

    public void setPremiumOwner(boolean premiumOwner) {
        isPremiumOwner = premiumOwner;
    }

    public boolean isExpiredPhone() {
        return expiredPhone;
    }

    public void setExpiredPhone(boolean expiredPhone) {
        this.expiredPhone = expiredPhone;
    }

    public boolean isOwnedByMe() {
        return ownedByMe;
    }

    public void setOwnedByMe(boolean ownedByMe) {
        this.ownedByMe = ownedByMe;
    }

    public OwnerPromotionEntity getPromotion() {
        return promotion;
    }

    public void setPromotion(OwnerPromotionEntity promotion) {
        this.promotion = promotion;
    }

    public String getPromoTitle() {
        return promoTitle;
    }

    public void setPromoTitle(String promoTitle) {
        this.promoTitle = promoTitle;
    }

    public String getSubdistrict() {
        return subdistrict;
    }

    public void setSubdistrict(String subdistrict) {
        this.subdistrict = subdistrict;
    }

    public String getVrtourLink() {
        return vrtourLink;
    }

    public void setVrtourLink(String vrtourLink) {
        this.vrtourLink = vrtourLink;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public String getGoldplusStatus() {
        return goldplusStatus;
    }

    public void setGoldplusStatus(String goldplusStatus) {
        this.goldplusStatus = goldplusStatus;
    }

    public String getLpl() {
        return lpl;
    }

    public void setLpl(String lpl) {
        this.lpl = lpl;
    }

    public String getFormattedUpdatedAt() {
        return formattedUpdatedAt;
    }

    public void setFormattedUpdatedAt(String formattedUpdatedAt) {
        this.formattedUpdatedAt = formattedUpdatedAt;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getClassBadge() {
        return classBadge;
    }

    public void setClassBadge(String classBadge) {
        this.classBadge = classBadge;
    }

    public UnitPropertiesModel getUnitProperties() {
        return unitProperties;
    }

    public void setUnitProperties(UnitPropertiesModel unitProperties) {
        this.unitProperties = unitProperties;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    /**
     * Android uses this creator to rebuild entities from a parcel and to allocate arrays of them.
     * The Parcel constructor and the related list both depend on it.
     */
    public static final Parcelable.Creator<PropertyEntity> CREATOR = new Parcelable.Creator<PropertyEntity>() {
        @Override
        public PropertyEntity createFromParcel(Parcel in) {
            return new PropertyEntity(in);
        }

        @Override
        public PropertyEntity[] newArray(int size) {
            return new PropertyEntity[size];
        }
    };

    private String ownerPhone;

    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeInt(availableRoom);
        dest.writeInt(reviewCount);
        dest.writeInt(price);
        dest.writeInt(clickCount);
        dest.writeInt(apartmentProjectId);
        dest.writeInt(classBadgeId);
        dest.writeInt(facilityCount);
        dest.writeInt(priceDaily);
        dest.writeInt(priceWeekly);
        dest.writeInt(priceMonthly);
        dest.writeInt(priceYearly);
        dest.writeInt(goldplus);
        dest.writeInt(replyAverageTime);
        dest.writeInt(numberSuccessOwnerTrx);
        dest.writeInt(numberSuccessKosTrx);
        // Booleans are stored as one byte each, 1 for true and 0 for false, matching the non-zero
        // test on the read side.
        dest.writeByte((byte) (availableRating ? 1 : 0));
        dest.writeByte((byte) (loveByMe ? 1 : 0));
        dest.writeByte((byte) (statusSurvey ? 1 : 0));
        dest.writeByte((byte) (visited ? 1 : 0));
        dest.writeByte((byte) (hasRoundPhoto ? 1 : 0));
        dest.writeByte((byte) (isPromoted ? 1 : 0));
        dest.writeByte((byte) (isPremiumOwner ? 1 : 0));
        dest.writeByte((byte) (isBooking ? 1 : 0));
        dest.writeByte((byte) (isMamirooms ? 1 : 0));
        dest.writeByte((byte) (alreadyBooked ? 1 : 0));
        dest.writeByte((byte) (isEnableBook ? 1 : 0));
        dest.writeByte((byte) (ownedByMe ? 1 : 0));
        dest.writeByte((byte) (expiredPhone ? 1 : 0));
        dest.writeByte((byte) (fromAds ? 1 : 0));
        dest.writeByte((byte) (isEnableChat ? 1 : 0));
        dest.writeByte((byte) (isChecker ? 1 : 0));
        dest.writeByte((byte) (isFlashSale ? 1 : 0));
        dest.writeByte((byte) (isBookingWithCalendar ? 1 : 0));
        dest.writeByte((byte) (isDownPaymentActive ? 1 : 0));
        dest.writeByte((byte) (hasRecommendation ? 1 : 0));
        dest.writeByte((byte) (isVerifiedOwner ? 1 : 0));
        // writeParcelable stores the nested object's class name before its content, so a null here
        // reads back as null. Each nested type must itself be Parcelable.
        dest.writeParcelable(allRating, flags);
        dest.writeParcelable(photoUrl, flags);
        dest.writeParcelable(verificationStatus, flags);
        dest.writeParcelable(toast, flags);
        dest.writeParcelable(label, flags);
        dest.writeParcelable(promotion, flags);
        dest.writeParcelable(unitTypeRooms, flags);
        dest.writeParcelable(project, flags);
        dest.writeParcelable(unitProperties, flags);
        dest.writeParcelable(checkerAgent, flags);
        dest.writeParcelable(levelInfo, flags);
        dest.writeParcelable(priceTitleFormats, flags);
        dest.writeParcelable(flashSale, flags);
        dest.writeParcelable(booking, flags);
        // A null string list is recorded as null and reads back as null, not as an empty list.
        dest.writeStringList(facRoom);
        dest.writeStringList(facBath);
        dest.writeStringList(facShare);
        dest.writeStringList(facNear);
        dest.writeStringList(facilityPhotos);
        dest.writeStringList(topFacility);
        // writeTypedList writes each element through its own writeToParcel without a class name.
        // That is why the read side must supply the matching CREATOR for every list.
        dest.writeTypedList(cards);
        dest.writeTypedList(facRoomIcon);
        dest.writeTypedList(facShareIcon);
        dest.writeTypedList(facBathIcon);
        dest.writeTypedList(facNearIcon);
        dest.writeTypedList(facParkIcon);
        dest.writeTypedList(facPriceIcon);
        dest.writeTypedList(topFacilities);
        dest.writeTypedList(kosRuleIcon);
        // Each related listing is fully written through this same method, so its nested related
        // list is written too. The parcel grows with the depth and width of that tree.
        dest.writeTypedList(related);
        dest.writeTypedList(labelArray);
        dest.writeTypedList(reviews);
        dest.writeTypedList(priceComponents);
        dest.writeTypedList(unitPropertiesObject);
        dest.writeTypedList(categoryFacilities);
        dest.writeTypedList(otherDiscounts);
        dest.writeTypedList(benefit);
        // Strings are written in one long block. The position of each one here must match the
        // Parcel constructor exactly, including ownerPhone between photoRoundUrl and statusTitle.
        dest.writeString(ratingString);
        dest.writeString(gender);
        dest.writeString(user);
        dest.writeString(adminId);
        dest.writeString(areaCity);
        dest.writeString(areaSubdistrict);
        dest.writeString(city);
        dest.writeString(address);
        dest.writeString(agentStatus);
        dest.writeString(roomSize);
        dest.writeString(title);
        dest.writeString(roomCount);
        dest.writeString(shareUrl);
        dest.writeString(facRoomOther);
        dest.writeString(facBathOther);
        dest.writeString(minMonth);
        dest.writeString(photoRoundUrl);
        dest.writeString(ownerPhone);
        dest.writeString(statusTitle);
        dest.writeString(locationId);
        dest.writeString(roomTitle);
        dest.writeString(priceTitle);
        dest.writeString(id);
        dest.writeString(priceTitleTime);
        dest.writeString(priceDailyTime);
        dest.writeString(priceWeeklyTime);
        dest.writeString(priceMonthlyTime);
        dest.writeString(priceYearlyTime);
        dest.writeString(priceRemark);
        dest.writeString(nameSlug);
        dest.writeString(priceMarker);
        dest.writeString(remarks);
        dest.writeString(description);
        dest.writeString(youtubeId);
        dest.writeString(updatedAt);
        dest.writeString(updated);
        dest.writeString(ownerId);
        dest.writeString(ownerName);
        dest.writeString(ownerPhotoUrl);
        dest.writeString(promoTitle);
        dest.writeString(unitType);
        dest.writeString(floor);
        dest.writeString(furnishedStatus);
        dest.writeString(size);
        dest.writeString(expiredStatus);
        dest.writeString(online);
        dest.writeString(phoneMasked);
        dest.writeString(subdistrict);
        dest.writeString(classBadge);
        dest.writeString(vrtourLink);
        dest.writeString(uniqueCode);
        dest.writeString(goldplusStatus);
        dest.writeString(areaLabel);
        dest.writeString(lpl);
        dest.writeString(formattedUpdatedAt);
        // Doubles come last, matching the final three reads in the Parcel constructor.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(rating);
    }

    /**
     * Each class check compares classBadgeId with one fixed id and returns a boxed Boolean. The
     * helpers are mutually exclusive because each tests a different value.
     */
    public Boolean isBasicClass() {
        return classBadgeId == 1;
    }

    public Boolean isBasicPlusClass() {
        return classBadgeId == 11;
    }

    public Boolean isExclusiveClass() {
        return classBadgeId == 2;
    }

    public Boolean isExclusivePlusClass() {
        return classBadgeId == 21;
    }

    public Boolean isExclusiveMaxClass() {
        return classBadgeId == 22;
    }

    public Boolean isResidenceClass() {
        return classBadgeId == 3;
    }

    public Boolean isResidencePlusClass() {
        return classBadgeId == 31;
    }

    public Boolean isResidenceMaxClass() {
        return classBadgeId == 32;
    }

    /**
     * Tries the class checks in order and returns the label of the first match. For example,
     * classBadgeId 21 fails the checks for 1, 11 and 2, then matches isExclusivePlusClass and
     * returns "Exclusive Plus". An id matching none of the eight values, including the default 0,
     * falls through to "Biasa".
     */
    public String getTypeClass() {
        if (isBasicClass()) {
            return "Basic";
        }
        if (isBasicPlusClass()) {
            return "Basic Plus";
        }
        if (isExclusiveClass()) {
            return "Exclusive";
        }
        if (isExclusivePlusClass()) {
            return "Exclusive Plus";
        }
        if (isExclusiveMaxClass()) {
            return "Exclusive Max";
        }
        if (isResidenceClass()) {
            return "Residence";
        }
        if (isResidencePlusClass()) {
            return "Residence Plus";
        }
        if (isResidenceMaxClass()) {
            return "Residence Max";
        }
        return "Biasa";
    }

    /**
     * Status 0 or 1, the values of READY and NONE, count as available. For example, status 2
     * (FULL) returns false.
     */
    public boolean isRoomAvailable() {
        return status == 0 || status == 1;
    }

    /**
     * Picks the label from isBooking and room availability. With isBooking true and status 0, the
     * caller's availableRoomTitle is returned. With isBooking true and status 2, the fixed text
     * "Booking Penuh" is returned. Whenever isBooking is false, the result is "" regardless of
     * status.
     */
    public String getBookingRoomTitle(String availableRoomTitle) {
        if (isBooking() && isRoomAvailable()) {
            return availableRoomTitle;
        }
        else if (isBooking() && !isRoomAvailable()) {
            return "Booking Penuh";
        }

        return "";
    }

    /**
     * The two branches cover both outcomes of isRoomAvailable, so the result always equals
     * isBooking(). It becomes true exactly when getBookingRoomTitle returns a non-empty label,
     * provided the caller's title is not empty.
     */
    public boolean isVisibleBookingRoom() {
        return (isBooking() && isRoomAvailable()) || (isBooking() && !isRoomAvailable());
    }

    /**
     * A promo counts only when promoTitle has text and no discount is shown. For example,
     * promoTitle "Promo" with a non-blank discount returns false, so the discount takes
     * precedence.
     */
    public Boolean isAvailablePromo() {
        return promoTitle != null && !promoTitle.isEmpty() && !isAvailableDiscount();
    }

    /**
     * Requires priceTitleFormat and its discount to be present and non-blank after trimming. A
     * discount of "   " returns false. The value depends on priceTitleFormat, which is not
     * parceled, so it is false on a parceled copy.
     */
    public Boolean isAvailableDiscount() {
        return priceTitleFormat != null && priceTitleFormat.getDiscount() != null && priceTitleFormat.getDiscount().trim().length() > 0;
    }

    /**
     * Prefixes a real daily price with "Rp ". For example, priceDailyTime "150.000" gives "Rp
     * 150.000". An empty string or "0" gives the placeholder "-/hari". The method expects
     * priceDailyTime to be set, because a null value makes isEmpty throw.
     */
    public String getFormatDailyPrice() {
        return !priceDailyTime.isEmpty() && !priceDailyTime.equals("0") ?  "Rp " + priceDailyTime : "-/hari";
    }

    /**
     * Same rule as the daily format. Empty or "0" gives "-/minggu", anything else is prefixed with
     * "Rp ", and priceWeeklyTime must not be null.
     */
    public String getFormatWeeklyPrice() {
        return !priceWeeklyTime.isEmpty() && !priceWeeklyTime.equals("0") ? "Rp " + priceWeeklyTime : "-/minggu";
    }

    /**
     * Same rule for monthly. Empty or "0" gives "-/bulan", and priceMonthlyTime must not be null.
     */
    public String getFormatMonthlyPrice() {
        return !priceMonthlyTime.isEmpty() && !priceMonthlyTime.equals("0") ? "Rp " + priceMonthlyTime : "-/bulan";
    }

    /**
     * Same rule for yearly. Empty or "0" gives "-/tahun", and priceYearlyTime must not be null.
     */
    public String getFormatYearlyPrice() {
        return !priceYearlyTime.isEmpty() && !priceYearlyTime.equals("0") ? "Rp " + priceYearlyTime : "-/tahun";
    }

    /**
     * Checks only for an empty string, so "0" counts as available here even though
     * getFormatDailyPrice shows the placeholder for it. It also expects a non-null priceDailyTime.
     */
    public Boolean isAvailableDailyPrice() {
        return !priceDailyTime.isEmpty();
    }

    /**
     * Same emptiness-only rule for the weekly price. "0" still returns true, and null is not
     * allowed.
     */
    public Boolean isAvailableWeeklyPrice() {
        return !priceWeeklyTime.isEmpty();
    }

    public Boolean isAvailableMonthlyPrice() {
        return !priceMonthlyTime.isEmpty();
    }

    public Boolean isAvailableYearlyPrice() {
        return !priceYearlyTime.isEmpty();
    }

    /**
     * Treats a missing list and an empty list alike, so callers can test the result without a
     * separate null check.
     */
    public Boolean isEmptyRelatedApartment() {
        return related == null || related.isEmpty();
    }

    /**
     * Needs a non-null checker agent and delegates the name and photo checks to CheckerModel.
     * isMamiChecker, by contrast, only tests for null.
     */
    public boolean isValidCheckerAgent() {
        return checkerAgent != null && checkerAgent.isValidName() && checkerAgent.isValidPhotoUrl();
    }

    /**
     * Any non-zero apartmentProjectId marks an apartment. This is exactly the complement of
     * isPropertyKost, so each listing is one or the other.
     */
    public Boolean isPropertyApartment(){
        return apartmentProjectId != 0;
    }

    /**
     * True only when apartmentProjectId is 0, which includes an entity whose id was never set.
     */
    public Boolean isPropertyKost(){
        return apartmentProjectId == 0;
    }

    /**
     * Only checks that a promotion object exists, not its contents.
     */
    public Boolean isValidPromotion() {
        return promotion != null;
    }

    /**
     * Blank after trimming counts as missing. For example, "  " returns false.
     */
    public Boolean isValidYoutubeId() {
        return youtubeId != null && youtubeId.trim().length() != 0;
    }
    public Boolean isValidRoundPhoto() {
        return photoRoundUrl != null && photoRoundUrl.trim().length() != 0;
    }
    public Boolean isValidVrtourLink() {
        return vrtourLink != null && vrtourLink.trim().length() != 0;
    }

    /**
     * True if any one of the three media fields has non-blank text: YouTube id, round-photo URL or
     * VR tour link. It returns false only when all three are null or blank.
     */
    public Boolean isNeedShowTagView() {
        return isValidYoutubeId()  || isValidRoundPhoto() || isValidVrtourLink();
    }

    /**
     * Goes through getUniqueCode, so it reads the same value getRoomName appends. Blank after
     * trimming counts as missing.
     */
    public Boolean isValidUniqueCode() {
        return getUniqueCode() != null && getUniqueCode().trim().length() != 0;
    }

    /**
     * Only tests that checkerAgent was set. Unlike isValidCheckerAgent, it ignores whether the
     * name and photo URL are valid.
     */
    public Boolean isMamiChecker() {
        return checkerAgent != null;
    }

    /**
     * Looks for an exact, case-sensitive element equal to warrantyText in facRoom. facRoom must be
     * non-null, or the contains call throws.
     */
    public Boolean isMoneyBackGuarantee(String warrantyText) {
        return facRoom.contains(warrantyText);
    }

    /**
     * Appends the unique code after a space only when isValidUniqueCode passes. For example,
     * roomTitle "Room A" with uniqueCode "X1" gives "Room A X1", while a blank code returns
     * roomTitle unchanged.
     */
    public String getRoomName() {
        String roomName = roomTitle;

        if (isValidUniqueCode()) {
            roomName = roomTitle + " " + uniqueCode;
        }

        return roomName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Lower-cases minMonth and then expands abbreviations in order. For example, "Min. 3 Bln"
     * becomes "min. 3 bln" and then "minimal 3 bulan". "thn" is replaced before "th" so that "1
     * thn" becomes "1 tahun" rather than "1 tahunn". minMonth must be non-null.
     */
    public String getCleanMinMonth() {
        return minMonth.toLowerCase()
                .replace("min.", "minimal")
                .replace("bln", "bulan")
                .replace("thn", "tahun")
                .replace("th", "tahun");
    }

    /**
     * Zero successful owner transactions means nothing to show, and any other value counts as
     * available.
     */
    public Boolean isAvailableSuccessTransaction() {
        return numberSuccessOwnerTrx != 0;
    }

    /**
     * Zero means no average reply time is known, and any non-zero value counts as available.
     */
    public Boolean isAvailableReplyAverageTime() {
        return replyAverageTime != 0;
    }

}
