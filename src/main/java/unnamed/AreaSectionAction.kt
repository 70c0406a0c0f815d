package unnamed

import com.weldelin.dabang.feature.base.entities.AreasEntity
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.models.home.FlashSaleTypeModel
import com.weldelin.dabang.models.home.HomePageSectionModel

/**
 * Section update of the flash sale before its kos load (type 28): a chosen area reloads only the
 * list, no area puts the whole section into the loading state.
 */
class AreaSectionAction(private val area: AreasEntity?, private val type: Int) : (HomePageSectionModel) -> HomePageSectionModel {

    override fun invoke(section: HomePageSectionModel): HomePageSectionModel =
        section.copy(
            uiViewState = if (area != null) UIViewState.LOADING_ITEM else UIViewState.LOADING,
            flashSaleType = (section.flashSaleType ?: FlashSaleTypeModel()).copy(selectedArea = area)
        )
}
