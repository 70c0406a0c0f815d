/*
 * Drives a recommendation card in the my-kos fragment through one class used in three modes.
 * Binding fills the card state and installs two further instances of this class as the favorite
 * and detail callbacks. Those instances share the same fragment and property, so each click acts
 * on the property the card was bound with.
 */
package unnamed

import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.ui.fragments.myKos.MyKosFragment
import com.weldelin.dabang.views.components.KosRecommendationCV
import org.greenrobot.eventbus.EventBus

// Mode 0 binds the card, mode 1 handles a favorite click, mode 2 opens the room detail.
class KosRecommendationBinder(
    val fragment: MyKosFragment,
    val property: PropertyEntity,
    val mode: Int
) : (Any?) -> Unit {

    /**
     * The public constructor always builds mode 0, the card binder; modes 1 and 2 come only from
     * the bind step below.
     */
    constructor(property: PropertyEntity, fragment: MyKosFragment) : this(fragment, property, 0)

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val state = arg as KosRecommendationCV.State
                val x0 = Spacing.x0
                state.roomListPadding = Rectangle(x0, x0, x0, x0)
                state.propertyEntity = property
                // Each bind creates fresh callback objects.
                state.onClickFavorite = KosRecommendationBinder(fragment, property, 1)
                state.onClickDetail = KosRecommendationBinder(fragment, property, 2)
            }

            1 -> {
                // The click argument is expected to be a nullable Int; the loved property is
                // recorded on the view model before the API call.
                val id = arg as Int?
                fragment.viewModel.lovedProperty = property
                fragment.viewModel.callFavoriteApi(id.toString())
                // Posts the refresh key as a String event on the default EventBus right after the
                // favorite call is made.
                EventBus.getDefault().post("key_refresh_favorite")
            }

            else -> {
                fragment.openRoomDetail(property)
            }
        }
    }
}
