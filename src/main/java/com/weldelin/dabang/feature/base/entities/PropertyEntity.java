/*
 * Holds one property listing, with rooms, prices per period, owner data, facilities and booking
 * flags, as Gson fills it from JSON and as Android passes it between components as a Parcelable.
 * writeToParcel and the Parcel constructor walk the fields in one fixed order, grouped by type:
 * ints, boolean bytes, nested parcelables, string lists, typed lists, strings, then doubles.
 * Derived helpers turn raw fields into display values such as per-period price text, the expanded
 * minimum-rent text, the class name for a badge id and the room name with its code, or into yes/no
 * answers for the UI. A few fields (header markers, expanded state, page location, ranking) are
 * set by callers to mark list-display state rather than read from JSON.
 */
package com.weldelin.dabang.feature.base.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.weldelin.dabang.core.dabang.entities.CardEntity;
import com.weldelin.dabang.core.dabang.entities.LabelRoomEntity;
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity;
import com.weldelin.dabang.feature.base.models.CheckerModel;
import com.weldelin.dabang.feature.base.models.LevelInfoModel;
import com.weldelin.dabang.feature.base.models.PropertyKosModel;
import com.weldelin.dabang.feature.base.models.ThematicBadgeModel;
import com.weldelin.dabang.feature.bookingstaysetting.models.BookingStaySettingModel;
import com.weldelin.template.entities.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.weldelin.dabang.models.UnitPropertiesModel;
import com.weldelin.dabang.entities.PromotionQuotaEntity;

/**
 * Entity yang mewakili objek Kos.
 */

public class PropertyEntity extends BaseEntity {

    /**
     * String codes the gender field is expected to hold; nothing in this class compares against
     * them, and getGender turns a null gender into an empty string, which matches none of the
     * three.
     */
    public final static String PRIA = "1";
    public final static String WANITA = "2";
    public final static String UMUM = "0";
    /**
     * Inclusive bound for isRoomLessThanEqualToThree: availableRoom 3 gives true, 4 gives false,
     * and 0 or any negative count also gives true.
     */
    public final static int AVAILABLE_ROOM_THRESHOLD = 3;

    /**
     * Values of status; isRoomAvailable treats READY and NONE as available and FULL, or any other
     * number, as not available, and getBookingRoomTitle builds on that split.
     */
    public final static int READY = 0;
    public final static int NONE = 1;
    public final static int FULL = 2;
    /**
     * Smallest typeCount on the nested property model at which isAnotherPropertyExists answers
     * true; a count of 1 or a null count gives false.
     */
    private static final int MIN_ANOTHER_PROPERTIES = 2;

    /**
     * Gson reads this from the JSON key "_id"; the value also travels through the parcel among the
     * strings.
     */
    @SerializedName("_id")
    private String id;

    /**
     * Expected to be READY, NONE or FULL; when the JSON has no value it stays 0, which equals
     * READY and so reads as available.
     */
    private int status;

    private String address;

    private double latitude;

    private double longitude;

    /**
     * May be null after deserialization; getGender hides that by returning an empty string.
     */
    private String gender;

    private String user;

    private String adminId;

    /**
     * Base text for getRoomName and getRoomNameWithoutUniqueCode; only the latter guards against
     * null and trims it.
     */
    @SerializedName("room-title")
    private String roomTitle;

    @SerializedName("price-title")
    private String priceTitle;

    /**
     * Single price format that isAvailableDiscount inspects, and through it isAvailablePromo;
     * unlike priceTitleFormats it is not written to the parcel, so a copy rebuilt from a Parcel
     * has it null.
     */
    private PriceFormatEntity priceTitleFormat;

    /**
     * Parcelled, unlike priceTitleFormat, so it survives a trip through a Parcel.
     */
    private AllPriceFormatEntity priceTitleFormats;

    private PhotoUrlEntity photoUrl;

    @SerializedName("status-title")
    private String statusTitle;

    private String areaCity;

    private String areaSubdistrict;

    private String city;

    private String title;

    private String locationId;

    /**
     * Raw minimum rent period text; getCleanMinMonth lowercases it and expands its short forms,
     * and calls methods on it directly, so it must be non-null when that runs.
     */
    private String minMonth;

    private String description;

    private String htmlDescription;

    private String youtubeId;

    private List<CardEntity> cards;

    /**
     * Room facility names; isMoneyBackGuarantee searches this list with contains, so it must be
     * non-null when that method runs.
     */
    private List<String> facRoom;

    private List<String> facBath;

    private List<String> facShare;

    private List<String> facNear;

    private List<String> facilityPhotos;

    private List<String> topFacility;

    /**
     * Together with maxAvailableCheckinDate this decides isAvailableBookingDate, which only checks
     * that both are non-null and never parses or orders them.
     */
    private String minAvailableCheckinDate;

    private String maxAvailableCheckinDate;

    private String chatChannel;

    private List<FacDetailEntity> facRoomIcon;

    private List<FacDetailEntity> facShareIcon;

    private List<FacDetailEntity> facBathIcon;

    private List<FacDetailEntity> facNearIcon;

    private List<FacDetailEntity> facParkIcon;

    private List<FacDetailEntity> facPriceIcon;

    private List<FacDetailEntity> topFacilities;

    /**
     * Stored and parcelled as given; no method here derives it from the facility lists.
     */
    private int facilityCount;

    private List<FacDetailEntity> kosRuleIcon;

    /**
     * Compared against AVAILABLE_ROOM_THRESHOLD; nothing in this class keeps it in step with
     * status, so a READY listing can still hold 0 here.
     */
    private int availableRoom;

    private String roomCount;

    private String roomSize;

    private int clickCount;

    private int price;

    /**
     * Not consulted by isShowRating, which looks only at reviewCount and rating.
     */
    private boolean availableRating;

    private String ratingString;

    /**
     * Written last in the parcel; isShowRating treats only values above 0 as a shown rating.
     */
    private double rating;

    private RatingVariableEntity allRating;

    private boolean loveByMe;

    private boolean statusSurvey;

    private boolean visited;

    private boolean hasRoundPhoto;

    private String photoRoundUrl;

    /**
     * Nested listings of the same type; they are parcelled recursively through CREATOR, so each
     * entry carries its own related list and other fields.
     */
    private List<PropertyEntity> related;

    private boolean isPromoted;

    private String ownerPhone;

    private boolean isPremiumOwner;

    private boolean isBooking;

    private boolean isMamirooms;

    /**
     * Not written to the parcel, so it is null on a copy rebuilt from a Parcel.
     */
    private List<List<String>> tags;

    private LabelRoomEntity label;

    private List<LabelRoomEntity> labelArray;

    private OwnerPromotionEntity promotion;

    private boolean alreadyBooked;

    /**
     * Starts true for objects built by the no-arg constructor, including when Gson builds through
     * it and the key is absent; the Parcel constructor overwrites it with the stored byte.
     */
    private boolean isEnableBook = true;

    private List<RoomReviewEntity> reviews;

    private int transactionCount;

    private boolean ownedByMe;
    private boolean expiredPhone;

    private String phoneMasked;

    private String lpl;

    private int goldplus;

    private String goldplusStatus;

    private String furnishedStatus;

    private String updated;

    private String updatedAt;

    private String subdistrict;

    private String nameSlug;

    private String formattedUpdatedAt;

    /**
     * Parcelled as a nested Parcelable and read back with its own class loader.
     */
    private ApartmentTypeEntity unitTypeRooms;

    /**
     * Read and written only through getAgentName and setAgentName, and carried through the parcel;
     * there is no accessor under its own name.
     */
    private String agentStatus;

    private String size;

    private String remarks;

    private String expiredStatus;

    private ToastEntity toast;

    private String online;

    /**
     * Not carried through the parcel, so getBenefit returns null on a copy rebuilt from a Parcel.
     */
    private List<KosBenefitEntity> benefit;

    private String shareUrl;

    private String priceRemark;

    private VerificationEntity verificationStatus;

    /**
     * The JSON key "class" cannot be a Java identifier, so it maps to this field; getTypeClass and
     * the is...Class checks read it.
     */
    @SerializedName("class")
    private int classBadgeId;

    private LevelInfoModel levelInfo;

    private String levelName;

    /**
     * A text badge kept apart from classBadgeId; getTypeClass never reads it, so the two can
     * disagree.
     */
    private String classBadge;

    private String priceMarker;

    private String facRoomOther;

    private String facBathOther;

    private String vrtourLink;

    /**
     * Numeric per-period prices; the display methods use the matching ...Time strings instead, and
     * this class does not keep the two sets in step.
     */
    private int priceDaily;

    private int priceWeekly;

    private int priceMonthly;

    private int priceYearly;

    /**
     * Per-period price text. getFormat...Price treats "" or "0" as no price, while
     * isAvailable...Price treats only "" as no price; both call methods on the field, so it must
     * be non-null before either runs.
     */
    private String priceDailyTime;

    private String priceWeeklyTime;

    private String priceMonthlyTime;

    private String priceYearlyTime;

    private String priceTitleTime;

    /**
     * Appended to the room title by getRoomName only when it is non-blank after trimming.
     */
    private String uniqueCode;

    /**
     * Zero marks the listing as a kost and any other value as an apartment, through isPropertyKost
     * and isPropertyApartment.
     */
    private int apartmentProjectId;

    private ProjectEntity project;

    private UnitPropertiesModel unitProperties;

    private String areaLabel;

    private String kostType;

    /**
     * Any value above 0 makes isShowRating true even when rating is 0.
     */
    private int reviewCount;

    /**
     * Shown as a promo only when no discount is present; isAvailablePromo checks the discount
     * first.
     */
    private String promoTitle;

    private String unitType;

    private List<PropertyUnitEntity> unitPropertiesObject;

    private String floor;

    /**
     * Source of typeCount for isAnotherPropertyExists; parcelled as a nested Parcelable.
     */
    private PropertyKosModel property;

    private List<PricePropertyComponentEntity> priceComponents;

    private ThematicBadgeModel thematicBadge;

    private List<CategoriesEntity> categoryFacilities;

    /**
     * Zero means no reply time in isAvailableReplyAverageTime; any other value, negatives
     * included, counts as present.
     */
    private int replyAverageTime;

    @SerializedName("enable_chat")
    private boolean isEnableChat;

    /**
     * Boolean flag from the JSON key "checker"; isMamiChecker does not read it and looks only at
     * whether checkerAgent is set.
     */
    @SerializedName("checker")
    private boolean isChecker;

    /**
     * Object from the JSON key "checker_object"; its presence drives isMamiChecker, and
     * isValidCheckerAgent also asks it for a valid name and photo URL.
     */
    @SerializedName("checker_object")
    private CheckerModel checkerAgent;

    private FlashSaleRunningEntity flashSale;

    /**
     * Parcelled as a nested object; the separate fomoSignalLabel string is parcelled on its own.
     */
    private FomoSignal fomoSignal;

    // flash sale
    private boolean isFlashSale;

    /**
     * Written as a typed list and rebuilt with the PriceFormatEntity CREATOR.
     */
    private List<PriceFormatEntity> otherDiscounts;

    // booking with calendar
    private boolean isBookingWithCalendar;

    /**
     * Carried through the parcel among the ints; no method here uses it in a derivation.
     */
    private int maxMonthCheckin;

    // dp percentage
    private int dpPercentage;

    // dp percentage
    @SerializedName("down_payment_is_active")
    private boolean isDownPaymentActive;

    // owner booking statistics
    private int numberSuccessOwnerTrx;

    /**
     * isAvailableSuccessTransaction ignores this count and checks only numberSuccessOwnerTrx.
     */
    private int numberSuccessKosTrx;

    // booking
    private BookingAcceptanceRateEntity booking;
    /**
     * Parcelled as a nested object; set through setBookingTerms, which takes the model under a
     * different parameter name.
     */
    private BookingStaySettingModel bookingTerms;

    // booking recommendation
    private boolean hasRecommendation;

    private boolean isVerifiedOwner;

    private boolean isInactiveOwner;

    /**
     * String owner id, separate from the int ownerUserId; the two are stored and parcelled
     * independently.
     */
    private String ownerId;

    private boolean isWaitingListSubmitted;

    private boolean isWaitingListActive;

    private boolean hasAnActiveRoomContract;

    // singgahsini
    private boolean isSinggahsini;

    private boolean isSlowResponseOwner;

    private boolean isApik;

    private boolean hasVideo;

    private boolean isControlledProperty;

    private boolean isElite;
    /**
     * -1 is the "unset" sentinel: getPageLocation returns null for any negative value, and
     * setPageLocation stores -1 when given null.
     */
    private int pageLocation = -1;
    /**
     * Same -1 sentinel rule as pageLocation, applied through getPropertyRanking and
     * setPropertyRanking.
     */
    private int propertyRanking = -1;
    private boolean isMamiprime = false;

    /**
     * Parcelled, unlike the header and section flags below it; read through getIsExpanded.
     */
    private boolean isExpanded;

    private boolean fromAds;

    /**
     * Id lists for bath, room and share facilities; none of the three is written to the parcel, so
     * they are null on a rebuilt copy.
     */
    private List<Integer> facBathIds;

    private List<Integer> facRoomIds;

    private List<Integer> facShareIds;

    /**
     * Only a getter exists in this class and the list is not parcelled, so a rebuilt copy returns
     * null.
     */
    private List<PromotionQuotaEntity> promotions;

    /**
     * Not parcelled; a copy rebuilt from a Parcel always reads false.
     */
    private boolean isFromFavoriteRecommendation;

    /**
     * List-display markers set by callers; none of these five fields is written to the parcel, so
     * they reset to false or null on a rebuilt copy.
     */
    private boolean isPageTitle;
    private boolean isHeader;
    private boolean isExpandedSectionHeader;
    private String header;
    private boolean isEmptyStateSection;

    /**
     * Parcelled as the last string, right before the three doubles.
     */
    private String fomoSignalLabel;

    /**
     * Lets field initializers such as isEnableBook = true and the -1 sentinels take effect on
     * objects not built from a Parcel.
     */
    public PropertyEntity() {
    }

    /**
     * Returns 0 because no field written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is a contract with the Parcel constructor: each value must be read back
     * at the same position and with the same type, or every later field is read from the wrong
     * bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Twenty-two ints go first, in the same order the Parcel constructor reads them.
        dest.writeInt(this.status);
        dest.writeInt(this.availableRoom);
        dest.writeInt(this.reviewCount);
        dest.writeInt(this.price);
        dest.writeInt(this.clickCount);
        dest.writeInt(this.transactionCount);
        dest.writeInt(this.apartmentProjectId);
        dest.writeInt(this.classBadgeId);
        dest.writeInt(this.facilityCount);
        dest.writeInt(this.priceDaily);
        dest.writeInt(this.priceWeekly);
        dest.writeInt(this.priceMonthly);
        dest.writeInt(this.priceYearly);
        dest.writeInt(this.goldplus);
        dest.writeInt(this.replyAverageTime);
        dest.writeInt(this.numberSuccessOwnerTrx);
        dest.writeInt(this.numberSuccessKosTrx);
        dest.writeInt(this.maxMonthCheckin);
        dest.writeInt(this.dpPercentage);
        // ownerUserId is declared near the end of the class but written here among the ints; its
        // read sits at the same position.
        dest.writeInt(this.ownerUserId);
        // The raw int is written, so the -1 sentinel survives the round trip and getPageLocation
        // still returns null afterwards.
        dest.writeInt(this.pageLocation);
        dest.writeInt(this.propertyRanking);
        // Each boolean becomes one byte, 1 or 0, and is read back as "byte != 0"; this block
        // covers 33 flags.
        dest.writeByte((byte) (this.availableRating ? 1 : 0));
        dest.writeByte((byte) (this.loveByMe ? 1 : 0));
        dest.writeByte((byte) (this.statusSurvey ? 1 : 0));
        dest.writeByte((byte) (this.visited ? 1 : 0));
        dest.writeByte((byte) (this.hasRoundPhoto ? 1 : 0));
        dest.writeByte((byte) (this.isPromoted ? 1 : 0));
        dest.writeByte((byte) (this.isPremiumOwner ? 1 : 0));
        dest.writeByte((byte) (this.isBooking ? 1 : 0));
        dest.writeByte((byte) (this.isMamirooms ? 1 : 0));
        dest.writeByte((byte) (this.alreadyBooked ? 1 : 0));
        dest.writeByte((byte) (this.isEnableBook ? 1 : 0));
        dest.writeByte((byte) (this.ownedByMe ? 1 : 0));
        dest.writeByte((byte) (this.expiredPhone ? 1 : 0));
        dest.writeByte((byte) (this.fromAds ? 1 : 0));
        dest.writeByte((byte) (this.isEnableChat ? 1 : 0));
        dest.writeByte((byte) (this.isChecker ? 1 : 0));
        dest.writeByte((byte) (this.isFlashSale ? 1 : 0));
        dest.writeByte((byte) (this.isBookingWithCalendar ? 1 : 0));
        dest.writeByte((byte) (this.isDownPaymentActive ? 1 : 0));
        dest.writeByte((byte) (this.hasRecommendation ? 1 : 0));
        dest.writeByte((byte) (this.isVerifiedOwner ? 1 : 0));
        dest.writeByte((byte) (this.isSinggahsini ? 1 : 0));
        dest.writeByte((byte) (this.isSlowResponseOwner ? 1 : 0));
        dest.writeByte((byte) (this.isApik ? 1 : 0));
        dest.writeByte((byte) (this.hasVideo ? 1 : 0));
        dest.writeByte((byte) (this.isControlledProperty ? 1 : 0));
        dest.writeByte((byte) (this.isElite ? 1 : 0));
        dest.writeByte((byte) (this.isWaitingListSubmitted ? 1 : 0));
        dest.writeByte((byte) (this.isWaitingListActive ? 1 : 0));
        dest.writeByte((byte) (this.hasAnActiveRoomContract ? 1 : 0));
        dest.writeByte((byte) (this.isMamiprime ? 1 : 0));
        dest.writeByte((byte) (this.isExpanded ? 1 : 0));
        dest.writeByte((byte) (this.isInactiveOwner ? 1 : 0));
        // writeParcelable accepts null and writes a marker for it, so a missing nested object
        // comes back as null from readParcelable.
        dest.writeParcelable(this.allRating, flags);
        dest.writeParcelable(this.photoUrl, flags);
        dest.writeParcelable(this.verificationStatus, flags);
        dest.writeParcelable(this.toast, flags);
        dest.writeParcelable(this.label, flags);
        dest.writeParcelable(this.promotion, flags);
        dest.writeParcelable(this.unitTypeRooms, flags);
        dest.writeParcelable(this.project, flags);
        dest.writeParcelable(this.unitProperties, flags);
        dest.writeParcelable(this.checkerAgent, flags);
        dest.writeParcelable(this.levelInfo, flags);
        dest.writeParcelable(this.priceTitleFormats, flags);
        dest.writeParcelable(this.flashSale, flags);
        dest.writeParcelable(this.fomoSignal, flags);
        dest.writeParcelable(this.booking, flags);
        dest.writeParcelable(this.bookingTerms, flags);
        dest.writeParcelable(this.property, flags);
        dest.writeParcelable(this.thematicBadge, flags);
        // A null list is written as length -1, and createStringArrayList then returns null instead
        // of an empty list.
        dest.writeStringList(this.facRoom);
        dest.writeStringList(this.facBath);
        dest.writeStringList(this.facShare);
        dest.writeStringList(this.facNear);
        dest.writeStringList(this.facilityPhotos);
        dest.writeStringList(this.topFacility);
        // Typed lists store only element data, not class names, so the reader must pass the
        // matching CREATOR for each list, as the constructor does.
        dest.writeTypedList(this.cards);
        dest.writeTypedList(this.facRoomIcon);
        dest.writeTypedList(this.facShareIcon);
        dest.writeTypedList(this.facBathIcon);
        dest.writeTypedList(this.facNearIcon);
        dest.writeTypedList(this.facParkIcon);
        dest.writeTypedList(this.facPriceIcon);
        dest.writeTypedList(this.topFacilities);
        dest.writeTypedList(this.kosRuleIcon);
        // Each related listing is written by this same method, so the nesting is recursive and a
        // deep related chain makes a deep parcel.
        dest.writeTypedList(this.related);
        dest.writeTypedList(this.labelArray);
        dest.writeTypedList(this.reviews);
        dest.writeTypedList(this.priceComponents);
        dest.writeTypedList(this.unitPropertiesObject);
        dest.writeTypedList(this.categoryFacilities);
        dest.writeTypedList(this.otherDiscounts);
        // Strings follow in a fixed order; a null string is written as null and read back as null.
        dest.writeString(this.ratingString);
        dest.writeString(this.gender);
        dest.writeString(this.user);
        dest.writeString(this.adminId);
        dest.writeString(this.areaCity);
        dest.writeString(this.areaSubdistrict);
        dest.writeString(this.city);
        dest.writeString(this.address);
        dest.writeString(this.agentStatus);
        dest.writeString(this.roomSize);
        dest.writeString(this.title);
        dest.writeString(this.roomCount);
        dest.writeString(this.shareUrl);
        dest.writeString(this.facRoomOther);
        dest.writeString(this.facBathOther);
        dest.writeString(this.minMonth);
        dest.writeString(this.photoRoundUrl);
        dest.writeString(this.ownerPhone);
        dest.writeString(this.statusTitle);
        dest.writeString(this.locationId);
        dest.writeString(this.roomTitle);
        dest.writeString(this.priceTitle);
        dest.writeString(this.id);
        dest.writeString(this.priceTitleTime);
        dest.writeString(this.priceDailyTime);
        dest.writeString(this.priceWeeklyTime);
        dest.writeString(this.priceMonthlyTime);
        dest.writeString(this.priceYearlyTime);
        dest.writeString(this.priceRemark);
        dest.writeString(this.nameSlug);
        dest.writeString(this.priceMarker);
        dest.writeString(this.remarks);
        dest.writeString(this.description);
        dest.writeString(this.htmlDescription);
        dest.writeString(this.youtubeId);
        dest.writeString(this.updatedAt);
        dest.writeString(this.updated);
        dest.writeString(this.ownerId);
        // ownerName and ownerPhotoUrl are declared at the bottom of the class but travel here,
        // between ownerId and promoTitle.
        dest.writeString(this.ownerName);
        dest.writeString(this.ownerPhotoUrl);
        dest.writeString(this.promoTitle);
        dest.writeString(this.unitType);
        dest.writeString(this.floor);
        dest.writeString(this.furnishedStatus);
        dest.writeString(this.size);
        dest.writeString(this.expiredStatus);
        dest.writeString(this.online);
        dest.writeString(this.phoneMasked);
        dest.writeString(this.subdistrict);
        dest.writeString(this.classBadge);
        dest.writeString(this.vrtourLink);
        dest.writeString(this.uniqueCode);
        dest.writeString(this.goldplusStatus);
        dest.writeString(this.areaLabel);
        dest.writeString(this.lpl);
        dest.writeString(this.formattedUpdatedAt);
        dest.writeString(this.kostType);
        dest.writeString(this.levelName);
        dest.writeString(this.minAvailableCheckinDate);
        dest.writeString(this.maxAvailableCheckinDate);
        dest.writeString(this.chatChannel);
        dest.writeString(this.fomoSignalLabel);
        // The three doubles close the parcel, and the constructor reads them last.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.rating);
    }

    /**
     * Rebuilds an entity by reading values in exactly the order writeToParcel wrote them; fields
     * that are never written keep their initializer or Java default value.
     */
    public PropertyEntity(Parcel in) {
        // The int reads mirror the write block one for one, ending with pageLocation and
        // propertyRanking.
        this.status = in.readInt();
        this.availableRoom = in.readInt();
        this.reviewCount = in.readInt();
        this.price = in.readInt();
        this.clickCount = in.readInt();
        this.transactionCount = in.readInt();
        this.apartmentProjectId = in.readInt();
        this.classBadgeId = in.readInt();
        this.facilityCount = in.readInt();
        this.priceDaily = in.readInt();
        this.priceWeekly = in.readInt();
        this.priceMonthly = in.readInt();
        this.priceYearly = in.readInt();
        this.goldplus = in.readInt();
        this.replyAverageTime = in.readInt();
        this.numberSuccessOwnerTrx = in.readInt();
        this.numberSuccessKosTrx = in.readInt();
        this.maxMonthCheckin = in.readInt();
        this.dpPercentage = in.readInt();
        this.ownerUserId = in.readInt();
        this.pageLocation = in.readInt();
        this.propertyRanking = in.readInt();
        // Any non-zero byte becomes true, matching the 1 or 0 written for each flag.
        this.availableRating = in.readByte() != 0;
        this.loveByMe = in.readByte() != 0;
        this.statusSurvey = in.readByte() != 0;
        this.visited = in.readByte() != 0;
        this.hasRoundPhoto = in.readByte() != 0;
        this.isPromoted = in.readByte() != 0;
        this.isPremiumOwner = in.readByte() != 0;
        this.isBooking = in.readByte() != 0;
        this.isMamirooms = in.readByte() != 0;
        this.alreadyBooked = in.readByte() != 0;
        this.isEnableBook = in.readByte() != 0;
        this.ownedByMe = in.readByte() != 0;
        this.expiredPhone = in.readByte() != 0;
        this.fromAds = in.readByte() != 0;
        this.isEnableChat = in.readByte() != 0;
        this.isChecker = in.readByte() != 0;
        this.isFlashSale = in.readByte() != 0;
        this.isBookingWithCalendar = in.readByte() != 0;
        this.isDownPaymentActive = in.readByte() != 0;
        this.hasRecommendation = in.readByte() != 0;
        this.isVerifiedOwner = in.readByte() != 0;
        this.isSinggahsini = in.readByte() != 0;
        this.isSlowResponseOwner = in.readByte() != 0;
        this.isApik = in.readByte() != 0;
        this.hasVideo = in.readByte() != 0;
        this.isControlledProperty = in.readByte() != 0;
        this.isElite = in.readByte() != 0;
        this.isWaitingListSubmitted = in.readByte() != 0;
        this.isWaitingListActive = in.readByte() != 0;
        this.hasAnActiveRoomContract = in.readByte() != 0;
        this.isMamiprime = in.readByte() != 0;
        this.isExpanded = in.readByte() != 0;
        this.isInactiveOwner = in.readByte() != 0;
        // Each nested object is read with its own type's class loader so that the stored class
        // name can be resolved.
        this.allRating = in.readParcelable(RatingVariableEntity.class.getClassLoader());
        this.photoUrl = in.readParcelable(PhotoUrlEntity.class.getClassLoader());
        this.verificationStatus = in.readParcelable(VerificationEntity.class.getClassLoader());
        this.toast = in.readParcelable(ToastEntity.class.getClassLoader());
        this.label = in.readParcelable(LabelRoomEntity.class.getClassLoader());
        this.promotion = in.readParcelable(OwnerPromotionEntity.class.getClassLoader());
        this.unitTypeRooms = in.readParcelable(ApartmentTypeEntity.class.getClassLoader());
        this.project = in.readParcelable(ApartmentTypeEntity.class.getClassLoader());
        this.unitProperties = in.readParcelable(UnitPropertiesModel.class.getClassLoader());
        this.checkerAgent = in.readParcelable(CheckerModel.class.getClassLoader());
        this.levelInfo = in.readParcelable(LevelInfoModel.class.getClassLoader());
        this.priceTitleFormats = in.readParcelable(AllPriceFormatEntity.class.getClassLoader());
        this.flashSale = in.readParcelable(FlashSaleRunningEntity.class.getClassLoader());
        this.fomoSignal = in.readParcelable(FomoSignal.class.getClassLoader());
        this.booking = in.readParcelable(BookingAcceptanceRateEntity.class.getClassLoader());
        this.bookingTerms = in.readParcelable(BookingStaySettingModel.class.getClassLoader());
        this.property = in.readParcelable(PropertyKosModel.class.getClassLoader());
        this.thematicBadge = in.readParcelable(ThematicBadgeModel.class.getClassLoader());
        // Returns a new ArrayList, or null when the writer stored a null list.
        this.facRoom = in.createStringArrayList();
        this.facBath = in.createStringArrayList();
        this.facShare = in.createStringArrayList();
        this.facNear = in.createStringArrayList();
        this.facilityPhotos = in.createStringArrayList();
        this.topFacility = in.createStringArrayList();
        // Each typed list is rebuilt with the CREATOR of its element type; a null list written
        // earlier comes back null.
        this.cards = in.createTypedArrayList(CardEntity.CREATOR);
        this.facRoomIcon = in.createTypedArrayList(FacDetailEntity.CREATOR);
        this.facShareIcon = in.createTypedArrayList(FacDetailEntity.CREATOR);
        this.facBathIcon = in.createTypedArrayList(FacDetailEntity.CREATOR);
        this.facNearIcon = in.createTypedArrayList(FacDetailEntity.CREATOR);
        this.facParkIcon = in.createTypedArrayList(FacDetailEntity.CREATOR);
        this.facPriceIcon = in.createTypedArrayList(FacDetailEntity.CREATOR);
        this.topFacilities = in.createTypedArrayList(FacDetailEntity.CREATOR);
        this.kosRuleIcon = in.createTypedArrayList(FacDetailEntity.CREATOR);
        // Reads related listings through this class's own CREATOR, which calls back into this
        // constructor for each entry.
        this.related = in.createTypedArrayList(PropertyEntity.CREATOR);
        this.labelArray = in.createTypedArrayList(LabelRoomEntity.CREATOR);
        this.reviews = in.createTypedArrayList(RoomReviewEntity.CREATOR);
        this.priceComponents = in.createTypedArrayList(PricePropertyComponentEntity.CREATOR);
        this.unitPropertiesObject = in.createTypedArrayList(PropertyUnitEntity.CREATOR);
        this.categoryFacilities = in.createTypedArrayList(CategoriesEntity.CREATOR);
        this.otherDiscounts = in.createTypedArrayList(PriceFormatEntity.CREATOR);
        // String reads mirror the write block in the same order, including ownerName and
        // ownerPhotoUrl at the same positions.
        this.ratingString = in.readString();
        this.gender = in.readString();
        this.user = in.readString();
        this.adminId = in.readString();
        this.areaCity = in.readString();
        this.areaSubdistrict = in.readString();
        this.city = in.readString();
        this.address = in.readString();
        this.agentStatus = in.readString();
        this.roomSize = in.readString();
        this.title = in.readString();
        this.roomCount = in.readString();
        this.shareUrl = in.readString();
        this.facRoomOther = in.readString();
        this.facBathOther = in.readString();
        this.minMonth = in.readString();
        this.photoRoundUrl = in.readString();
        this.ownerPhone = in.readString();
        this.statusTitle = in.readString();
        this.locationId = in.readString();
        this.roomTitle = in.readString();
        this.priceTitle = in.readString();
        this.id = in.readString();
        this.priceTitleTime = in.readString();
        this.priceDailyTime = in.readString();
        this.priceWeeklyTime = in.readString();
        this.priceMonthlyTime = in.readString();
        this.priceYearlyTime = in.readString();
        this.priceRemark = in.readString();
        this.nameSlug = in.readString();
        this.priceMarker = in.readString();
        this.remarks = in.readString();
        this.description = in.readString();
        this.htmlDescription = in.readString();
        this.youtubeId = in.readString();
        this.updatedAt = in.readString();
        this.updated = in.readString();
        this.ownerId = in.readString();
        this.ownerName = in.readString();
        this.ownerPhotoUrl = in.readString();
        this.promoTitle = in.readString();
        this.unitType = in.readString();
        this.floor = in.readString();
        this.furnishedStatus = in.readString();
        this.size = in.readString();
        this.expiredStatus = in.readString();
        this.online = in.readString();
        this.phoneMasked = in.readString();
        this.subdistrict = in.readString();
        this.classBadge = in.readString();
        this.vrtourLink = in.readString();
        this.uniqueCode = in.readString();
        this.goldplusStatus = in.readString();
        this.areaLabel = in.readString();
        this.lpl = in.readString();
        this.formattedUpdatedAt = in.readString();
        this.kostType = in.readString();
        this.levelName = in.readString();
        this.minAvailableCheckinDate = in.readString();
        this.maxAvailableCheckinDate = in.readString();
        this.chatChannel = in.readString();
        this.fomoSignalLabel = in.readString();
        // Doubles come last, matching the tail of writeToParcel.
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.rating = in.readDouble();
    }

    /**
     * Factory Android uses to rebuild instances and arrays; createTypedArrayList also uses it for
     * the related list.
     */
    public static final Parcelable.Creator<PropertyEntity> CREATOR = new Parcelable.Creator<PropertyEntity>() {
        @Override
        public PropertyEntity createFromParcel(Parcel source) {
            return new PropertyEntity(source);
        }

        @Override
        public PropertyEntity[] newArray(int size) {
            return new PropertyEntity[size];
        }
    };

    public String getAdminId() {
        return adminId;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the stored list itself, not a copy; it is null on a copy rebuilt from a Parcel.
     */
    public List<KosBenefitEntity> getBenefit() {
        return benefit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ApartmentTypeEntity getUnitTypeRooms() {
        return unitTypeRooms;
    }

    public boolean isBooking() {
        return isBooking;
    }

    public boolean isBookingWithCalendar() {
        return isBookingWithCalendar;
    }

    public String getPromoTitle() {
        return promoTitle;
    }

    public String getUnitType() {
        return unitType;
    }

    public String getFloor() {
        return floor;
    }

    public String getAddress() {
        return address;
    }

    public String getSize() {
        return size;
    }

    public String getAreaCity() {
        return areaCity;
    }

    public String getAreaSubdistrict() {
        return areaSubdistrict;
    }

    public String getTitle() {
        return title;
    }

    public String getRoomSize() {
        return roomSize;
    }

    public String getDescription() {
        return description;
    }

    public String getHtmlDescription() {
        return htmlDescription;
    }

    public List<CardEntity> getCards() {
        return cards;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Shows "-/hari" when priceDailyTime is "" or "0", and otherwise puts "Rp" directly in front
     * of the text: "150.000" gives "Rp150.000". priceDailyTime must be non-null.
     */
    public String getFormatDailyPrice() {
        return priceDailyTime.isEmpty() || priceDailyTime.equals("0") ? "-/hari" : "Rp" + priceDailyTime;
    }

    /**
     * Same rule with "-/minggu" as the placeholder; "0" shows the placeholder even though
     * isAvailableWeeklyPrice reports true for it.
     */
    public String getFormatWeeklyPrice() {
        return priceWeeklyTime.isEmpty() || priceWeeklyTime.equals("0") ? "-/minggu" : "Rp" + priceWeeklyTime;
    }

    /**
     * Same rule with "-/tahun" as the placeholder, applied to priceYearlyTime.
     */
    public String getFormatYearlyPrice() {
        return priceYearlyTime.isEmpty() || priceYearlyTime.equals("0") ? "-/tahun" : "Rp" + priceYearlyTime;
    }

    /**
     * Same rule with "-/bulan" as the placeholder, applied to priceMonthlyTime.
     */
    public String getFormatMonthlyPrice() {
        return priceMonthlyTime.isEmpty() || priceMonthlyTime.equals("0") ? "-/bulan" : "Rp" + priceMonthlyTime;
    }

    /**
     * Lowercases first so the replacements match any case. Example: "Min. 3 Bln" becomes "min. 3
     * bln" and then "minimal 3 bulan". "thn" must be replaced before "th", or "thn" would turn
     * into "tahunn".
     */
    public String getCleanMinMonth() {
        // Expands the short forms of the minimum rent period into full words
        return minMonth.toLowerCase().replace("min.", "minimal").replace("bln", "bulan").replace("thn", "tahun").replace("th", "tahun");
    }

    /**
     * Returns agentStatus; setAgentName writes the same field.
     */
    public String getAgentName() {
        return agentStatus;
    }

    /**
     * Example: status 1 (NONE) gives true, status 2 (FULL) gives false, and an unknown value such
     * as 5 also gives false.
     */
    public boolean isRoomAvailable() {
        return status == READY || status == NONE;
    }

    public int getAvailableRoom() {
        return availableRoom;
    }

    /**
     * Returns a boxed Boolean; availableRoom 0 gives true and 4 gives false.
     */
    public Boolean isRoomLessThanEqualToThree() {
        return availableRoom <= AVAILABLE_ROOM_THRESHOLD;
    }

    /**
     * Example: reviewCount 0 with rating 4.5 gives true, reviewCount 2 with rating 0 gives true,
     * and both at 0 gives false.
     */
    public boolean isShowRating() {
        return reviewCount > 0 || rating > 0;
    }

    public int getClickCount() {
        return clickCount;
    }

    public double getRating() {
        return rating;
    }

    public String getRatingString(){
        return this.ratingString;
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

    /**
     * Appends the unique code after a single space when the code is non-blank: roomTitle "Kos A"
     * with uniqueCode "B12" gives "Kos A B12". The code is appended as stored, without trimming.
     */
    public String getRoomName() {
        String name = roomTitle;
        if (isValidUniqueCode()) {
            name += " " + uniqueCode;
        }
        return name;
    }

    /**
     * Returns an empty string for a null title and trims surrounding spaces; it never appends the
     * unique code.
     */
    public String getRoomNameWithoutUniqueCode() {
        String name = roomTitle == null ? "" : roomTitle;
        return name.trim();
    }

    /**
     * Turns null into an empty string so callers can compare it without a null check.
     */
    public String getGender() {
        return gender != null ? gender : "";
    }

    public String getUser() {
        return user;
    }

    public PhotoUrlEntity getPhotoUrl() {
        return photoUrl;
    }

    @Nullable
    public FlashSaleRunningEntity getFlashSale() {
        return flashSale;
    }

    public boolean isLoveByMe() {
        return loveByMe;
    }

    public boolean isFromFavoriteRecommendation() {
        return isFromFavoriteRecommendation;
    }

    public boolean isPhotoRound() {
        return hasRoundPhoto;
    }

    public String getPhotoRoundUrl() {
        return photoRoundUrl;
    }

    public List<PropertyEntity> getRelated() {
        return related;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public String getPriceTitle() {
        return priceTitle;
    }

    @Nullable
    public PriceFormatEntity getPriceTitleFormat() {
        return priceTitleFormat;
    }

    /**
     * True only when the single price format exists and its discount text is non-blank after
     * trimming; a discount of "  " gives false.
     */
    public Boolean isAvailableDiscount() {
        return priceTitleFormat != null && priceTitleFormat.getDiscount() != null && priceTitleFormat.getDiscount().trim().length() > 0;
    }

    @Nullable
    public AllPriceFormatEntity getPriceTitleFormats() {
        return priceTitleFormats;
    }

    public List<String> getFacRoom() {
        return facRoom;
    }

    public List<String> getFacBath() {
        return facBath;
    }

    public List<String> getFacShare() {
        return facShare;
    }

    public List<String> getFacNear() {
        return facNear;
    }

    public List<String> getFacilityPhotos() {
        return facilityPhotos;
    }

    public List<String> getTopFacility() {
        return topFacility;
    }

    public List<FacDetailEntity> getFacRoomIcon() {
        return facRoomIcon;
    }

    public List<FacDetailEntity> getFacShareIcon() {
        return facShareIcon;
    }

    public List<FacDetailEntity> getFacBathIcon() {
        return facBathIcon;
    }

    public List<FacDetailEntity> getFacNearIcon() {
        return facNearIcon;
    }

    public List<FacDetailEntity> getFacParkIcon() {
        return facParkIcon;
    }

    public List<FacDetailEntity> getFacPriceIcon() {
        return facPriceIcon;
    }

    public List<FacDetailEntity> getTopFacilities() {
        return topFacilities;
    }

    public int getFacilityCount() {
        return facilityCount;
    }

    public List<FacDetailEntity> getKosRuleIcon() {
        return kosRuleIcon;
    }

    public boolean isStatusSurvey() {
        return statusSurvey;
    }

    public boolean isVisited() {
        return visited;
    }

    public List<List<String>> getTags() {
        return tags;
    }

    public LabelRoomEntity getLabel() {
        return label;
    }

    public List<LabelRoomEntity> getLabelArray() {
        return labelArray;
    }

    public OwnerPromotionEntity getPromotion() {
        return promotion;
    }

    public boolean isAlreadyBooked() {
        return alreadyBooked;
    }

    public boolean isEnableBook() {
        return isEnableBook;
    }

    public List<RoomReviewEntity> getReviews() {
        return reviews;
    }

    public int getTransactionCount() {
        return transactionCount;
    }

    public int getPriceDaily() {
        return priceDaily;
    }

    public String getPriceDailyTime() {
        return priceDailyTime;
    }

    public int getPriceWeekly() {
        return priceWeekly;
    }

    public String getPriceWeeklyTime() {
        return priceWeeklyTime;
    }

    public int getPriceMonthly() {
        return priceMonthly;
    }

    public String getPriceMonthlyTime() {
        return priceMonthlyTime;
    }

    public int getPriceYearly() {
        return priceYearly;
    }

    public String getPriceYearlyTime() {
        return priceYearlyTime;
    }

    /**
     * Depends only on whether checkerAgent is set, not on the isChecker flag from the JSON.
     */
    public Boolean isMamiChecker() {
        return checkerAgent != null;
    }

    public CheckerModel getCheckerAgent() {
        return checkerAgent;
    }

    public boolean isChecker() {
        return isChecker;
    }

    public boolean isEnableChat() {
        return isEnableChat;
    }

    public boolean isWaitingListSubmitted() {
        return isWaitingListSubmitted;
    }

    public boolean isWaitingListActive() {
        return isWaitingListActive;
    }

    public boolean isHasAnActiveRoomContract() {
        return hasAnActiveRoomContract;
    }

    public BookingAcceptanceRateEntity getBooking() {
        return booking;
    }

    public void setBooking(BookingAcceptanceRateEntity booking) {
        this.booking = booking;
    }

    /**
     * Only an empty string counts as missing here, so "0" reports true even though
     * getFormatWeeklyPrice shows its placeholder for it.
     */
    public Boolean isAvailableWeeklyPrice() {
        return !priceWeeklyTime.isEmpty();
    }

    public Boolean isAvailableYearlyPrice() {
        return !priceYearlyTime.isEmpty();
    }

    public Boolean isAvailableMonthlyPrice() {
        return !priceMonthlyTime.isEmpty();
    }

    public Boolean isAvailableDailyPrice() {
        return !priceDailyTime.isEmpty();
    }

    /**
     * Example: with booking on and status FULL it returns "Booking Penuh"; with booking on and
     * status READY it returns the given name; with booking off it returns "" whatever name is
     * passed.
     */
    public String getBookingRoomTitle(String name) {
        if (isBooking() && isRoomAvailable()) {
            return name;
        } else if (isBooking() && !isRoomAvailable()) {
            return "Booking Penuh";
        }
        return "";
    }

    public String getKostType() {
        return kostType;
    }

    public boolean isExpiredPhone() {
        return expiredPhone;
    }

    public String getLpl() {
        return lpl;
    }

    public int getGoldplus() {
        return goldplus;
    }

    public String getGoldplusStatus() {
        return goldplusStatus;
    }

    public String getFurnishedStatus() {
        return furnishedStatus;
    }

    public String getUpdated() {
        return updated;
    }

    public String getSubdistrict() {
        return subdistrict;
    }

    public String getNameSlug() {
        return nameSlug;
    }

    public String getFormattedUpdatedAt() {
        return formattedUpdatedAt;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPriceTitle(String priceTitle) {
        this.priceTitle = priceTitle;
    }

    public void setPriceTitleFormat(PriceFormatEntity priceTitleFormat) {
        this.priceTitleFormat = priceTitleFormat;
    }

    public void setPriceTitleFormats(AllPriceFormatEntity priceTitleFormats) {
        this.priceTitleFormats = priceTitleFormats;
    }

    public String getAreaLabel() {
        return areaLabel;
    }

    public void setAreaLabel(String areaLabel) {
        this.areaLabel = areaLabel;
    }

    public void setPriceTitleTime(String priceTitleTime) {
        this.priceTitleTime = priceTitleTime;
    }

    public void setLabel(LabelRoomEntity label) {
        this.label = label;
    }

    public void setExpiredPhone(boolean expiredPhone) {
        this.expiredPhone = expiredPhone;
    }

    public void setOwnedByMe(boolean ownedByMe) {
        this.ownedByMe = ownedByMe;
    }

    public boolean isOwnedByMe() {
        return ownedByMe;
    }

    public String getExpiredStatus() {
        return expiredStatus;
    }

    public String getOnline() {
        return online;
    }

    public String getPhoneMasked() {
        return phoneMasked;
    }

    /**
     * True when any of the video id, round photo URL or VR tour link is non-blank.
     */
    public Boolean isNeedShowTagView() {
        return isValidYoutubeId() || isValidRoundPhoto() || isValidVrtourLink();
    }

    /**
     * Blank text counts as invalid: "   " trims to length 0 and gives false.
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

    public String getPriceTitleTime() {
        return priceTitleTime;
    }

    public String getPriceRemark() {
        return priceRemark;
    }

    public String getClassBadge() {
        return classBadge;
    }

    public ToastEntity getToast() {
        return toast;
    }

    public boolean isPremiumOwner() {
        return isPremiumOwner;
    }

    public boolean isPromoted() {
        return isPromoted;
    }

    public boolean isMamirooms() {
        return isMamirooms;
    }

    public VerificationEntity getVerificationStatus() {
        return verificationStatus;
    }

    public String getVrtourLink() {
        return vrtourLink;
    }

    public String getLocationId() {
        return locationId;
    }

    public ProjectEntity getProject() {
        return project;
    }

    public UnitPropertiesModel getUnitProperties() {
        return unitProperties;
    }

    public int getApartmentProjectId() {
        return apartmentProjectId;
    }

    public int getClassBadgeId() {
        return classBadgeId;
    }

    public String getRoomCount() {
        return roomCount;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    /**
     * isPropertyApartment and isPropertyKost always give opposite answers, since one tests != 0
     * and the other == 0.
     */
    public Boolean isPropertyApartment() {
        return apartmentProjectId != 0;
    }

    public Boolean isPropertyKost() {
        return apartmentProjectId == 0;
    }

    /**
     * Maps classBadgeId to a display name: 21 gives "Exclusive Plus" and 32 gives "Residence Max".
     * Ids outside 1, 2, 3, 11, 21, 22, 31 and 32, including 0 and 12, fall through to "Biasa". The
     * ids are distinct, so the order of the checks does not change the result.
     */
    public String getTypeClass() {
        if (isBasicClass()) return "Basic";
        if (isBasicPlusClass()) return "Basic Plus";
        if (isExclusiveClass()) return "Exclusive";
        if (isExclusivePlusClass()) return "Exclusive Plus";
        if (isExclusiveMaxClass()) return "Exclusive Max";
        if (isResidenceClass()) return "Residence";
        if (isResidencePlusClass()) return "Residence Plus";
        if (isResidenceMaxClass()) return "Residence Max";
        return "Biasa";
    }

    public String getPriceMarker() {
        return priceMarker;
    }

    /**
     * The class checks are public so tests can call them; each compares classBadgeId to one fixed
     * id.
     */
    @VisibleForTesting
    public Boolean isBasicClass() {
        return classBadgeId == 1;
    }

    @VisibleForTesting
    public Boolean isExclusiveClass() {
        return classBadgeId == 2;
    }

    @VisibleForTesting
    public Boolean isResidenceClass() {
        return classBadgeId == 3;
    }

    @VisibleForTesting
    public Boolean isBasicPlusClass() {
        return classBadgeId == 11;
    }

    @VisibleForTesting
    public Boolean isExclusivePlusClass() {
        return classBadgeId == 21;
    }

    @VisibleForTesting
    public Boolean isResidencePlusClass() {
        return classBadgeId == 31;
    }

    @VisibleForTesting
    public Boolean isExclusiveMaxClass() {
        return classBadgeId == 22;
    }

    @VisibleForTesting
    public Boolean isResidenceMaxClass() {
        return classBadgeId == 32;
    }

    /**
     * Goes through getUniqueCode and treats a whitespace-only code as invalid, the same test
     * getRoomName uses before appending.
     */
    @VisibleForTesting
    public Boolean isValidUniqueCode() {
        return getUniqueCode() != null && getUniqueCode().trim().length() != 0;
    }

    public String getFacBathOther() {
        return facBathOther;
    }

    public String getFacRoomOther() {
        return facRoomOther;
    }

    public void setPriceDaily(int priceDaily) {
        this.priceDaily = priceDaily;
    }

    public void setPriceWeekly(int priceWeekly) {
        this.priceWeekly = priceWeekly;
    }

    public void setPriceMonthly(int priceMonthly) {
        this.priceMonthly = priceMonthly;
    }

    public void setPriceYearly(int priceYearly) {
        this.priceYearly = priceYearly;
    }

    public void setPriceDailyTime(String priceDailyTime) {
        this.priceDailyTime = priceDailyTime;
    }

    public void setPriceWeeklyTime(String priceWeeklyTime) {
        this.priceWeeklyTime = priceWeeklyTime;
    }

    public void setPriceMonthlyTime(String priceMonthlyTime) {
        this.priceMonthlyTime = priceMonthlyTime;
    }

    public void setPriceYearlyTime(String priceYearlyTime) {
        this.priceYearlyTime = priceYearlyTime;
    }

    public boolean isSinggahsini() {
        return isSinggahsini;
    }

    public boolean isSlowResponseOwner() {
        return isSlowResponseOwner;
    }

    public int getReplyAverageTime() {
        return replyAverageTime;
    }

    /**
     * Any non-zero value counts, so a negative reply time also gives true.
     */
    public Boolean isAvailableReplyAverageTime() {
        return replyAverageTime != 0;
    }


    public List<CategoriesEntity> getCategoryFacilities() {
        return categoryFacilities;
    }

    public int getNumberSuccessKosTrx() {
        return numberSuccessKosTrx;
    }

    public int getNumberSuccessOwnerTrx() {
        return numberSuccessOwnerTrx;
    }

    /**
     * Looks only at the owner transaction count; numberSuccessKosTrx plays no part.
     */
    public Boolean isAvailableSuccessTransaction() {
        return numberSuccessOwnerTrx != 0;
    }

    public boolean isVerifiedOwner() {
        return isVerifiedOwner;
    }

    public String getMinAvailableCheckinDate() {
        return minAvailableCheckinDate;
    }

    public String getMaxAvailableCheckinDate() {
        return maxAvailableCheckinDate;
    }

    public int getMaxMonthCheckin() {
        return maxMonthCheckin;
    }

    public String getOwnerPhotoUrl() {
        return ownerPhotoUrl;
    }

    public int getDpPercentage() {
        return dpPercentage;
    }

    public boolean isDownPaymentActive() {
        return isDownPaymentActive;
    }

    public boolean isElite() {
        return isElite;
    }

    @Nullable
    public String getChatChannel() {
        return chatChannel;
    }

    /**
     * Both bounds must be non-null; empty strings still count as available because nothing parses
     * them.
     */
    public Boolean isAvailableBookingDate() {
        return minAvailableCheckinDate != null && maxAvailableCheckinDate != null;
    }

    public LevelInfoModel getLevelInfo() {
        return levelInfo;
    }

    public String getLevelName() {
        return levelName;
    }

    @Nullable
    public FomoSignal getFomoSignal() {
        return fomoSignal;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCategoryFacilities(List<CategoriesEntity> categoryFacilities) {
        this.categoryFacilities = categoryFacilities;
    }

    public void setOtherDiscounts(List<PriceFormatEntity> otherDiscounts) {
        this.otherDiscounts = otherDiscounts;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAreaSubdistrict(String areaSubdistrict) {
        this.areaSubdistrict = areaSubdistrict;
    }

    public void setMinMonth(String minMonth) {
        this.minMonth = minMonth;
    }

    public void setRoomSize(String roomSize) {
        this.roomSize = roomSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRoomCount(String roomCount) {
        this.roomCount = roomCount;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setUnitTypeRooms(ApartmentTypeEntity unitTypeRooms) {
        this.unitTypeRooms = unitTypeRooms;
    }

    public void setUnitProperties(UnitPropertiesModel unitProperties) {
        this.unitProperties = unitProperties;
    }

    /**
     * Overload of setBooking(BookingAcceptanceRateEntity): this one sets the isBooking flag, while
     * the other replaces the booking object, so the argument type decides which field changes.
     */
    public void setBooking(boolean isBooking) {
        this.isBooking = isBooking;
    }

    public void setBookingTerms(BookingStaySettingModel model) {
        this.bookingTerms = model;
    }

    public void setAgentName(String agentName) {
        this.agentStatus = agentName;
    }

    public void setLoveByMe(boolean loveByMe) {
        this.loveByMe = loveByMe;
    }

    public BookingStaySettingModel getBookingTerms() {
        return bookingTerms;
    }

    public void setHasRecommendation(boolean hasRecommendation) {
        this.hasRecommendation = hasRecommendation;
    }

    public boolean isHasRecommendation() {
        return hasRecommendation;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public void setChecker(boolean checker) {
        isChecker = checker;
    }

    public void setCheckerAgent(CheckerModel checkerAgent) {
        this.checkerAgent = checkerAgent;
    }

    public void setVerifiedOwner(boolean verifiedOwner) {
        isVerifiedOwner = verifiedOwner;
    }

    /**
     * Example: typeCount 2 or more gives true, 1 gives false, and a null property or a null
     * typeCount gives false before any comparison runs.
     */
    public boolean isAnotherPropertyExists() {
        PropertyKosModel property = getProperty();
        if (property != null
                && property.getTypeCount() != null
                && getProperty().getTypeCount() >= MIN_ANOTHER_PROPERTIES) {
            return true;
        }
        return false;
    }

    public void setPhotoUrl(PhotoUrlEntity photoUrl) {
        this.photoUrl = photoUrl;
    }

    public PropertyKosModel getProperty() {
        return property;
    }

    public void setProperty(PropertyKosModel property) {
        this.property = property;
    }

    public void setPromoted(boolean promoted) {
        isPromoted = promoted;
    }

    public void setPromotion(OwnerPromotionEntity promotion) {
        this.promotion = promotion;
    }

    /**
     * Paired with getIsInactiveOwner; the flag is parcelled with the other booleans.
     */
    public void setIsInactiveOwner(boolean inactiveOwner) {
        isInactiveOwner = inactiveOwner;
    }

    public boolean getIsInactiveOwner() {
        return isInactiveOwner;
    }

    public void setPhotoRound(boolean photoRound) {
        this.hasRoundPhoto = photoRound;
    }

    public void setAllRating(RatingVariableEntity allRating) {
        this.allRating = allRating;
    }

    public boolean isFlashSale() {
        return isFlashSale;
    }

    public void setFlashSale(boolean flashSale) {
        isFlashSale = flashSale;
    }

    public void setPhotoRoundUrl(String photoRoundUrl) {
        this.photoRoundUrl = photoRoundUrl;
    }

    public void setAlreadyBooked(boolean alreadyBooked) {
        this.alreadyBooked = alreadyBooked;
    }

    public void setEnableBook(boolean enableBook) {
        isEnableBook = enableBook;
    }

    /**
     * Example: a stored 0 returns 0, while the sentinel -1 or any other negative value returns
     * null.
     */
    @Nullable
    public Integer getPageLocation() {
        return pageLocation < 0 ? null : pageLocation;
    }

    /**
     * Null is stored as -1; a negative value passed in directly is stored as is and also reads
     * back as null.
     */
    public void setPageLocation(Integer pageLocation) {
        if (pageLocation == null) {
            pageLocation = -1;
        }
        this.pageLocation = pageLocation;
    }

    /**
     * Same sentinel rule as getPageLocation: negative values read back as null.
     */
    @Nullable
    public Integer getPropertyRanking() {
        return propertyRanking < 0 ? null : propertyRanking;
    }

    /**
     * Null is stored as -1, so a cleared ranking is indistinguishable from one that was never set.
     */
    public void setPropertyRanking(Integer propertyRanking) {
        if (propertyRanking == null) {
            propertyRanking = -1;
        }
        this.propertyRanking = propertyRanking;
    }

    public boolean getIsMamiprime() {
        return isMamiprime;
    }
    public void setIsMamiprime(boolean isMamiprime) {
        this.isMamiprime = isMamiprime;
    }

    public void setSinggahsini(boolean singgahsini) {
        isSinggahsini = singgahsini;
    }

    public boolean isApik() {
        return isApik;
    }

    public void setApik(boolean apik) {
        isApik = apik;
    }

    @Nullable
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

    /**
     * Declared after the methods, yet written and read among the strings between ownerId and
     * promoTitle.
     */
    private String ownerName;

    /**
     * Written and read as the twentieth int in the parcel; it stays 0 when absent.
     */
    private int ownerUserId;

    private String ownerPhotoUrl;

    public void setFromAds(boolean fromAds) {
        this.fromAds = fromAds;
    }

    public boolean isFromAds() {
        return fromAds;
    }


    public int getOwnerUserId() {
        return ownerUserId;
    }

    public List<Integer> getFacBathIds() {
        return facBathIds;
    }

    public List<Integer> getFacRoomIds() {
        return facRoomIds;
    }

    public List<Integer> getFacShareIds() {
        return facShareIds;
    }

    public void setFacBathIds(List<Integer> facBathIds) {
        this.facBathIds = facBathIds;
    }

    public void setFacRoomIds(List<Integer> facRoomIds) {
        this.facRoomIds = facRoomIds;
    }

    public void setFacShareIds(List<Integer> facShareIds) {
        this.facShareIds = facShareIds;
    }

    public boolean isPageTitle() {
        return isPageTitle;
    }

    public void setPageTitle(boolean isPageTitle) {
        this.isPageTitle = isPageTitle;
    }

    public boolean isHeader() {
        return isHeader;
    }

    /**
     * Overload of setHeader(String): this one sets the isHeader flag, while the String version
     * sets the header text.
     */
    public void setHeader(boolean header) {
        isHeader = header;
    }

    public boolean getIsExpandedSectionHeader() {
        return isExpandedSectionHeader;
    }

    public void setIsExpandedSectionHeader(boolean expandedSectionHeader) {
        isExpandedSectionHeader = expandedSectionHeader;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public boolean getIsEmptyStateSection() {
        return isEmptyStateSection;
    }

    public void setIsEmptyStateSection(boolean emptyStateSection) {
        isEmptyStateSection = emptyStateSection;
    }

    /**
     * isExpanded is parcelled, unlike isExpandedSectionHeader, so only this flag survives a
     * rebuild from a Parcel.
     */
    public boolean getIsExpanded() {
        return isExpanded;
    }

    public void setIsExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    @Nullable
    public String getFomoSignalLabel() {
        return fomoSignalLabel;
    }

    public void setFomoSignalLabel(String fomoSignalLabel) {
        this.fomoSignalLabel = fomoSignalLabel;
    }

    public String getCity() {
        return city;
    }

    public String getMinMonth() {
        return minMonth;
    }

    @Nullable
    public List<PriceFormatEntity> getOtherDiscounts() {
        return otherDiscounts;
    }

    public int getPrice() {
        return price;
    }

    public List<PricePropertyComponentEntity> getPriceComponents() {
        return priceComponents;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    @Nullable
    public ThematicBadgeModel getThematicBadge() {
        return thematicBadge;
    }

    public List<PropertyUnitEntity> getUnitPropertiesObject() {
        return unitPropertiesObject;
    }

    public List<PromotionQuotaEntity> getPromotions() {
        return promotions;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * A non-empty promo title is shown only without a discount; a title of " " still counts, since
     * only isEmpty is checked and not trim.
     */
    public Boolean isAvailablePromo() {
        return promoTitle != null && !promoTitle.isEmpty() && !isAvailableDiscount();
    }

    public boolean isControlledProperty() {
        return isControlledProperty;
    }

    /**
     * Treats a null list and an empty list alike.
     */
    public Boolean isEmptyRelatedApartment() {
        return related == null || related.isEmpty();
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    /**
     * Uses List.contains, so the match is exact equality and case-sensitive; facRoom must be
     * non-null.
     */
    public Boolean isMoneyBackGuarantee(String facility) {
        return facRoom.contains(facility);
    }

    /**
     * Needs the checker object plus both its name and photo URL checks to pass.
     */
    public boolean isValidCheckerAgent() {
        return checkerAgent != null && checkerAgent.isValidName() && checkerAgent.isValidPhotoUrl();
    }

    public Boolean isValidPromotion() {
        return promotion != null;
    }

    /**
     * The two branches cover both availability cases, so the result equals isBooking() alone.
     */
    public boolean isVisibleBookingRoom() {
        return isBooking() && isRoomAvailable() || isBooking() && !isRoomAvailable();
    }

    /**
     * Setting 0 turns the listing into a kost for isPropertyKost, and any other value into an
     * apartment.
     */
    public void setApartmentProjectId(int apartmentProjectId) {
        this.apartmentProjectId = apartmentProjectId;
    }

    /**
     * Changes the answer of isRoomLessThanEqualToThree but not status or isRoomAvailable.
     */
    public void setAvailableRoom(int availableRoom) {
        this.availableRoom = availableRoom;
    }

    public void setCards(List<CardEntity> cards) {
        this.cards = cards;
    }

    public void setChatChannel(String chatChannel) {
        this.chatChannel = chatChannel;
    }

    public void setClassBadge(String classBadge) {
        this.classBadge = classBadge;
    }

    /**
     * Changes what getTypeClass returns; classBadge text is not updated to match.
     */
    public void setClassBadgeId(int classBadgeId) {
        this.classBadgeId = classBadgeId;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public void setControlledProperty(boolean controlledProperty) {
        isControlledProperty = controlledProperty;
    }

    public void setDpPercentage(int dpPercentage) {
        this.dpPercentage = dpPercentage;
    }

    public void setElite(boolean elite) {
        isElite = elite;
    }

    public void setEnableChat(boolean enableChat) {
        isEnableChat = enableChat;
    }

    public void setExpiredStatus(String expiredStatus) {
        this.expiredStatus = expiredStatus;
    }

    public void setFacBath(List<String> facBath) {
        this.facBath = facBath;
    }

    public void setFacBathIcon(List<FacDetailEntity> facBathIcon) {
        this.facBathIcon = facBathIcon;
    }

    public void setFacBathOther(String facBathOther) {
        this.facBathOther = facBathOther;
    }

    public void setFacNear(List<String> facNear) {
        this.facNear = facNear;
    }

    public void setFacNearIcon(List<FacDetailEntity> facNearIcon) {
        this.facNearIcon = facNearIcon;
    }

    public void setFacParkIcon(List<FacDetailEntity> facParkIcon) {
        this.facParkIcon = facParkIcon;
    }

    public void setFacPriceIcon(List<FacDetailEntity> facPriceIcon) {
        this.facPriceIcon = facPriceIcon;
    }

    public void setFacRoom(List<String> facRoom) {
        this.facRoom = facRoom;
    }

    public void setFacRoomIcon(List<FacDetailEntity> facRoomIcon) {
        this.facRoomIcon = facRoomIcon;
    }

    public void setFacRoomOther(String facRoomOther) {
        this.facRoomOther = facRoomOther;
    }

    public void setFacShare(List<String> facShare) {
        this.facShare = facShare;
    }

    public void setFacShareIcon(List<FacDetailEntity> facShareIcon) {
        this.facShareIcon = facShareIcon;
    }

    public void setFacilityCount(int facilityCount) {
        this.facilityCount = facilityCount;
    }

    public void setFacilityPhotos(List<String> facilityPhotos) {
        this.facilityPhotos = facilityPhotos;
    }

    public void setFlashSale(FlashSaleRunningEntity flashSale) {
        this.flashSale = flashSale;
    }

    public void setFomoSignal(FomoSignal fomoSignal) {
        this.fomoSignal = fomoSignal;
    }

    public void setFormattedUpdatedAt(String formattedUpdatedAt) {
        this.formattedUpdatedAt = formattedUpdatedAt;
    }

    public void setFromFavoriteRecommendation(boolean fromFavoriteRecommendation) {
        isFromFavoriteRecommendation = fromFavoriteRecommendation;
    }

    public void setFurnishedStatus(String furnishedStatus) {
        this.furnishedStatus = furnishedStatus;
    }

    public void setGoldplus(int goldplus) {
        this.goldplus = goldplus;
    }

    public void setGoldplusStatus(String goldplusStatus) {
        this.goldplusStatus = goldplusStatus;
    }

    public void setHasAnActiveRoomContract(boolean hasAnActiveRoomContract) {
        this.hasAnActiveRoomContract = hasAnActiveRoomContract;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setHtmlDescription(String htmlDescription) {
        this.htmlDescription = htmlDescription;
    }

    public void setKosRuleIcon(List<FacDetailEntity> kosRuleIcon) {
        this.kosRuleIcon = kosRuleIcon;
    }

    public void setKostType(String kostType) {
        this.kostType = kostType;
    }

    public void setLabelArray(List<LabelRoomEntity> labelArray) {
        this.labelArray = labelArray;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLevelInfo(LevelInfoModel levelInfo) {
        this.levelInfo = levelInfo;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLpl(String lpl) {
        this.lpl = lpl;
    }

    public void setMamirooms(boolean mamirooms) {
        isMamirooms = mamirooms;
    }

    public void setMaxAvailableCheckinDate(String maxAvailableCheckinDate) {
        this.maxAvailableCheckinDate = maxAvailableCheckinDate;
    }

    public void setMaxMonthCheckin(int maxMonthCheckin) {
        this.maxMonthCheckin = maxMonthCheckin;
    }

    public void setMinAvailableCheckinDate(String minAvailableCheckinDate) {
        this.minAvailableCheckinDate = minAvailableCheckinDate;
    }

    public void setNameSlug(String nameSlug) {
        this.nameSlug = nameSlug;
    }

    public void setNumberSuccessKosTrx(int numberSuccessKosTrx) {
        this.numberSuccessKosTrx = numberSuccessKosTrx;
    }

    public void setNumberSuccessOwnerTrx(int numberSuccessOwnerTrx) {
        this.numberSuccessOwnerTrx = numberSuccessOwnerTrx;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public void setOwnerPhotoUrl(String ownerPhotoUrl) {
        this.ownerPhotoUrl = ownerPhotoUrl;
    }

    public void setOwnerUserId(int ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public void setPhoneMasked(String phoneMasked) {
        this.phoneMasked = phoneMasked;
    }

    public void setPremiumOwner(boolean premiumOwner) {
        isPremiumOwner = premiumOwner;
    }

    /**
     * Changes only the int price; the ...Time strings used for display stay as they were.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public void setPriceComponents(List<PricePropertyComponentEntity> priceComponents) {
        this.priceComponents = priceComponents;
    }

    public void setPriceMarker(String priceMarker) {
        this.priceMarker = priceMarker;
    }

    public void setPriceRemark(String priceRemark) {
        this.priceRemark = priceRemark;
    }

    public void setProject(ProjectEntity project) {
        this.project = project;
    }

    public void setPromoTitle(String promoTitle) {
        this.promoTitle = promoTitle;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public void setRatingString(String ratingString) {
        this.ratingString = ratingString;
    }

    /**
     * The list is stored as given, so later changes made by the caller show through here.
     */
    public void setRelated(List<PropertyEntity> related) {
        this.related = related;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReplyAverageTime(int replyAverageTime) {
        this.replyAverageTime = replyAverageTime;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setReviews(List<RoomReviewEntity> reviews) {
        this.reviews = reviews;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatusSurvey(boolean statusSurvey) {
        this.statusSurvey = statusSurvey;
    }

    public void setSubdistrict(String subdistrict) {
        this.subdistrict = subdistrict;
    }

    public void setTags(List<List<String>> tags) {
        this.tags = tags;
    }

    public void setThematicBadge(ThematicBadgeModel thematicBadge) {
        this.thematicBadge = thematicBadge;
    }

    public void setToast(ToastEntity toast) {
        this.toast = toast;
    }

    public void setTopFacilities(List<FacDetailEntity> topFacilities) {
        this.topFacilities = topFacilities;
    }

    public void setTopFacility(List<String> topFacility) {
        this.topFacility = topFacility;
    }

    public void setTransactionCount(int transactionCount) {
        this.transactionCount = transactionCount;
    }

    /**
     * Changes what getRoomName appends; a blank code is ignored there.
     */
    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public void setUnitPropertiesObject(List<PropertyUnitEntity> unitPropertiesObject) {
        this.unitPropertiesObject = unitPropertiesObject;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVerificationStatus(VerificationEntity verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }

    /**
     * A non-blank link makes isNeedShowTagView true on its own.
     */
    public void setVrtourLink(String vrtourLink) {
        this.vrtourLink = vrtourLink;
    }

    public void setWaitingListActive(boolean waitingListActive) {
        isWaitingListActive = waitingListActive;
    }

    public void setWaitingListSubmitted(boolean waitingListSubmitted) {
        isWaitingListSubmitted = waitingListSubmitted;
    }

    /**
     * A non-blank id makes isValidYoutubeId, and so isNeedShowTagView, true.
     */
    public void setYoutubeId(String youtubeId) {
        this.youtubeId = youtubeId;
    }
}
