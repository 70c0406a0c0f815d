/*
 * Shows one side of an identity card full-screen, from either a local file or a URL. Callers open
 * it through startActivity, passing the path and the camera side as extras. render hands setup to
 * DisplayCardIdInitializer, and processShowImage reads those extras back to set the view model's
 * front and back flags and fill showImageView. Closing by back or onDismiss skips the exit
 * animation.
 */
package com.weldelin.dabang

import android.content.Intent
import android.graphics.BitmapFactory
import androidx.appcompat.app.AppCompatActivity
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.databinding.ActivityDisplayCardIdBinding
import com.weldelin.dabang.viewModels.FormIdentityCardViewModel
import com.weldelin.template.app.MediaHelper
import com.dormelor.pay.helpers.loadUrl
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DisplayCardIdBindingInflater
import unnamed.DisplayCardIdInitializer

class DisplayCardIdActivity : BaseActivity<FormIdentityCardViewModel, ActivityDisplayCardIdBinding>(
    FormIdentityCardViewModel::class, DisplayCardIdBindingInflater
) {

    companion object {
        /**
         * FRONT and BACK are the values compared against the camera extra. LEFT_DIRECTION and
         * RIGHT_DIRECTION are passed to MediaHelper.rotateBitmap for front and back files.
         */
        var FRONT = "front"
        var BACK = "back"
        var EXTRA_POSITION_CAMERA = "camera"
        var EXTRA_URL = "url"
        var LEFT_DIRECTION = -90
        var RIGHT_DIRECTION = 90

        fun startActivity(activity: AppCompatActivity, pathUrl: String?, isAnimation: Boolean, positionCamera: String) {
            val intent = Intent(activity, DisplayCardIdActivity::class.java)
            intent.putExtra(EXTRA_URL, pathUrl)
            intent.putExtra(EXTRA_POSITION_CAMERA, positionCamera)

            // Request code 0, so the caller gets this screen's result in its onActivityResult with
            // requestCode 0.
            activity.startActivityForResult(intent, 0)

            // Called right after starting the activity, so it sets the opening transition: slide
            // up, or none when isAnimation is false.
            if (isAnimation) {
                activity.overridePendingTransition(R.anim.fly_in_up, R.anim.stay)
            } else {
                activity.overridePendingTransition(0, 0)
            }
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Runs after the finish that super triggers, so the closing transition has no animation.
        this.overridePendingTransition(0, 0)
    }

    fun onDismiss() {
        onBackPressed()
    }

    // A local file is decoded and rotated to match the camera side; anything else is loaded as a URL.
    internal fun processShowImage() {
        val pathUrl = intent?.getStringExtra(EXTRA_URL)
        // If the extra is missing or holds any other value, both flags stay false and a local file
        // is shown unrotated.
        viewModel.isFront = intent?.getStringExtra(EXTRA_POSITION_CAMERA) == FRONT
        viewModel.isBack = intent?.getStringExtra(EXTRA_POSITION_CAMERA) == BACK

        // True only for a non-null path without "http". A null path fails this check and the one
        // below, so nothing is shown.
        if (pathUrl?.contains("http") == false) {
            val options = BitmapFactory.Options()
            // Decodes at half width and height, so a 4000x3000 photo becomes 2000x1500.
            options.inSampleSize = 2
            var bitmap = BitmapFactory.decodeFile(pathUrl, options)
            if (viewModel.isFront) {
                bitmap = MediaHelper.rotateBitmap(bitmap, LEFT_DIRECTION)
            } else if (viewModel.isBack) {
                bitmap = MediaHelper.rotateBitmap(bitmap, RIGHT_DIRECTION)
            }
            binding.showImageView.setImageBitmap(bitmap)
            return
        }

        if (pathUrl != null) {
            binding.showImageView.loadUrl(pathUrl)
        }
    }

    /**
     * The initializer (the taps around the card, then processShowImage) touches views, so it runs on
     * the main dispatcher.
     */
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        DisplayCardIdInitializer(this@DisplayCardIdActivity).initialize()
    }
}
