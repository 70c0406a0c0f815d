/*
 * Holds the content and callbacks for one onboarding page. The modal shows a left, right or center
 * button only when its text is non-null, and passes each button listener the pager and page
 * position.
 */
package com.weldelin.dabang.lib.ui.component.modal

import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.lib.ui.asset.icon.Illustration

class OnboardingSliderItem {
    var id: Int? = null
    var illustration: Illustration? = null
    var title: CharSequence? = null
    var subtitle: CharSequence? = null
    var onClickListener: ((Int) -> Unit)? = null
    var leftButtonText: String? = null
    var leftButtonOnClickListener: ((ViewPager, Int) -> Unit)? = null
    var rightButtonText: String? = null
    var rightButtonOnClickListener: ((ViewPager, Int) -> Unit)? = null
    var centerButtonText: String? = null
    var centerButtonOnClickListener: ((ViewPager, Int) -> Unit)? = null
    var illustrationUrl: String? = null
    var linkSubtitleString: String? = null
    var onLinkClick: (() -> Unit)? = null
}
