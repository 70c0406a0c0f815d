package unnamed

import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.views.components.KosGridItemCV
import com.weldelin.dabang.views.components.KosListSectionCV

/**
 * Kos card of KosListSectionCV: the property in the section's card style; a tap goes to the
 * section's kos item click callback.
 */
class KosItemBinder(
    private val cardStyle: KosGridItemCV.CardStyle,
    private val property: PropertyEntity,
    private val parent: KosListSectionCV
) : (KosGridItemCV.State) -> Unit {

    override fun invoke(state: KosGridItemCV.State) {
        state.propertyEntity = property
        state.cardStyle = cardStyle
        state.onClickItem = parent.state.onKosItemClick
    }
}
