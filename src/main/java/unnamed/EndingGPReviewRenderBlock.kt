/*
 * Renders the review ending screen's next button, then its illustration.
 */
package unnamed

import com.weldelin.dabang.ui.activities.EndingGPReviewActivity

internal suspend fun EndingGPReviewRenderBlock(activity: EndingGPReviewActivity) {
    activity.setNextButton()
    activity.setIllustration()
}
