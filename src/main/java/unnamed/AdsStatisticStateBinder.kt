/*
 * Fills component state for the ads statistic screen, with the behaviour picked by the type given
 * at construction. Type 0 configures the empty state, type 1 configures a view-page link, and any
 * other type acts as a click handler that opens the view page.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.ui.fragments.AdsStatisticFragment

internal class AdsStatisticStateBinder(private val fragment: AdsStatisticFragment, private val type: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                // The argument must match the type's expected class, or the cast throws
                // ClassCastException.
                val state = p1 as EmptyStateCV.State
                state.illustration = Illustration.SUCCESSFULLY_PROMOTED
                state.title = fragment.getString(com.weldelin.dabang.R.string.title_empty_ads)
                state.subtitle = fragment.getString(com.weldelin.dabang.R.string.msg_empty_ads)
            }
            1 -> {
                val state = p1 as LinkCV.State
                state.text = fragment.getString(com.weldelin.dabang.R.string.title_view_page)
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Link1
                state.linkText = fragment.getString(com.weldelin.dabang.R.string.title_view_page)
                state.linkStyle = LinkCV.LinkStyle.BASIC_BOLD
                state.linkColor = LinkCV.LinkColor.BLACK
                state.textColor = ColorPalette.TUNDORA
                // The click listener is a new instance of this class with type 2, so a click falls
                // into the else branch below.
                state.onLinkClickListener = AdsStatisticStateBinder(fragment, 2)
            }
            else -> {
                // The cast only checks that the argument is a View; the view itself is not used.
                p1 as View
                fragment.openViewPage()
            }
        }
    }
}
