/*
 * Shows the payment step for one PhotoModel, which newIntent passes under the key
 * "extra_photo_model". render launches an initializer in the activity's coroutine scope. The
 * internal methods set up the toolbar, the underlined edit text, its click routing and four
 * LiveData observers whose handlers differ only by index. A result for request code 252 always
 * leads on to the onboarding screen.
 */
package com.weldelin.dabang.feature.mamiphoto.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Paint

import androidx.lifecycle.Observer

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.mamiphoto.databinding.ActivityPhotoTransactionBinding
import com.weldelin.dabang.feature.mamiphoto.models.PhotoModel
import com.weldelin.dabang.feature.mamiphoto.viewModels.PhotoTransactionViewModel
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.ClickRouter
import unnamed.PhotoTransactionBackAction
import unnamed.PhotoTransactionBindingInflater
import unnamed.PhotoTransactionInitializer
import unnamed.PhotoTransactionActionHandler

class PhotoTransactionActivity : BaseActivity<PhotoTransactionViewModel, ActivityPhotoTransactionBinding>(PhotoTransactionViewModel::class, PhotoTransactionBindingInflater()) {

    companion object {
        fun newIntent(context: Context, model: PhotoModel): Intent {
            return Intent(context, PhotoTransactionActivity::class.java).apply {
                // putExtra accepts this model only because PhotoModel is Parcelable or
                // Serializable, and whatever reads it back must use the same key.
                putExtra("extra_photo_model", model)
            }
        }
    }

    override val screenName: String get() = AnalyticEventName.APP_MAMIFOTO_PAYMENT_PAGE.eventName

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultIntent: Intent?) {
        // For this request code, any result opens the onboarding screen, including a cancelled
        // one, and super is not called. All other codes go to the base class.
        if (requestCode == 252) {
            startActivity(MamiPhotoOnBoardingActivity.newIntent(this))
        } else {
            super.onActivityResult(requestCode, resultCode, resultIntent)
        }
    }

    override fun render(): Job {
        return launch(block = PhotoTransactionInitializer(this))
    }

    internal fun registerObserver() {
        // Indices 1 to 4 pick the handler for each stream. Since each call creates new handler
        // objects, calling this method twice registers every stream twice.
        viewModel.isLoading.observe(this, Observer(PhotoTransactionActionHandler(this, 1)))
        viewModel.photoModel.observe(this, Observer(PhotoTransactionActionHandler(this, 2)))
        viewModel.photoBuyResponse.observe(this, Observer(PhotoTransactionActionHandler(this, 3)))
        viewModel.photoBuy.observe(this, Observer(PhotoTransactionActionHandler(this, 4)))
    }

    internal fun setupOnClickListener() {
        binding.editProductTextView.setOnClickListener(ClickRouter(this, 6))
    }

    internal fun setupToolbar() {
        binding.transactionDetailToolbar.showToolbarLineView(false)
        binding.transactionDetailToolbar.setOnBackPressed(PhotoTransactionBackAction(this, 0))
    }

    internal fun setupUnderScoreText() {
        // OR keeps the flags already set, so the text gains an underline without losing its other
        // paint settings, and repeating the call changes nothing.
        binding.editProductTextView.paintFlags = binding.editProductTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
