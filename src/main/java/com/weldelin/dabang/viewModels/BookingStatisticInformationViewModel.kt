/*
 * Holds a single nullable property entity and adds nothing else to the base view model.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.feature.base.entities.PropertyEntity

class BookingStatisticInformationViewModel : MamiViewModel() {

    var propertyEntity: PropertyEntity? = null
}
