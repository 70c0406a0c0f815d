/*
 * Fills component states and reacts to events on the prime keyword screen, with caseId choosing
 * the behaviour: a navigation bar, two loading toggles, closing the screen, an info text and a
 * contact row. Each case casts p1 to the state or value its component passes in and changes that
 * object in place, taking strings from the shared core resources.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamiprime.ui.activities.PrimeKeywordActivity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.CommunicationIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.navbar.HeadingNavBarCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

/**
 * Callbacks of the prime keyword screen; [caseId] selects which one this instance handles.
 */
class PrimeKeywordCallback(
    val activity: PrimeKeywordActivity,
    val caseId: Int
) : Function1<Any, Unit> {

    override operator fun invoke(p1: Any) {
        when (caseId) {
            0 -> {
                p1 as HeadingNavBarCV.State
                p1.title = activity.getString(
                    com.weldelin.dabang.lib.core.ui.R.string.kos_keyword
                )
                // A back press goes through a new action handler with id 1 instead of finishing
                // the activity here.
                p1.onBack = { PrimeKeywordActionHandler(activity, 1)() }
            }
            1 -> {
                p1 as Boolean
                // Cases 1 and 4 share this toggle: true shows the loading view, and false removes
                // it from the layout.
                activity.binding.loadingView.visibility = if (p1) View.VISIBLE else View.GONE
            }
            2 -> {
                // p1 is ignored, so any call finishes the activity.
                activity.finish()
            }
            3 -> {
                p1 as TextViewCV.State

                // Unlike the contact row below, this margin has no bottom.
                p1.componentMargin = Rectangle(
                    left = Spacing.x16,
                    top = Spacing.x12,
                    right = Spacing.x16,
                )

                p1.text =
                    activity.getString(com.weldelin.dabang.lib.core.ui.R.string.all_kos_got_100_plus_keywords)
                p1.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                p1.textColor = ColorPalette.DUSTY_GRAY
            }
            4 -> {
                p1 as Boolean
                activity.binding.loadingView.visibility = if (p1) View.VISIBLE else View.GONE
            }
            else -> {
                // Any caseId other than 0 to 4, for example 5, configures the contact row.
                p1 as ListItemTwoRowCV.State

                p1.componentMargin = Rectangle(
                    left = Spacing.x16,
                    top = Spacing.x12,
                    right = Spacing.x16,
                    bottom = Spacing.x16
                )
                p1.componentPadding = Rectangle(Spacing.x16)

                // Both icons get fresh states with the TUNDORA tint, and only the right chevron
                // sets a size.
                p1.leftIcon = ImageHolder.State().also {
                    it.imageDrawable = CommunicationIcon.CUSTOMER_SERVICE
                    it.imageTint = ColorPalette.TUNDORA
                }
                p1.titleText = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.contact_us_capitalized)
                p1.subtitleText =
                    activity.getString(com.weldelin.dabang.lib.core.ui.R.string.other_keywords_you_want)

                p1.rightIcon = ImageHolder.State().also {
                    it.imageDrawable = BasicIcon.CHEVRON_RIGHT
                    it.imageSize = IconSize.SMALL
                    it.imageTint = ColorPalette.TUNDORA
                }
            }
        }
    }

}
