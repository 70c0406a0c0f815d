/*
 * Wraps a nullable list of receiver categories and recomputes three views of it on every access:
 * their labels, those with a positive count, and the sum of counts. Parcelize makes it Parcelable.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.entities

import android.os.Parcelable
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastReceiverModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BroadcastReceiverEntity(
    val categories: List<BroadcastReceiverModel>? = null
) : Parcelable {
    val receiverTypeList: ArrayList<String>
        get() {
            // A null list gives an empty list; a null label becomes an empty string, so the labels
            // stay aligned with the categories.
            val categoryList = categories ?: return arrayListOf()
            val listReceiver = arrayListOf<String>()
            for (category in categoryList) {
                listReceiver.add(category.label.orEmpty())
            }
            return listReceiver
        }

    val shownReceiverList: List<BroadcastReceiverModel>?
        get() {
            // Returns null, not an empty list, when categories is null; a null count is treated as
            // zero and dropped.
            val categoryList = categories ?: return null
            val shownCategoryList = arrayListOf<BroadcastReceiverModel>()
            for (category in categoryList) {
                if ((category.count ?: 0) > 0)
                    shownCategoryList.add(category)
            }
            return shownCategoryList
        }

    val totalReceiver: Int
        get() {
            val categoryList = categories ?: return 0
            var total = 0
            for (category in categoryList) {
                // Null counts add zero; for example counts 3, null, 2 total 5.
                total += category.count ?: 0
            }
            return total
        }
}
