/*
 * Holds one room type's prime-related state as a parcelable value with every field nullable, and
 * derives which status label the room shows, if any.
 */
package com.weldelin.dabang.feature.mamiprime.models

import android.os.Parcelable
import com.weldelin.dabang.feature.mamiprime.R
import com.weldelin.template.entities.PhotoUrlEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomTypeModel(
    val id: Long? = null,
    val name: String? = null,
    val primeType: String? = null,
    val unitType: String? = null,
    val photoUrl: PhotoUrlEntity? = null,
    val hasAvailableRoom: Boolean? = null,
    val hasAvailablePrimeSlot: Boolean? = null,
    val hasUnpaidPrimeInvoice: Boolean? = null,
    val subdistrict: SubdistrictModel? = null,
    val isActivePrime: Boolean? = null,
    val isPrimeable: Boolean? = null
): Parcelable {
    /**
     * Checks run in order and the first match wins, and null flags never match, so they fall
     * through. For example, hasAvailableRoom false with hasUnpaidPrimeInvoice true yields the
     * full-room text, and a primeable room gets no label at all.
     */
    fun getRoomLabelTextId(): Int? {
        return when {
            isPrimeable == true -> {
                return null
            }
            hasAvailableRoom == false -> {
                return R.string.feature_mamiprime_title_full_room
            }
            hasAvailablePrimeSlot == false -> {
                return R.string.feature_mamiprime_title_full_regional_quota
            }
            hasUnpaidPrimeInvoice == true -> {
                return R.string.title_waiting_payment
            }
            else -> null
        }
    }
}
