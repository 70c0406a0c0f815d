/*
 * Sets up the photo guide modal's height from its view, then its pager and close icon.
 */
package unnamed

import com.weldelin.dabang.feature.mamiphoto.ui.modal.MamiPhotoGuideModalCV

suspend fun MamiPhotoGuideModalCV.setupPhotoGuideCoroutine() {
    setupModalHeight(requireView())
    setupViewPager()
    setupCloseBackIconCV()
}
