/*
 * Holds a parcelable title, description and optional variables list, so it can be passed in
 * bundles.
 */
package com.weldelin.dabang.feature.pprs.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentModel(
        val title: String? = null,
        val description: String? = null,
        val variables: ArrayList<VariableModel>? = null,
        ) : Parcelable {

}
