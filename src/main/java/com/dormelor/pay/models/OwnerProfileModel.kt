/*
 * Carries an owner's profile, contact, bank account and photo fields as a Parcelable data class,
 * so the whole object can be passed through Android intents or bundles, with small predicates over
 * name and status.
 */
package com.dormelor.pay.models

import android.os.Parcelable
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerProfileModel(
        val userId: Int? = 0,
        val profileId: Int? = 0,
        var name: String? = null,
        var email: String? = null,
        val address: String? = null,
        var phoneNumber: String? = null,
        val roomCount: Int? = null,
        var bankName: String? = null,
        var bankNameKey: String? = null,
        var bankAccountOwner: String? = null,
        var bankAccountNumber: String? = null,
        var bankAccountCity: String? = null,
        var bankAccountCityKey: String? = null,
        val referralCodeAgent: String? = null,
        var photoProfileId: Int? = null,
        var photoProfile: PhotoUrlEntity? = null,
        var status: String? = ""
) : Parcelable {
    /**
     * This is true for both a null and an empty name, and it never returns null despite the
     * Boolean? type.
     */
    fun isNameHide(): Boolean? {
        return name.isNullOrEmpty()
    }

    /**
     * This is an exact, case-sensitive match, so a null status or the default empty status makes
     * all four status checks false.
     */
    fun isStatusPending(): Boolean {
        return status == "pending"
    }

    fun isStatusApproved(): Boolean {
        return status == "approved"
    }

    fun isStatusRejected(): Boolean {
        return status == "rejected"
    }

    fun isStatusDormelorRegister(): Boolean {
        return status == "dormelor_register"
    }
}
