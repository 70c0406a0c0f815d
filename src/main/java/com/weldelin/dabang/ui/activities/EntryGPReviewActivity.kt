package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityEntryReviewGpBinding
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.viewModels.GPReviewExitViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.EntryGPReviewObserver
import unnamed.EntryGPReviewRenderBlock
import unnamed.entryReviewGpBindingInflater

/**
 * Loads the exit survey and greets the owner; "Beri Alasan" opens the review form (unless already submitted).
 */
class EntryGPReviewActivity :
    BaseActivity<GPReviewExitViewModel, ActivityEntryReviewGpBinding>(
        GPReviewExitViewModel::class,
        entryReviewGpBindingInflater
    ) {

    companion object {
        const val EXTRA_PACKAGE = "extra_package"
        const val EXTRA_RESOURCE_PAGE = "extra_resource_pages"

        /**
         * Both extras are always put, so readers can expect the keys to be present.
         */
        fun onNewIntent(activity: Context, resourcePage: String, gpPackage: String): Intent =
            Intent(
                activity,
                EntryGPReviewActivity::class.java
            ).apply {
                putExtra(EXTRA_RESOURCE_PAGE, resourcePage)
                putExtra(EXTRA_PACKAGE, gpPackage)
            }

    }

    val buttonState: ButtonCV.State = ButtonCV.State()

    override fun render(): Job = launch(Dispatchers.Main) {
        EntryGPReviewRenderBlock(this@EntryGPReviewActivity)
    }

    internal fun registerObserver() {
        // The observer: loading, the survey response, then the survey shown (kinds 0, 1, 2).
        viewModel.isLoading.observe(this, EntryGPReviewObserver(this, 0))
        viewModel.getGPSurveyApiResponse.observe(this, EntryGPReviewObserver(this, 1))
        viewModel.getGPSurveyResponse.observe(this, EntryGPReviewObserver(this, 2))
    }
}
