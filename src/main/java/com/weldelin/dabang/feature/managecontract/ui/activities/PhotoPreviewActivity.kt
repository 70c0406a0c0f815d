/*
 * Shows a photo preview screen that watches the view model's photo URL and listens for taps on the
 * parent image layout. The init call in render wires these two members; link registers the
 * screen's argument class with Mirror.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.feature.managecontract.databinding.ActivityPhotoPreviewBinding
import com.weldelin.dabang.feature.managecontract.viewModels.PhotoPreviewViewModel
import com.weldelin.dabang.lib.reflection.Mirror

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.LiveDataDispatcher
import unnamed.ComponentBinderFunction2
import unnamed.init
import unnamed.ClickRouter

class PhotoPreviewActivity :
    BaseActivity<PhotoPreviewViewModel, ActivityPhotoPreviewBinding>(
        PhotoPreviewViewModel::class,
        ActivityPhotoPreviewBinding::inflate
    ) {

    companion object {

        @JvmStatic
        fun link() {
            Mirror.link(
                FeatureManageContractReflection.PhotoPreviewActivityArgs::class
            ) { ComponentBinderFunction2(24).dispatchInvoke(it)!! }
        }
    }

    internal fun registerObserver() {
        // Observer bound to this activity's lifecycle, so updates only arrive while it is active.
        viewModel.photoUrl.observe(this, LiveDataDispatcher(this, 21))
    }

    internal fun renderView() {
        // The whole parent layout takes the click, not just the image.
        binding.parentImageLayout.setOnClickListener(ClickRouter(this, 5))
    }

    /**
     * On the main thread: init sets up the views and the photo URL observer, then reads the photo
     * URL from the intent.
     */
    override fun render(): Job =
        launch(Dispatchers.Main) {
            init()
        }
}
