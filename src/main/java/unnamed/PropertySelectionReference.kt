package unnamed

import com.weldelin.dabang.feature.mamiads.entities.PropertyMamiAdsEntity
import com.weldelin.dabang.viewModels.PropertyStatisticViewModel

/**
 * Forwards a chosen property to the statistics view model as the current selection.
 */
class PropertySelectionReference(
    private val viewModel: PropertyStatisticViewModel,
) : Function1<PropertyMamiAdsEntity, Unit> {
    override fun invoke(property: PropertyMamiAdsEntity) {
        viewModel.setPropertySelected(property)
    }
}
