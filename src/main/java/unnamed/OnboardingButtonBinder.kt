/*
 * Configures the three buttons of one onboarding slider page and relays their clicks. The mode
 * picks one of two roles. Modes 0 to 2 fill a ButtonCV.State and register a new instance in mode
 * 3, 4 or 5 as its click listener. That listener then calls the item's matching listener with the
 * view pager and the page position.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.databinding.CvOnboardingModalBinding
import com.weldelin.dabang.lib.ui.component.modal.OnboardingSliderItem

class OnboardingButtonBinder(
    private val item: OnboardingSliderItem,
    private val binding: CvOnboardingModalBinding,
    private val position: Int,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // 0-2 configure the left, right and center buttons; 3-5 are their click handlers
        when (mode) {
            0 -> {
                // p1 must be a ButtonCV.State in modes 0 to 2 and a View in the other modes;
                // otherwise the cast throws ClassCastException.
                val v = p1 as ButtonCV.State

                v.buttonText = item.leftButtonText
                v.buttonType = ButtonCV.ButtonType.NAKED_TERTIARY
                // The listener copies item, binding and position, so the click reports the page
                // this button was bound for.
                v.onClickListener = OnboardingButtonBinder(item, binding, position, 3)
            }
            1 -> {
                val v = p1 as ButtonCV.State

                v.buttonText = item.rightButtonText
                v.buttonSize = ButtonCV.ButtonSize.LARGE
                v.buttonType = ButtonCV.ButtonType.NAKED_PRIMARY
                v.onClickListener = OnboardingButtonBinder(item, binding, position, 4)
            }
            2 -> {
                val v = p1 as ButtonCV.State

                // Only the center button is stretched to its parent's width.
                v.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                v.buttonText = item.centerButtonText
                v.buttonSize = ButtonCV.ButtonSize.LARGE
                v.buttonType = ButtonCV.ButtonType.PRIMARY
                v.onClickListener = OnboardingButtonBinder(item, binding, position, 5)
            }
            3 -> {
                val v = p1 as View

                // If the item has no left listener, the click does nothing.
                item.leftButtonOnClickListener?.invoke(binding.viewPager, position)
            }
            4 -> {
                val v = p1 as View

                item.rightButtonOnClickListener?.invoke(binding.viewPager, position)
            }
            else -> {
                val v = p1 as View

                item.centerButtonOnClickListener?.invoke(binding.viewPager, position)
            }
        }
    }
}
