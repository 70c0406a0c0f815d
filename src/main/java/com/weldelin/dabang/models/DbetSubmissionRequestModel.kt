/*
 * Holds a submission's form values as a mutable, parcelable record and turns them into JSON for
 * posting.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import kotlinx.parcelize.Parcelize

@Parcelize
data class DbetSubmissionRequestModel(
    var dbetLinkId: Int? = 0,
    var designerRoomId: Int? = 0,
    var fullname: String? = null,
    var gender: String? = null,
    var phone: String? = null,
    var job: String? = null,
    var workPlace: String? = null,
    var identityId: Int? = 0,
    var dueDate: Int? = 0,
    var rentCountType: String? = null,
    var price: Int? = 0,
    var additionalPrice: ArrayList<AdditionalPriceModel>? = arrayListOf()
) : Parcelable {

    /**
     * Hands the whole object to GSONManager, so the JSON reflects the field values at call time,
     * including the nested additionalPrice list.
     */
    fun asPostParams(): String {
        return GSONManager.toJson(this)
    }
}
