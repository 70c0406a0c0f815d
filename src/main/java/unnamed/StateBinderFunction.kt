package unnamed

import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.models.home.HomePageSectionModel

/**
 * Section update of the home page when a section failed to load (type 21): the section is marked
 * loaded with the ERROR view state, so it stops showing its loading placeholder.
 */
class StateBinderFunction(private val type: Int) : (HomePageSectionModel) -> HomePageSectionModel {

    override fun invoke(section: HomePageSectionModel): HomePageSectionModel =
        section.copy(hasLoaded = true, uiViewState = UIViewState.ERROR)
}
