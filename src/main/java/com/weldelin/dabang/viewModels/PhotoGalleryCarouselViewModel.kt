/*
 * Holds carousel state as plain mutable fields with no logic; every field except isFirstInit
 * starts null until it is assigned.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.entities.CardEntity
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel

class PhotoGalleryCarouselViewModel : MamiViewModel() {

    var title: String? = null

    var photos: MutableList<CardEntity>? = null

    var fromClass: String? = null

    var currentPosition: Int? = null

    var isFirstInit: Boolean = true
}
