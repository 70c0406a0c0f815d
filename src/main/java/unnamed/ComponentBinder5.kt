package unnamed

import com.weldelin.dabang.feature.booking.ui.components.BookingAdditionalPriceCV
import com.weldelin.dabang.feature.booking.ui.components.BookingDPSTCV
import com.weldelin.dabang.feature.booking.ui.components.BookingKosPriceCV
import com.weldelin.dabang.feature.myKos.ui.components.MenuMyKosCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.ui.fragments.myKos.MyKosFragment

/**
 * Binds [items] to the receiver chosen by [type].
 */
class ComponentBinder5<T>(private val items: List<*>, private val type: Int) : Function1<T?, T?> {
    /**
     * Each type expects a particular input class; a mismatched p1 throws ClassCastException.
     */
    override fun invoke(p1: T?): T? {
        return when (type) {
            0 -> {
                (p1 as BookingAdditionalPriceCV.State).let {
                    with(BookingDPSTCV) {
                        it.additionalPrices = items
                    }
                }
                // Mutating cases return Unit cast to T, which yields null unless T accepts Unit.
                Unit as? T?
            }
            1 -> {
                (p1 as BookingAdditionalPriceCV.State).let {
                    with(BookingKosPriceCV) {
                        it.additionalPrices = items
                    }
                }
                Unit as? T?
            }
            2 -> {
                (p1 as HomePageSectionModel).copy(isLoadingRender = UIViewState.SUCCESS, case = items) as? T?
            }
            3 -> {
                (p1 as MenuMyKosCV.State).let {
                    with(MyKosFragment) {
                        // Margin is fixed at x8 on top and x48 at the bottom.
                        it.componentMargin = Rectangle(top = Spacing.x8, bottom = Spacing.x48)
                    }
                    it.listMenu = items
                }
                Unit as? T?
            }
            else ->
            {
                // Fallback returns whether items contains p1, cast to T.
                items.contains(
                    p1
                ) as? T?
            }
        }
    }
}
