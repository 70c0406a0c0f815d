/*
 * Parcelable popover data: optional title, required content and saldo, and an optional list of
 * named, numbered details.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PopoverEntity (
        val title: String? = null,
        val content: String,
        val saldo: String,
        val list: List<DetailEntity>?
                         ): Parcelable {
  @Parcelize
  data class DetailEntity (
          val name: String,
          val id: Int
                          ) : Parcelable
}
