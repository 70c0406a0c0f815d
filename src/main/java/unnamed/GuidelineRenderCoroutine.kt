/*
 * Sets up the guideline screen by configuring its toolbar, then its view pager, then the toolbar
 * listeners.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.activities.GuidelineMamipointActivity

@Suppress("NOTHING_TO_INLINE")
internal inline fun GuidelineMamipointActivity.renderCoroutine() {
    val activity = this
    with(activity) {
        setToolbar()
        setViewPager()
        listenerToolbar()
    }
}
