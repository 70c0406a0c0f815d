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

// Cases of ComponentBinder5 that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class ComponentBinder5NewerVersion(vararg captured: Any?) {
    fun invoke(vararg args: Any?) {
        when (type) {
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
        }
    }
}
