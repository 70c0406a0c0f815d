package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.R
import com.weldelin.dabang.core.ui.components.UploadPhotoCV
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV

/**
 * View helpers of the free-text review screen (FreeTextReviewActivity).
 */
object ReviewHelper {

    /** Points the tips arrow up while the tips are shown and down while they are hidden. */
    fun invertArrowUpDown(arrowIcon: BasicIconCV, isUp: Boolean) {
        arrowIcon.rotation = if (isUp) 180f else 0f
    }

    /**
     * The modal that ends a sent review: the success illustration, title and message, and a finish
     * button that closes it.
     */
    fun setUpModalInfo(state: DefaultModalCV.State, reviewStep: String, kosName: String) {
        val context = ApplicationProvider.getContext()
        state.illustration = Illustration.REVIEW_SUCCESSFULLY_SUBMITTED
        state.title = context.getString(R.string.title_success_review)
        state.subtitle = context.getString(R.string.msg_success_review)
        state.rightButtonText = context.getString(com.dormelor.pay.R.string.action_finish)
        state.isButtonAlignmentVertical = true
    }

    /** Shows an uploaded review photo in its slot; a missing url leaves the slot empty. */
    fun setUpImageUrl(state: UploadPhotoCV.State, photoView: UploadPhotoCV, url: String?) {
        state.linkPhoto = url.orEmpty()
    }
}
