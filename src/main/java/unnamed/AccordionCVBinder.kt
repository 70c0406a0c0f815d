/*
 * A function object that receives an AccordionCV.State and fills in the title, title size,
 * expanded text view, right chevron icon and margins of one FAQ entry.
 */
package unnamed

import android.text.SpannableStringBuilder
import com.weldelin.dabang.feature.mamiprime.models.FAQModel
import com.weldelin.dabang.feature.mamiprime.ui.activities.AccordionBindAction
import com.weldelin.dabang.feature.mamiprime.ui.activities.AccordionTextFactory
import com.weldelin.dabang.feature.mamiprime.ui.activities.AccordionUnbindAction
import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeOnBoardingActivity
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.text.AccordionCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

/**
 * Configures a FAQ accordion of the prime onboarding screen: the title from the FAQ model and, as
 * the expanded view, a text view showing the description with its clickable variables (text id 1
 * enables link movement). The caller passes case 17.
 */
class AccordionCVBinder(
    private val model: FAQModel,
    private val activity: MamiPrimeOnBoardingActivity,
    private val builder: SpannableStringBuilder,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The argument must be an AccordionCV.State; null or any other type makes the cast throw.
        val state = p1 as AccordionCV.State
        state.title = model.title
        state.titleSize = AccordionCV.TitleSize.EXTRA_SMALL
        // The component is keyed by TextViewCV's class hash code and created by
        // AccordionTextFactory. Attaching binds the spannable text built from builder, and
        // detaching runs AccordionUnbindAction.
        state.expandedView = Component(
            TextViewCV::class.java.hashCode(),
            AccordionTextFactory(activity)
        ).onAttached(
            AccordionBindAction(SpannableTextLambda(builder, 1))
        ).onDetached(
            AccordionUnbindAction
        )
        // let returns the configured holder itself, so rightIcon gets a small down chevron.
        state.rightIcon = ImageHolder.State().let {
            it.imageDrawable = BasicIcon.CHEVRON_DOWN
            it.imageSize = IconSize.SMALL
            it
        }
        // No bottom value is passed, so the bottom margin keeps the Rectangle constructor's
        // default.
        state.componentMargin =
            Rectangle(
                left = Spacing.x16,
                top = Spacing.x16,
                right = Spacing.x16
            )
    }
}
