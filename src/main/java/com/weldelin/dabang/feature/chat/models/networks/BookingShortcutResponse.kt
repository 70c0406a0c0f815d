/*
 * Holds one booking returned by a network call, on top of BaseResponse, with fourteen read-only
 * properties fixed at construction. Destructuring, copy, equals, hashCode and toString are each
 * written out by hand, and each walks the same fourteen properties in declaration order. Adding,
 * removing or reordering a property therefore means editing every one of them together. No state
 * is shared and no call order is required.
 */
package com.weldelin.dabang.feature.chat.models.networks

import com.weldelin.dabang.lib.core.network.v3.BaseResponse

/**
 * Callers that leave out roomPermissions get an empty list rather than null; every other property
 * has to be passed.
 */
class BookingShortcutResponse(
    val id: Int,
    val checkinDate: String,
    val isMarried: Boolean,
    val isBringChild: Boolean,
    val totalRenter: Int,
    val confirmExpiredTime: String,
    val bookingCode: String,
    val tenantId: Int,
    val ownerId: Int,
    val ownerName: String,
    val ownerPhoneNumber: String,
    val ownerEmail: String,
    val bookingType: String,
    val roomPermissions: List<String> = emptyList()
): BaseResponse() {

    /**
     * The componentN functions let callers destructure, e.g. val (id, checkinDate) = response.
     * Positions follow declaration order, so component14 is roomPermissions.
     */
    operator fun component1() = id

    operator fun component2() = checkinDate

    operator fun component3() = isMarried

    operator fun component4() = isBringChild

    operator fun component5() = totalRenter

    operator fun component6() = confirmExpiredTime

    operator fun component7() = bookingCode

    operator fun component8() = tenantId

    operator fun component9() = ownerId

    operator fun component10() = ownerName

    operator fun component11() = ownerPhoneNumber

    operator fun component12() = ownerEmail

    operator fun component13() = bookingType

    operator fun component14() = roomPermissions

    /**
     * Each argument defaults to the current value, so copy(totalRenter = 3) changes only that
     * property. The new object holds the same roomPermissions list reference, not a duplicate.
     */
    fun copy(
        id: Int = this.id,
        checkinDate: String = this.checkinDate,
        isMarried: Boolean = this.isMarried,
        isBringChild: Boolean = this.isBringChild,
        totalRenter: Int = this.totalRenter,
        confirmExpiredTime: String = this.confirmExpiredTime,
        bookingCode: String = this.bookingCode,
        tenantId: Int = this.tenantId,
        ownerId: Int = this.ownerId,
        ownerName: String = this.ownerName,
        ownerPhoneNumber: String = this.ownerPhoneNumber,
        ownerEmail: String = this.ownerEmail,
        bookingType: String = this.bookingType,
        roomPermissions: List<String> = this.roomPermissions
    ) = BookingShortcutResponse(
        id = id,
        checkinDate = checkinDate,
        isMarried = isMarried,
        isBringChild = isBringChild,
        totalRenter = totalRenter,
        confirmExpiredTime = confirmExpiredTime,
        bookingCode = bookingCode,
        tenantId = tenantId,
        ownerId = ownerId,
        ownerName = ownerName,
        ownerPhoneNumber = ownerPhoneNumber,
        ownerEmail = ownerEmail,
        bookingType = bookingType,
        roomPermissions = roomPermissions
    )

    /**
     * Compares all fourteen properties by value and returns false at the first mismatch.
     * super.equals is not called, so nothing declared in BaseResponse affects the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingShortcutResponse) return false

        if (id != other.id) return false
        if (checkinDate != other.checkinDate) return false
        if (isMarried != other.isMarried) return false
        if (isBringChild != other.isBringChild) return false
        if (totalRenter != other.totalRenter) return false
        if (confirmExpiredTime != other.confirmExpiredTime) return false
        if (bookingCode != other.bookingCode) return false
        if (tenantId != other.tenantId) return false
        if (ownerId != other.ownerId) return false
        if (ownerName != other.ownerName) return false
        if (ownerPhoneNumber != other.ownerPhoneNumber) return false
        if (ownerEmail != other.ownerEmail) return false
        if (bookingType != other.bookingType) return false
        // List equality compares elements in order, so the same permissions in a different order
        // make the two objects unequal.
        if (roomPermissions != other.roomPermissions) return false

        return true
    }

    /**
     * Starts from id and folds in each later property as result = 31 * result + hash. For example,
     * id 2 and a checkinDate hash of 10 give 72 after the second step. Int properties are added as
     * they are, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + checkinDate.hashCode()
        result = 31 * result + isMarried.hashCode()
        result = 31 * result + isBringChild.hashCode()
        result = 31 * result + totalRenter
        result = 31 * result + confirmExpiredTime.hashCode()
        result = 31 * result + bookingCode.hashCode()
        result = 31 * result + tenantId
        result = 31 * result + ownerId
        result = 31 * result + ownerName.hashCode()
        result = 31 * result + ownerPhoneNumber.hashCode()
        result = 31 * result + ownerEmail.hashCode()
        result = 31 * result + bookingType.hashCode()
        result = 31 * result + roomPermissions.hashCode()
        return result
    }

    override fun toString(): String {
        return "BookingShortcutResponse(id=$id, checkinDate=$checkinDate, isMarried=$isMarried, isBringChild=$isBringChild, totalRenter=$totalRenter, confirmExpiredTime=$confirmExpiredTime, bookingCode=$bookingCode, tenantId=$tenantId, ownerId=$ownerId, ownerName=$ownerName, ownerPhoneNumber=$ownerPhoneNumber, ownerEmail=$ownerEmail, bookingType=$bookingType, roomPermissions=$roomPermissions)"
    }
}
