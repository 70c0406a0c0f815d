/*
 * Configures an AccordionCV.State for an FAQ entry: the model's title, extra small title size, a
 * chevron-down icon and x16 margins on left, top and right. The expanded body is a TextViewCV
 * component built from the shared cv and filled on attach through SpannableTextLambda with the
 * shared builder. caseIndex 0 uses the photo FAQ component classes, passes 0 to
 * SpannableTextLambda and installs a state-change handler; any other index uses the tour accordion
 * classes, passes 2 and sets no handler. It always returns Unit.
 */
package unnamed

import android.text.SpannableStringBuilder
import com.weldelin.dabang.feature.mamiphoto.models.PhotoFAQModel
import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoFaqComponent1
import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoFaqComponent2
import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoFaqComponent3
import com.weldelin.dabang.feature.mamitour.ui.activities.TourAccordionComponent1
import com.weldelin.dabang.feature.mamitour.ui.activities.TourAccordionComponent2
import com.weldelin.dabang.feature.mamitour.ui.activities.TourAccordionComponent3
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.text.AccordionCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

/**
 * model, cv and builder are captured once and reused on every invocation, so repeated calls hand
 * the same TextViewCV and SpannableStringBuilder to the components they build.
 */
class PhotoFaqAccordionBinder(
    private val model: PhotoFAQModel,
    private val cv: TextViewCV,
    private val builder: SpannableStringBuilder,
    private val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val state = p1 as AccordionCV.State
                state.title = model.title
                state.titleSize = AccordionCV.TitleSize.EXTRA_SMALL
                // The component id is the hash code of TextViewCV's class, so every expanded view
                // made here carries the same id in both branches.
                state.expandedView = Component(
                    TextViewCV::class.java.hashCode(),
                    PhotoFaqComponent1(cv)
                ).onAttached(
                    PhotoFaqComponent2(
                        SpannableTextLambda(
                            builder,
                            0
                        )
                    )
                ).onDetached(
                    PhotoFaqComponent3
                )
                // let returns the configured ImageHolder.State itself, so rightIcon receives a
                // fresh state object on each call.
                state.rightIcon = ImageHolder.State().let {
                    it.imageDrawable = BasicIcon.CHEVRON_DOWN
                    it.imageSize = IconSize.SMALL
                    it
                }
                // No bottom margin is passed, so that side keeps whatever Rectangle uses when it
                // is omitted.
                state.componentMargin =
                    Rectangle(
                        left = Spacing.x16,
                        top = Spacing.x16,
                        right = Spacing.x16
                    )
                // Only case 0 sets onStateChanged, using ComponentBinderDispatcher with index 17;
                // the other branch leaves any existing handler in place.
                state.onStateChanged = ComponentBinderDispatcher(17)
            }

            else -> {
                // Any caseIndex other than 0, negative ones included, lands here.
                val state = p1 as AccordionCV.State
                state.title = model.title
                state.titleSize = AccordionCV.TitleSize.EXTRA_SMALL
                state.expandedView = Component(
                    TextViewCV::class.java.hashCode(),
                    TourAccordionComponent1(cv)
                ).onAttached(
                    TourAccordionComponent2(
                        SpannableTextLambda(
                            builder,
                            2
                        )
                    )
                ).onDetached(
                    TourAccordionComponent3
                )
                state.rightIcon = ImageHolder.State().let {
                    it.imageDrawable = BasicIcon.CHEVRON_DOWN
                    it.imageSize = IconSize.SMALL
                    it
                }
                state.componentMargin =
                    Rectangle(
                        left = Spacing.x16,
                        top = Spacing.x16,
                        right = Spacing.x16
                    )
            }
        }
        return Unit
    }
}
