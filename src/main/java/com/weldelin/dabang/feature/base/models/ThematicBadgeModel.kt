/*
 * Carries a badge's optional container color, label image and title, all null by default;
 * @Parcelize generates its Parcelable code.
 */
package com.weldelin.dabang.feature.base.models

import android.os.Parcelable
import com.weldelin.dabang.core.mamipay.models.PhotoUrlModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThematicBadgeModel(
    val containerColor: String? = null,
    val labelImageUrl: PhotoUrlModel? = null,
    val title: String? = null,
) : Parcelable
