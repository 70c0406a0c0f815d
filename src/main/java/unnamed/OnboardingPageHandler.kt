package unnamed

import androidx.viewpager.widget.ViewPager
import kotlin.jvm.internal.Ref

/**
 * Back and next buttons of the broadcast chat's onboarding slides (ComponentStateBinder2 case 8):
 * codes 0 and 2 go to the next slide, 1 and 3 to the previous one; pageIndex keeps the slide shown.
 */
class OnboardingPageHandler(private val pageIndex: Ref.IntRef, private val code: Int) : (ViewPager, Int) -> Unit {
    override fun invoke(pager: ViewPager, position: Int) {
        pageIndex.element = if (code % 2 == 0) position + 1 else position - 1
        pager.currentItem = pageIndex.element
    }
}
