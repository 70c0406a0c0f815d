/*
 * Describes a user's property listing, read through Gson and passed between Android components as
 * a Parcelable. The constructor fields hold the raw data, with roomId mapped from the "_id" key.
 * Each getter derives display values from those fields, such as a resource id for a string,
 * drawable or colour, a formatted balance or a view total. The getters are marked @IgnoredOnParcel
 * and recompute on every read, so only the constructor fields go into the Parcel.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.google.gson.annotations.SerializedName
import java.text.NumberFormat
import java.util.Locale
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyActiveModel(

    @SerializedName("_id")
    val roomId: Long? = null,
    val apartmentProjectId: Long? = null,
    val roomTitle: String? = null,
    val address: String? = null,
    val clickCount: Int? = null,
    val gender: Int? = null,
    val viewTotal: Int? = null,
    val viewAdsTotal: Int? = null,
    val photoUrl: PhotoUrlEntity? = null,
    val isPromoted: Boolean? = null,
    val saldoAvailable: Long? = null,
    val promotion: String? = null,

    ) : Parcelable {
    /**
     * Compares against the integer 1; a null gender gives false.
     */
    @IgnoredOnParcel
    val isMale: Boolean
        get() = gender == "1".toIntOrNull()

    /**
     * Compares against the integer 2, so any other value, including null, is neither male nor
     * female.
     */
    @IgnoredOnParcel
    val isFemale: Boolean
        get() = gender == "2".toIntOrNull()

    // A property without an apartment project (null or 0) is a kos
    @IgnoredOnParcel
    val isKos: Boolean
        get() = (apartmentProjectId != null && apartmentProjectId == 0L) || apartmentProjectId == null

    /**
     * A null saldoAvailable is formatted as zero; grouping follows the device locale, e.g.
     * 1500000 gives "Rp1,500,000" in English.
     */
    @IgnoredOnParcel
    val balance: String
        get() {
            val formatter = NumberFormat.getInstance(Locale.getDefault())
            return "Rp" + formatter.format(saldoAvailable ?: 0L)
        }

    /**
     * Picks the kos heading when isKos holds, and the apartment heading otherwise.
     */
    @IgnoredOnParcel
    val propertySeeText: Int
        get() = when (isKos) {
            true -> R.string.title_view_your_kos
            else -> R.string.title_view_your_apartment
        }

    @IgnoredOnParcel
    val promoteBackground: Int
        get() = when (isPromoted) {
            // The promoted drawable and colour come from the com.dormelor.pay resource class; a
            // null isPromoted falls to the else branch.
            true -> com.dormelor.pay.R.drawable.bg_narvik_rounded_4
            else -> R.drawable.bg_emphasis_black_5_percent_rounded_4
        }

    @IgnoredOnParcel
    val promoteTextColor: Int
        get() = when (isPromoted) {
            true -> com.dormelor.pay.R.color.mountain_meadow
            else -> R.color.emphasis_black_50_percent
        }

    @IgnoredOnParcel
    val promotionAvailableText: Int
        get() {
            // Null, empty or whitespace-only promotion gives the not-available text, e.g. " "
            // yields title_not_available.
            return when (promotion.isNullOrBlank()) {
                true -> R.string.title_not_available
                false -> R.string.title_string_value_format
            }
        }

    /**
     * For a kos, a male or female code picks that label, and any other code (including null) picks
     * the mixed label.
     */
    @IgnoredOnParcel
    val genderText: Int
        get() {
            return when (isKos) {
                true -> {
                    when {
                        isMale -> R.string.msg_male_kost
                        isFemale -> R.string.msg_female_kost
                        else -> R.string.msg_mix_kost
                    }
                }
                else -> {
                    R.string.title_apartment
                }
            }
        }

    /**
     * Only an explicit true counts as active; null reads as not active.
     */
    @IgnoredOnParcel
    val statusPromoteText: Int
        get() {
            return when (isPromoted) {
                true -> R.string.title_active
                else -> R.string.title_not_active
            }
        }

    /**
     * Missing counts add zero, e.g. viewTotal 10 and viewAdsTotal null give "10".
     */
    @IgnoredOnParcel
    val totalViewProperty: String
        get() = ((viewTotal ?: 0) + (viewAdsTotal ?: 0)).toString()

}
