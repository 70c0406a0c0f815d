/*
 * Pairs a category with a drawable icon and title; only APARTMENT exists.
 */
package com.weldelin.dabang.entities

import androidx.annotation.DrawableRes

data class PropertyCategoryEntity(
        val category: Category,
        @DrawableRes
        val icon: Int,
        val title: String
                                 ){
  enum class Category{
    APARTMENT
  }
}
