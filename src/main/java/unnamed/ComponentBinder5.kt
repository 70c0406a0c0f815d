/*
 * Maps a value of type T by type code: code 2 rebuilds a home section with loaded banners, and any
 * other code answers whether the value is in items.
 */
package unnamed

import com.weldelin.dabang.feature.booking.ui.components.BookingAdditionalPriceCV
import com.weldelin.dabang.feature.booking.ui.components.BookingDPSTCV
import com.weldelin.dabang.feature.booking.ui.components.BookingKosPriceCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.ui.fragments.myKos.MyKosFragment

/**
 * Binds [items] to the receiver chosen by [type].
 */
class ComponentBinder5<T>(private val items: List<*>, private val type: Int) : Function1<T?, T?> {
    override fun invoke(p1: T?): T? {
        return when (type) {
            // Casts p1 to HomePageSectionModel, so a null or other value throws here. items must
            // hold PosterEntity objects, because the list cast is unchecked.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (p1 as HomePageSectionModel).copy(uiViewState = UIViewState.SUCCESS, bannerType = items as List<com.weldelin.template.entities.PosterEntity>) as? T?
            }
            else ->
            {
                // E.g. with items [a, b] and p1 b, the result is true.
                items.contains(
                    p1
                ) as? T?
            }
        }
    }
}
