/*
 * Parcelable holder for the tour landing page's header, matterport and help-center values, all
 * nullable.
 */
package com.weldelin.dabang.feature.mamitour.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LandingPageTourModel(
    val header : String? = null,
    val matterport : String? = null,
    val urlHelpCenter : String? = null
) : Parcelable
