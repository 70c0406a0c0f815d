package com.weldelin.dabang.helper

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.core.dabang.enums.GoldPlusStatusEnum
import com.weldelin.dabang.core.dabang.enums.GoldPlusTrackerValue
import com.weldelin.dabang.core.dabang.enums.GoldPlusTypeEnum
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

/**
 * Menjelaskan status-status terkait langganan Gold Plus.
 */
object GoldPlusStatusHelper {

    /**
     * Mendapatkan status Gold Plus.
     */
    fun getGPStatus(): String? {
        // Null when nothing is stored, the stored value is blank, or it fails to parse as JSON.
        return getGPMembershipEntity()?.key
    }

    /**
     * Mengecek apakah pemilik kost bisa melakukan upgrade langganan Gold Plus.
     */
    fun isEligibleUpgrade(): Boolean =
        getGPMembershipEntity()?.upgradeInvoiceId == 0

    /**
     * Mengecek apakah pemilik kost punya invoice upgrade Gold Plus yang belum dibayar.
     */
    fun hasUnpaidUpgradeGP2(): Boolean =
        getGPMembershipEntity()?.upgradeInvoiceId.or0() > 0

    /**
     * Mengecek apakah pemilik kost punya Gold Plus.
     */
    fun isGoldPlusOwner(): Boolean =
        DabangApp.sessionManager.getIsGoldPlusOwner() || when (getGPStatus()) {
            // The session flag is checked first; the stored key only matters when that flag is
            // false.
            GoldPlusTypeEnum.GOLD_PLUS_1.code,
            GoldPlusTypeEnum.GOLD_PLUS_2.code,
            GoldPlusTypeEnum.GOLD_PLUS_3.code -> true
            else -> false
        }

    /**
     * Mengecek apakah pemilik kost mendaftar Gold Plus 1.
     */
    fun isRegisteredGP1(): Boolean =
        when (getGPMembershipEntity()?.key) {
            GoldPlusTypeEnum.GOLD_PLUS_1.code -> true
            GoldPlusStatusEnum.WAITING_RECURRING_GP1.key -> true
            // A plain waiting key says nothing about the tier, so the package field decides which
            // Gold Plus level is pending.
            GoldPlusStatusEnum.WAITING.key -> getGPMembershipEntity()?.gpPackage == GoldPlusTypeEnum.GOLD_PLUS_1.code
            else -> false
        }

    /**
     * Mengecek apakah pemilik kost mendaftar Gold Plus 2.
     */
    fun isRegisteredGP2(): Boolean =
        when (getGPMembershipEntity()?.key) {
            GoldPlusTypeEnum.GOLD_PLUS_2.code -> true
            // Unlike isRegisteredGP1, a recurring-waiting key does not count here.
            GoldPlusStatusEnum.WAITING.key -> getGPMembershipEntity()?.gpPackage == GoldPlusTypeEnum.GOLD_PLUS_2.code
            else -> false
        }

    /**
     * Mengecek apakah pemilik kost mendaftaran Gold Plus.
     */
    fun isRegister(): Boolean = getGPStatus() == GoldPlusStatusEnum.REGISTER.key

    /**
     * Mengecek apakah status Gold Plus pemilik kost sedang menunggu.
     */
    fun isWaiting(): Boolean = getGPStatus() == GoldPlusStatusEnum.WAITING.key

    /**
     * Mengecek apakah status Gold Plus pemilik kost sedang menunggu dengan tipe multiple.
     */
    fun isWaitingMultiple(): Boolean = getGPStatus() == GoldPlusStatusEnum.WAITING_MULTIPLE.key

    /**
     * Mengecek apakah status Gold Plus pemilik kost sedang menunggu perpanjangan Gold Plus 1 atau Gold Plus 2.
     */
    fun isWaitingRecurringGP1GP2(): Boolean =
        when (getGPStatus()) {
            GoldPlusStatusEnum.WAITING_RECURRING_GP1.key,
            GoldPlusStatusEnum.WAITING_RECURRING_GP2.key -> true
            else -> false
        }

    /**
     * Mengecek apakah status Gold Plus pemilik kost sedang menunggu perpanjangan Gold Plus 3.
     */
    fun isWaitingRecurringGP3(): Boolean =
        when (getGPStatus()) {
            GoldPlusStatusEnum.WAITING_RECURRING_GP3.key -> true
            else -> false
        }

    /**
     * Mengecek apakah pemilik kost punya langganan Gold Plus jangka panjang.
     */
    fun isGpLongTerm(): Boolean =
        getGPMembershipEntity()?.gpLongTerm == true

    /**
     * Mengecek apakah pemilik kost punya Gold Plus dengan invoice tipe multiple.
     */
    fun isMultiple(): Boolean =
        getGPMembershipEntity()?.isMultipleInvoice() == true

    /**
     * Mengecek apakah pemilik kost punya Gold Plus dengan invoice tipe multiple atau waiting.
     */
    fun isMultipleOrWaiting(): Boolean =
        getGPMembershipEntity()?.isMultipleInvoice() == true ||
                getGPMembershipEntity()?.isWaiting() == true

    /**
     * Mengecek apakah pemilik kost sudah memiliki Gold Plus 1.
     */
    fun isActiveGP1(): Boolean {
        val active: Boolean =
            getGPMembershipEntity()?.key?.contains(GoldPlusTypeEnum.GOLD_PLUS_1.code) ?: false

        // Substring match, so any key containing the Gold Plus 1 code counts, including compound
        // status keys.
        return active
    }

    /**
     * Mengecek apakah pemilik kost sudah memiliki Gold Plus.
     */
    fun isActiveGP(): Boolean {
        val active: Boolean =
            getGPMembershipEntity()?.key?.contains("gp") == true

        // Matches any key containing "gp" anywhere, not only the exact tier codes.
        return active
    }

    /**
     * Mendapatkan status Gold plus untuk tracker.
     */
    fun getGpStatusTrackerValue(): String {
        getGPMembershipEntity()?.let {
            val currentGoldPlusValue = when {
                // Gold Plus 1 is tested before Gold Plus 2, so a key containing both codes reports
                // Gold Plus 1.
                it.key?.contains(GoldPlusTypeEnum.GOLD_PLUS_1.code) == true -> GoldPlusTrackerValue.GOLDPLUS_1.value
                it.key?.contains(GoldPlusTypeEnum.GOLD_PLUS_2.code) == true -> GoldPlusTrackerValue.GOLDPLUS_2.value
                else -> GoldPlusTrackerValue.NON_GP.value
            }
            return currentGoldPlusValue
        }
        // No stored membership reports the same value as a membership of no known tier.
        return GoldPlusTrackerValue.NON_GP.value
    }

    /**
     * Menyimpan data Gold Plus.
     */
    fun saveGPStatus(goldPlusMembershipEntity: GoldPlusMembershipEntity?) {
        DormeLorSession.goldPlusStatus = (
            if (goldPlusMembershipEntity != null) {
                // A null entity, or JSON conversion returning null, stores an empty string, which
                // getGPMembershipEntity reads as absent.
                GSONManager.toJson(goldPlusMembershipEntity) ?: ""
            } else {
                ""
            }
        )
    }

    /**
     * Mendapatkan data Gold Plus.
     */
    fun getGPMembershipEntity(): GoldPlusMembershipEntity? {
        // A blank stored value is what saveGPStatus writes for a null entity, so it is read back
        // as "no membership" without trying to parse it.
        val str = DormeLorSession.goldPlusStatus.ifBlank { null } ?: return null
        return try {
            GSONManager.fromJson(
                str,
                GoldPlusMembershipEntity::class.java
            )
        } catch (exception: Exception) {
            // Any parse failure is treated as no membership, so every status check falls back to
            // false or the non-Gold Plus value.
            null
        }
    }

}
