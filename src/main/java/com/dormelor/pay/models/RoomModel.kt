/*
 * RoomModel holds one room listing's prices, room counts, booking state and display data; Gson
 * fills it (levelInfo from "level_info") and Android passes it between components as a Parcelable.
 * Getters build display strings from the stored fields, and generateParams turns a subset of the
 * fields into a request map. The private Parcel constructor must read values in exactly the order
 * writeToParcel writes them, with each nullable object preceded by an int presence flag, and
 * CREATOR is the entry point that calls it. equals, hashCode and toString are written out by hand
 * over the same constructor properties.
 */
package com.dormelor.pay.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.weldelin.dabang.core.mamipay.enums.BookingStatusEnum
import com.weldelin.dabang.core.mamipay.enums.GenderTypeEnum

data class RoomModel (
    var id: Int = 0,
    var roomTitle: String ="",
    var areaCity: String ="",
    var areaSubdistrict: String ="",
    var priceFormatted: String ="",
    var areaFormatted : String ="",
    var photo : PhotoUrlModel? = null,
    var priceDaily : Int = 0,
    var priceMonthly : Int = 0,
    var priceWeekly : Int = 0,
    var priceYearly : Int = 0,
    var roomTotal : Int = 0,
    var roomAvailable : Int = 0,
    var roomBooking : Int = 0,
    var bookingStatus : Boolean = false,
    var priceQuarterly : Int = 0,
    var priceSemiannualy : Int = 0,
    var totalWaiting : Int = 0,
    var totalUnpaid : Int = 0,
    var gender : String = "0",
    var originalPrice : PriceModel? = null,
    var lastUpdate : String = "",
    val isVerified: Boolean? = null,
    var isSelected: Boolean = false,
    var bbkStatus: FilterModel? = null,
    @SerializedName(value = "level_info")
    val levelInfo: LevelInfoModel? = null
    ) : Parcelable {

    /**
     * Evaluated once at construction, so later changes to roomAvailable do not update it
     * (roomAvailable = 3 gives "3 Kamar Kosong"). As a body property it is not parceled, compared
     * or hashed; unparceling recomputes it from the restored roomAvailable.
     */
    var roomAvailableUpdate: String = "$roomAvailable Kamar Kosong"
    val weekly: String = "Per-minggu"
    val monthly: String = "Per-bulan"
    val quarterly: String = "Per-3 bulan"
    val semiannualy: String = "Per-6 bulan"
    val yearly: String = "Per-tahun"

    val isAvailableTenantWaiting: Boolean
        get() = totalWaiting > 0

    /**
     * Kotlin's nullable String.equals with ignoreCase = true compares case-insensitively, and a
     * null bbkStatus yields a null key, which matches only a null status; the two getters below
     * work the same way.
     */
    val isBookingStatusApprove: Boolean
        get() = bbkStatus?.key.equals(BookingStatusEnum.APPROVE.status, true)

    val isBookingStatusWaiting: Boolean
        get() = bbkStatus?.key.equals(BookingStatusEnum.WAITING.status, true)

    val isBookingStatusNotActive: Boolean
        get() = bbkStatus?.key.equals(BookingStatusEnum.NOT_ACTIVE.status, true)

    val totalUnpaidText: String
        get() = "$totalUnpaid tagihan belum bayar"

    val totalWaitingRenterText: String
        get() = "$totalWaiting penyewa menunggu"

    val totalWaitingTenantText: String
        get() = "$totalWaiting Penyewa menunggu konfirmasi."

    val roomAvailableText: String
        get() = "$roomAvailable kamar tersedia"

    /**
     * The title and area are joined with a comma only when the area has non-whitespace text: "Kos
     * A" and "Depok" give "Kos A, Depok", while a blank area gives just "Kos A".
     */
    val propertyNameText: String
        get() =
            if (areaFormatted.isNotBlank()) {
                "$roomTitle, $areaFormatted"
            } else {
                roomTitle
            }

    val propertyGenderTypeText: String
        get() {
            // gender is stored as a String, so it is parsed first; a non-numeric value gives null
            // and falls through to the empty-string branch along with any unmatched id.
            val genderString = when(gender.toIntOrNull()) {
                GenderTypeEnum.MIX.id -> GenderTypeEnum.MIX.value
                GenderTypeEnum.MALE.id -> GenderTypeEnum.MALE.value
                GenderTypeEnum.FEMALE.id -> GenderTypeEnum.FEMALE.value
                else -> ""
            }

            // Returning "" instead of "Kos " keeps an unmatched gender from producing a prefix
            // with nothing after it.
            return if (genderString.isNotBlank()) {
                "Kos $genderString"
            } else {
                ""
            }
        }

    val lastUpdateText: String
        get() = "Diperbarui $lastUpdate"

    /**
     * Builds a new map on each call from the current field values, with prices as Ints. Quarterly
     * and semiannual prices go under "price_3_months" and "price_6_months", and "area_city" takes
     * areaFormatted rather than areaCity.
     */
    fun generateParams(): HashMap<String, Any> {
        val mapParam = hashMapOf<String, Any>()
        mapParam["name"] = roomTitle
        mapParam["available_room"] = roomAvailable
        mapParam["price_monthly"] = priceMonthly
        mapParam["price_weekly"] = priceWeekly
        mapParam["price_3_months"] = priceQuarterly
        mapParam["price_6_months"] = priceSemiannualy
        mapParam["price_yearly"] = priceYearly
        mapParam["price_daily"] = priceDaily
        mapParam["area_city"] = areaFormatted

        return mapParam
    }

    /**
     * Arguments follow the constructor's parameter order, which is also the write order in
     * writeToParcel. The non-null assertions on readString rely on writeToParcel only ever writing
     * the non-null String fields. Each nullable object is read only after an int flag of 1,
     * otherwise null is passed.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            PhotoUrlModel.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            PriceModel.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            // isVerified takes two ints: a presence flag, then the value as 1 or 0, so all three
            // states (null, true, false) survive the round trip.
            parcel.readInt() != 0
        } else {
            null
        },
        (parcel.readInt() != 0),
        if (parcel.readInt() != 0) {
            FilterModel.createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            LevelInfoModel.createFromParcel(parcel)
        } else {
            null
        }
    )

    /**
     * Any field added here must be written at the same position that the Parcel constructor reads
     * it, or every later value will be read from the wrong offset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(roomTitle)
        parcel.writeString(areaCity)
        parcel.writeString(areaSubdistrict)
        parcel.writeString(priceFormatted)
        parcel.writeString(areaFormatted)
        // Writes 1 and then the nested object's payload, or a lone 0 when photo is null, which is
        // the flag the constructor checks before calling PhotoUrlModel.CREATOR.
        photo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(priceDaily)
        parcel.writeInt(priceMonthly)
        parcel.writeInt(priceWeekly)
        parcel.writeInt(priceYearly)
        parcel.writeInt(roomTotal)
        parcel.writeInt(roomAvailable)
        parcel.writeInt(roomBooking)
        parcel.writeInt(if (bookingStatus) 1 else 0)
        parcel.writeInt(priceQuarterly)
        parcel.writeInt(priceSemiannualy)
        parcel.writeInt(totalWaiting)
        parcel.writeInt(totalUnpaid)

        parcel.writeString(gender)
        originalPrice?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(lastUpdate)


        // Nullable Boolean is written as a presence flag followed by 1 or 0; a null writes only
        // the single 0.
        isVerified?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // isSelected is parceled as well, so a selection made in one screen is carried to the
        // receiving component.
        parcel.writeInt(if (isSelected) 1 else 0)

        bbkStatus?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        levelInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    /**
     * 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all 26 constructor properties, including isSelected, so toggling selection changes
     * equality. Derived strings and body properties such as roomAvailableUpdate are not compared.
     */
    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is RoomModel) return false
        if (id != other.id) return false
        if (roomTitle != other.roomTitle) return false
        if (areaCity != other.areaCity) return false
        if (areaSubdistrict != other.areaSubdistrict) return false
        if (priceFormatted != other.priceFormatted) return false
        if (areaFormatted != other.areaFormatted) return false
        if (photo != other.photo) return false
        if (priceDaily != other.priceDaily) return false
        if (priceMonthly != other.priceMonthly) return false
        if (priceWeekly != other.priceWeekly) return false
        if (priceYearly != other.priceYearly) return false
        if (roomTotal != other.roomTotal) return false
        if (roomAvailable != other.roomAvailable) return false
        if (roomBooking != other.roomBooking) return false
        if (bookingStatus != other.bookingStatus) return false
        if (priceQuarterly != other.priceQuarterly) return false
        if (priceSemiannualy != other.priceSemiannualy) return false
        if (totalWaiting != other.totalWaiting) return false
        if (totalUnpaid != other.totalUnpaid) return false
        if (gender != other.gender) return false
        if (originalPrice != other.originalPrice) return false
        if (lastUpdate != other.lastUpdate) return false
        if (isVerified != other.isVerified) return false
        if (isSelected != other.isSelected) return false
        if (bbkStatus != other.bbkStatus) return false
        if (levelInfo != other.levelInfo) return false
        return true
    }

    /**
     * Combines the same 26 properties that equals checks, using the usual multiply-by-31 scheme.
     * Null objects contribute 0 and booleans contribute 1 or 0, and Int overflow simply wraps.
     * Because every property is a var or holds mutable state, changing one while the model sits in
     * a HashSet or HashMap key moves its hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + roomTitle.hashCode()
        result = 31 * result + areaCity.hashCode()
        result = 31 * result + areaSubdistrict.hashCode()
        result = 31 * result + priceFormatted.hashCode()
        result = 31 * result + areaFormatted.hashCode()
        result = 31 * result + (photo?.hashCode() ?: 0)
        result = 31 * result + priceDaily
        result = 31 * result + priceMonthly
        result = 31 * result + priceWeekly
        result = 31 * result + priceYearly
        result = 31 * result + roomTotal
        result = 31 * result + roomAvailable
        result = 31 * result + roomBooking
        result = 31 * result + (if (bookingStatus) 1 else 0)
        result = 31 * result + priceQuarterly
        result = 31 * result + priceSemiannualy
        result = 31 * result + totalWaiting
        result = 31 * result + totalUnpaid
        result = 31 * result + gender.hashCode()
        result = 31 * result + (originalPrice?.hashCode() ?: 0)
        result = 31 * result + lastUpdate.hashCode()
        result = 31 * result + (isVerified?.hashCode() ?: 0)
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + (bbkStatus?.hashCode() ?: 0)
        result = 31 * result + (levelInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RoomModel(id=$id, roomTitle=$roomTitle, areaCity=$areaCity, areaSubdistrict=$areaSubdistrict, priceFormatted=$priceFormatted, areaFormatted=$areaFormatted, photo=$photo, priceDaily=$priceDaily, priceMonthly=$priceMonthly, priceWeekly=$priceWeekly, priceYearly=$priceYearly, roomTotal=$roomTotal, roomAvailable=$roomAvailable, roomBooking=$roomBooking, bookingStatus=$bookingStatus, priceQuarterly=$priceQuarterly, priceSemiannualy=$priceSemiannualy, totalWaiting=$totalWaiting, totalUnpaid=$totalUnpaid, gender=$gender, originalPrice=$originalPrice, lastUpdate=$lastUpdate, isVerified=$isVerified, isSelected=$isSelected, bbkStatus=$bbkStatus, levelInfo=$levelInfo)"
    }


    companion object {

        /**
         * Period type keys readable as RoomModel.dailyType and so on; the private setters keep
         * code outside the class from reassigning them.
         */
        var dailyType: String = "day"
            private set
        var weeklyType: String = "week"
            private set
        var monthlyType: String = "month"
            private set
        var quarterlyType: String = "3_month"
            private set
        var semiannualyType: String = "6_month"
            private set
        var yearlyType: String = "year"
            private set

        @JvmField val CREATOR = object : Parcelable.Creator<RoomModel> {
            override fun createFromParcel(parcel: Parcel): RoomModel {
                return RoomModel(parcel)
            }

            // The array starts filled with nulls, and the framework fills it as it unparcels each
            // element.
            override fun newArray(size: Int): Array<RoomModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
