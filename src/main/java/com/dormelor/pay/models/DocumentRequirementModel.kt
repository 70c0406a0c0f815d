/*
 * Holds Parcelable flags for which documents are required; each defaults to false.
 */
package com.dormelor.pay.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentRequirementModel(
    val idPhoto: Boolean = false,
    val selfiePhoto: Boolean = false,
    val familyCard: Boolean = false,
    val marriageBook: Boolean = false
) : Parcelable
