/*
 * Parcelable help section holding a title, a category and a nullable list of FAQ entries.
 */
package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingHelpEntity(
    val title: String? = null,
    val category: String? = null,
    val listMenu: List<BookingFAQEntity>? = null
) : Parcelable
