/*
 * Describes one listing for broadcast selection and is Parcelable, so it can travel in Android
 * bundles and intents. From its raw fields it derives a key that depends on room availability and
 * a gender label read from remote config.
 */
package com.weldelin.dabang.feature.broadcastChat.models

import android.os.Parcelable
import com.weldelin.dabang.core.mamipay.enums.GenderTypeEnum
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.template.entities.PhotoUrlEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class KostBroadcastModel(
    val id: Int? = null,
    val name: String? = null,
    val propertyName: String? = null,
    val roomAvailable: Int? = null,
    val typeName: String? = null,
    val address: String? = null,
    val photoUrl: PhotoUrlEntity? = null,
    val gender: Int? = null,
    val priceMonthly: Int? = null,
    var isSelected: Boolean? = false,
) : Parcelable {
    /**
     * Joins id and fullness: for example, id 5 with no rooms left gives "5true". The key therefore
     * changes when availability crosses zero.
     */
    val identifier get() = "$id${isFull()}"

    fun isFull(): Boolean {
        // A null room count is read as zero, so unknown availability counts as full.
        return (roomAvailable ?: 0) == 0
    }

    val shownGender: String
        get() {
            // Recomputed on every read. A null or unmatched gender id gives an empty string.
            val shownGender = when (gender) {
                GenderTypeEnum.MIX.id -> RemoteConfig.getString("item_room_gender_unisex_text")
                GenderTypeEnum.MALE.id -> RemoteConfig.getString("item_room_gender_male_text")
                GenderTypeEnum.FEMALE.id -> RemoteConfig.getString("item_room_gender_female_text")
                else -> ""
            }
            return shownGender
        }
}
