/*
 * Carries the room and price details for a booking preview, filled by Gson through the field names
 * and @SerializedName keys, and passed between Android components as a Parcelable. Small helpers
 * turn the nullable fields into yes/no checks for gender and for each rental period's price
 * format. writeToParcel and CREATOR.createFromParcel form one hand-written wire format: both must
 * visit the fields in the constructor's order. A nullable value is preceded by a 1/0 presence int,
 * and a list by that flag and then its size. A new field must go into the constructor and into
 * both methods at the same position.
 */
package com.weldelin.dabang.entities

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.models.LevelInfoModel
import com.weldelin.dabang.models.MaxRenterModel
import com.google.gson.annotations.SerializedName
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.feature.base.entities.FacDetailEntity

data class PreviewBookingEntity(
    var photoUrl: PhotoUrlEntity? = null,
    var photo: PhotoUrlEntity? = null,
    var priceTitleFormat: PriceFormatEntity? = null,
    var priceTitleFormats: AllPriceFormatEntity? = null,
    var bookingDesigner: List<BookingDesignerEntity>? = null,
    var facilities: List<FacDetailEntity>? = null,
    var rentCountType: ArrayList<RentCountTypeEntity>? = null,
    var maxRenter: MaxRenterModel? = null,
    var name: String? = null,
    var priceTitle: String? = null,
    var statusKost: String? = null,
    var type: String? = null,
    var city: String? = null,
    var province: String? = null,
    var subdistrict: String? = null,
    var roomActiveBooking: String? = null,
    @SerializedName("_id") var roomId: Int? = null,
    var id: Int = 0,
    var gender: Int? = null,
    var duration: Int? = null,
    var availableRoom: Int = 0,
    var maxMonthCheckin: Int = 0,
    val isFlashSale: Boolean?=null,
    val isBookingWithCalendar: Boolean? = false,
    @SerializedName("isMarriedCouple") var isMarriedCouple:Boolean? = null,
    @SerializedName("already_booked")
    val isAlreadyBooked: Boolean? = null,
    @SerializedName("level_info")
    var levelInfo: LevelInfoModel? = null,
    val facRoom: List<FacDetailEntity>? = arrayListOf(),
    var isMamirooms: Boolean? = false,
    var bookingTimeRestrictionActive: Boolean? = false,
    var availableBookingTimeStart: String? = null,
    var availableBookingTimeEnd: String? = null
) : Parcelable {

    /**
     * Gender is compared through toString, so a null gender becomes "null" and all three checks
     * return false; for example, gender = 2 gives "2", so only isFemaleGender is true.
     */
    fun isMaleGender() = gender.toString() == "1"

    fun isFemaleGender() = gender.toString() == "2"

    fun isGeneralGender() = gender.toString() == "0"

    /**
     * Each price getter returns null when priceTitleFormats is null or lacks that period, and the
     * matching isValid method only tests that result for non-null.
     */
    fun getWeeklyPriceFormat() = priceTitleFormats?.priceWeekly

    fun isValidWeeklyPrice() = getWeeklyPriceFormat() != null

    fun getMonthlyPriceFormat() = priceTitleFormats?.priceMonthly

    fun isValidMonthlyPrice() = getMonthlyPriceFormat() != null

    fun getQuarterlyPriceFormat() = priceTitleFormats?.priceQuarterly

    fun isValidQuarterlyPrice() = getQuarterlyPriceFormat() != null

    fun getSemiannuallyPriceFormat() = priceTitleFormats?.priceSemiAnnually

    fun isValidSemuannuallyPrice() = getSemiannuallyPriceFormat() != null

    fun getYearlyPriceFormat() = priceTitleFormats?.priceYearly

    fun isValidYearlyPrice() = getYearlyPriceFormat() != null

    fun isValidMaxRenter() = maxRenter != null

    /**
     * The raw stored time strings go straight to DateHelper, so null or malformed values are
     * handled however that helper handles them.
     */
    fun formattedAvailableBookingTimeStart() = DateHelper.getTodayWIBDateFromTime(availableBookingTimeStart)

    fun formattedAvailableBookingTimeEnd() = DateHelper.getTodayWIBDateFromTime(availableBookingTimeEnd)

    /**
     * Android looks up a static field named CREATOR to rebuild the object, which this named
     * companion supplies.
     */
    companion object CREATOR : Parcelable.Creator<PreviewBookingEntity> {
        override fun createFromParcel(parcel: Parcel): PreviewBookingEntity {
            // Arguments are read positionally in writeToParcel's order, so one misplaced read
            // shifts every later field. Nullable ints and booleans read a presence flag first. For
            // example, isFlashSale = false was written as 1, 0 and reads back as false, while null
            // was written as 0 and reads back as null.
            return PreviewBookingEntity(
                parcel.readParcelable(PreviewBookingEntity::class.java.classLoader),
                parcel.readParcelable(PreviewBookingEntity::class.java.classLoader),
                parcel.readParcelable(PreviewBookingEntity::class.java.classLoader),
                if (parcel.readInt() != 0) AllPriceFormatEntity.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt().let { count ->
                    ArrayList<BookingDesignerEntity>(count).apply {
                        // The loop counts down the size written before the elements. A written
                        // sequence of 1, 3 followed by three entries yields a list of three, and
                        // 1, 0 yields an empty list rather than null.
                        var size = count
                        while (size != 0) {
                            add(BookingDesignerEntity.CREATOR.createFromParcel(parcel))
                            size--
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) parcel.readInt().let { count ->
                    ArrayList<FacDetailEntity>(count).apply {
                        var size = count
                        while (size != 0) {
                            // Facility entries were stored with writeParcelable, which records
                            // their class name, so readParcelable with this class's loader is
                            // needed to resolve that class.
                            add(parcel.readParcelable(PreviewBookingEntity::class.java.classLoader))
                            size--
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) parcel.readInt().let { count ->
                    ArrayList<RentCountTypeEntity>(count).apply {
                        var size = count
                        while (size != 0) {
                            // Rent count entries were written without a class name, so each one is
                            // rebuilt directly through RentCountTypeEntity.CREATOR.
                            add(RentCountTypeEntity.CREATOR.createFromParcel(parcel))
                            size--
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) MaxRenterModel.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) LevelInfoModel.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt().let { count ->
                    ArrayList<FacDetailEntity>(count).apply {
                        var size = count
                        while (size != 0) {
                            // Uses the same per-element rule as facilities, because facRoom is
                            // written the same way.
                            add(parcel.readParcelable(PreviewBookingEntity::class.java.classLoader))
                            size--
                        }
                    }
                } else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString())
        }

        // Android uses this to size arrays of the type, and it leaves every slot null.
        override fun newArray(size: Int): Array<PreviewBookingEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel, field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records null on its own, so these three fields need no separate presence
        // flag.
        parcel.writeParcelable(photoUrl, flags)
        parcel.writeParcelable(photo, flags)
        parcel.writeParcelable(priceTitleFormat, flags)
        // The flag 1 or 0 tells the reader whether a nested value follows. Without it, the reader
        // could not tell a missing value from the start of the next field.
        priceTitleFormats?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // Lists are written as presence flag, size, then elements. For example, two designers give
        // 1, 2 and then the two entries.
        bookingDesigner?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        facilities?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in it) {
                parcel.writeParcelable(i, flags)
            }
        } ?: parcel.writeInt(0)
        // Rent count entries are written with their own writeToParcel and no class name, which is
        // why the reader calls the CREATOR directly.
        rentCountType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        maxRenter?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(priceTitle)
        parcel.writeString(statusKost)
        parcel.writeString(type)
        parcel.writeString(city)
        parcel.writeString(province)
        parcel.writeString(subdistrict)
        parcel.writeString(roomActiveBooking)
        // roomId is nullable and needs a presence flag. id is a non-null Int and is written bare,
        // as are availableRoom and maxMonthCheckin.
        roomId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(id)
        gender?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        duration?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(availableRoom)
        parcel.writeInt(maxMonthCheckin)
        // A nullable Boolean takes two ints: presence, then 1 for true or 0 for false. A null
        // value takes only the single 0.
        isFlashSale?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isBookingWithCalendar?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isMarriedCouple?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isAlreadyBooked?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        levelInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // Written like facilities, with each element's class name, to match the readParcelable
        // loop on the reading side.
        facRoom?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in it) {
                parcel.writeParcelable(i, flags)
            }
        } ?: parcel.writeInt(0)
        isMamirooms?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        bookingTimeRestrictionActive?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // These two strings are written last and therefore must remain the last two constructor
        // arguments read.
        parcel.writeString(availableBookingTimeStart)
        parcel.writeString(availableBookingTimeEnd)
    }
}
