/*
 * Keeps a membership record as a JSON string in DormeLorSession.goldPlusStatus. saveGPStatus
 * serialises the record, and getGPMembershipEntity parses it again on every call, so each
 * stored-state check sees the latest save and nothing is cached. The key-based checks compare the
 * record's key with enum keys or codes, and the other checks read entity fields. When no record
 * can be read, most checks return false and the tracker helpers fall back to a non-GP value.
 */
package com.weldelin.dabang.core.dabang.objects

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.core.dabang.enums.GoldPlusStatusEnum
import com.weldelin.dabang.core.dabang.enums.GoldPlusTrackerValue
import com.weldelin.dabang.core.dabang.enums.GoldPlusTypeEnum
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

object GoldPlusStatusHelper {
    @VisibleForTesting
    const val NON_GP_VALUE = "Non-GP"

    /**
     * Blank storage returns null without parsing, and any exception from parsing is caught and
     * also yields null, so malformed JSON looks the same as having no record.
     */
    fun getGPMembershipEntity(): GoldPlusMembershipEntity? {
        return DormeLorSession.goldPlusStatus.takeIf { it.isNotBlank() }?.let {
            try {
                GSONManager.fromJson(it, GoldPlusMembershipEntity::class.java)
            } catch (_: Exception) {
                null
            }
        }
    }

    fun getGPStatus(): String? {
        return getGPMembershipEntity()?.key
    }

    /**
     * Reads only the argument and never the session, so the default null yields Non-GP. A key
     * "abc" with isGp() true returns "ABC"; a blank key or isGp() false returns Non-GP.
     */
    fun getGPStatusForTrackingWithDefault(gpEntity: GoldPlusMembershipEntity? = null): String {
        val key = gpEntity?.key
        return if (!key.isNullOrBlank() && gpEntity?.isGp() == true) key.uppercase() else NON_GP_VALUE
    }

    fun saveGPStatus(goldPlusMembershipEntity: GoldPlusMembershipEntity?) {
        // A null entity stores an empty string, which reads back as null, so passing null clears
        // the record.
        val value = goldPlusMembershipEntity?.let { GSONManager.toJson(it) }.orEmpty()
        DormeLorSession.goldPlusStatus = value
    }

    val isMultiple: Boolean
        get() {
            val gpStatus = getGPMembershipEntity()
            return gpStatus != null && gpStatus.isMultipleInvoice()
        }
    val isMultipleOrWaiting: Boolean
        get() {
            val gpStatus = getGPMembershipEntity()
            // Because && binds tighter than ||, each half of this expression needs its own null
            // check.
            return gpStatus != null && gpStatus.isMultipleInvoice() || gpStatus != null && gpStatus.isWaiting()
        }
    val isWaiting: Boolean
        get() {
            val gpStatus = getGPStatus()
            return gpStatus != null && gpStatus == GoldPlusStatusEnum.WAITING.key
        }
    val isWaitingMultiple: Boolean
        get() {
            val gpStatus = getGPStatus()
            return gpStatus != null && gpStatus == GoldPlusStatusEnum.WAITING_MULTIPLE.key
        }
    val isRegister: Boolean
        get() {
            val gpStatus = getGPStatus()
            return gpStatus != null && gpStatus == GoldPlusStatusEnum.REGISTER.key
        }
    val isWaitingRecurringGP1GP2: Boolean
        get() {
            val gpStatus = getGPStatus()
            return gpStatus != null && (gpStatus == GoldPlusStatusEnum.WAITING_RECURRING_GP1.key
                    || gpStatus == GoldPlusStatusEnum.WAITING_RECURRING_GP2.key)
        }
    val isWaitingRecurringGP3: Boolean
        get() {
            val gpStatus = getGPStatus()
            return gpStatus != null && gpStatus == GoldPlusStatusEnum.WAITING_RECURRING_GP3.key
        }

    /**
     * upgradeInvoiceId = 0, bisa upgrade invoice
     * upgradeInvoiceId > 0, tidak bisa upgrade invoice
     */
    val isEligibleUpgrade: Boolean
        get() {
            val gpMembershipEntity: GoldPlusMembershipEntity? = getGPMembershipEntity()
            // If upgradeInvoiceId is null it does not equal 0, so the record is not eligible, and
            // hasUnpaidUpgradeGP2 also returns false for it.
            return gpMembershipEntity != null && gpMembershipEntity.upgradeInvoiceId == 0
        }
    val isMultipleInvoice: Boolean
        get() {
            val gpMembershipEntity: GoldPlusMembershipEntity? = getGPMembershipEntity()
            return gpMembershipEntity != null && gpMembershipEntity.isMultipleInvoice()
        }

    /**
     * upgradeInvoiceId = 0, bisa upgrade invoice
     * upgradeInvoiceId > 0, tidak bisa upgrade invoice
     */
    fun hasUnpaidUpgradeGP2(): Boolean {
        val gpMembershipEntity: GoldPlusMembershipEntity? = getGPMembershipEntity()
        // or0 turns a null id into 0 before comparing; an id of 15 returns true here and false for
        // isEligibleUpgrade.
        return gpMembershipEntity != null && gpMembershipEntity.upgradeInvoiceId.or0() > 0
    }

    fun normalizeGPStatus(status: String?): String {
        if (status.isNullOrBlank()) {
            // Null, blank, or the register key in any letter case maps to Non-GP; any other status
            // is returned as given, with its case unchanged.
            return "Non-GP"
        }
        return if (status.equals(
                GoldPlusStatusEnum.REGISTER.key,
                ignoreCase = true
            )
        ) "Non-GP" else status
    }

    fun getGpStatusTrackerValue(): String {
        val gpMembershipEntity: GoldPlusMembershipEntity? = getGPMembershipEntity()
        // The branches run in order using substring contains, so a key that contains both type
        // codes resolves to GOLDPLUS_1; a null record becomes NON_GP through the Elvis below.
        val statusTrackerValue = if (gpMembershipEntity == null) {
            null
        } else if (gpMembershipEntity.key?.contains(GoldPlusTypeEnum.GOLD_PLUS_1.code) == true) {
            GoldPlusTrackerValue.GOLDPLUS_1.value
        } else if (gpMembershipEntity.key?.contains(GoldPlusTypeEnum.GOLD_PLUS_2.code) == true) {
            GoldPlusTrackerValue.GOLDPLUS_2.value
        } else {
            GoldPlusTrackerValue.NON_GP.value
        }

        return statusTrackerValue ?: GoldPlusTrackerValue.NON_GP.value
    }

    val isGpLongTerm: Boolean
        get() {
            val gpMembershipEntity: GoldPlusMembershipEntity? = getGPMembershipEntity()
            return gpMembershipEntity != null && gpMembershipEntity.gpLongTerm
        }

    fun isGoldPlusOwner(): Boolean {
        // The session flag alone can make this true; otherwise the key must equal one of three
        // codes exactly, unlike the substring test in isActiveGP1.
        return DormeLorSession.isGoldPlusOwner || getGPStatus()?.let {
            it == GoldPlusTypeEnum.GOLD_PLUS_1.code
                    || it == GoldPlusTypeEnum.GOLD_PLUS_2.code
                    || it == GoldPlusTypeEnum.GOLD_PLUS_3.code
        } ?: false
    }

    fun isActiveGP(): Boolean {
        val gpMembershipEntity: GoldPlusMembershipEntity? = getGPMembershipEntity()
        // Case-sensitive test for a lowercase "gp": a key with only "GP" returns false, as does a
        // null record or a null key.
        val containsGp: Boolean? = gpMembershipEntity?.key?.contains("gp")
        return containsGp == true
    }

    fun isActiveGP1(): Boolean {
        val gpMembershipEntity: GoldPlusMembershipEntity? = getGPMembershipEntity()
        return gpMembershipEntity?.key?.contains(GoldPlusTypeEnum.GOLD_PLUS_1.code) == true
    }
}
