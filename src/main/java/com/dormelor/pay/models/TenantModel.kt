/*
 * Holds a tenant's contact, photo, room and contract details. Its status checks read
 * transferStatusRaw.
 */
package com.dormelor.pay.models

class TenantModel constructor(
    val tenantId: Int?,
    val tenantName: String?,
    val tenantPhoneNumber: String?,
    val tenantPhoto: PhotoUrlModel?,
    val tenantPhotoId : Int?,
    val tenantPhotoIdentifier : PhotoUrlModel?,
    val tenantPhotoIdentifierId : Int?,
    val kostName: String?,
    val roomNumber: String?,
    val roomId: Int?,
    val contractId: Int?,
    val transferStatusRaw : String?,
    val transferStatus : String?
) {
    private var isPaid = false
    fun setPaid(isPaid: Boolean) {
        this.isPaid = isPaid
    }

    /**
     * Matches the exact lowercase text, so "Paid" gives false, and it ignores the value stored by
     * setPaid; the other two checks work the same way.
     */
    fun isPaid(): Boolean {
        return transferStatusRaw =="paid"
    }


    private var isUnPaid = false
    fun setUnPaid(isUnPaid: Boolean) {
        this.isUnPaid = isUnPaid
    }

    fun isUnPaid() : Boolean {
        return transferStatusRaw == "unpaid"
    }

    private var isTransferred = false
    fun setTransferred(isTransferred: Boolean) {
        this.isTransferred = isTransferred
    }

    fun isTransferred() : Boolean {
        return transferStatusRaw == "transferred"
    }
}
