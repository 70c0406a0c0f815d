/*
 * Holds the map position and ChatHelperEntity that a location screen reads and writes directly.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.entities.ChatHelperEntity
import com.google.android.gms.maps.model.LatLng

class KosLocationViewModel : MamiViewModel() {
    var latLng: LatLng? = null
    var chatHelperEntity: ChatHelperEntity? = null
}
