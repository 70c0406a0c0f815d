/*
 * Parcelable record of one extra question and its answer, which turns itself into JSON for
 * posting.
 */
package com.weldelin.dabang.core.mamipay.models

import android.os.Parcelable
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalQuestionModel(

    var fieldId: Int? = null,

    var fieldTitle: String,

    var fieldValue: String? = null,

    var sortOrder: Int? = null

) : Parcelable {

    /**
     * Returns this whole object as a JSON string built by GSONManager.
     */
    fun toPostParams(): String {
        return GSONManager.toJson(this)
    }
}
