/*
 * Holds a tenant's profile and activity figures, all optional, and turns them into display values.
 * Counts become text with a fallback label, the join date is reformatted, flags pick Android
 * string resource ids, and long search keywords are shortened. Each derived value is a getter
 * recomputed from the constructor fields on every read.
 */
package com.weldelin.dabang.feature.tenant.background.checker.models

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.utils.toStringWithPoint
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.tenant.background.checker.R
import java.util.ArrayList

data class TenantBackgroundModel(
    val id: Long? = null,
    val name: String? = null,
    val phoneNumber: String? = null,
    val job: String? = null,
    val photo: PhotoUrlEntity? = null,
    val totalChat: String? = null,
    val totalBookingPaid: String? = null,
    val totalBookingMade: String? = null,
    val ontimePaymentPercentage: String? = null,
    val avgLengthOfStay: String? = null,
    val avgAmountOfStay: String? = null,
    val gender: String? = null,
    val location: String? = null,
    val maritalStatus: String? = null,
    val joinDate: String? = null,
    val totalReport: Int? = null,
    val hasUploadedKtp: Boolean? = null,
    val hasPaidBooking: Boolean? = null,
    val searchKeywords: ArrayList<String>? = null,
    val propertyPreference: PropertyPreferenceModel? = null,
    val privacySettings: PrivacySettingModel? = null
) {
    val totalChatText: String
        /**
         * Non-numeric or null totalChat fails toIntOrNull and ends as an empty string. Only a
         * result of "0" becomes NEVER_VALUE.
         */
        @VisibleForTesting get() = totalChat?.toIntOrNull()?.or0()?.toStringWithPoint().orEmpty()
            .let { if (it == "0") NEVER_VALUE else it }

    val totalBookingMadeText: String
        @VisibleForTesting
        get() = totalBookingMade.orEmpty().let { if (it == "0" || it.isEmpty()) NEVER_VALUE else it }

    val joinDateText: String
        get() = DateHelper.convertDateText(joinDate, "dd MMM yyyy")

    val hasPaidResourceId: Int
        get() = if (hasPaidBooking == true) {
            R.string.feature_tenant_bg_checker_had_transaction
        } else {
            R.string.feature_tenant_bg_checker_no_transaction
        }

    val uploadedKTPResourceId: Pair<Int, Int?>
        get() = if (hasUploadedKtp == true) {
            // The second id is set only when a KTP was uploaded, and callers must handle null
            // otherwise.
            R.string.feature_tenant_bg_checker_uploaded_ktp to R.string.feature_tenant_bg_checker_submited_ktp
        } else {
            R.string.feature_tenant_bg_checker_no_ktp to null
        }

    // Keywords longer than 23 characters are cut and end with "..."
    @VisibleForTesting
    fun parseSearchKeywordsMaxLength23(): ArrayList<String> {
        val arrayList = arrayListOf<String>()
        searchKeywords?.forEach {
            // A 30-character keyword keeps its first 23 characters plus "...", which makes 26. One
            // of exactly 23 stays as is, and null searchKeywords gives an empty list.
            if (it.length > 23) arrayList.add("${it.substring(0, 23)}...")
            else arrayList.add(it)
        }
        return arrayList
    }

    companion object {
        @VisibleForTesting
        const val NEVER_VALUE = "Belum Pernah"
    }
}
