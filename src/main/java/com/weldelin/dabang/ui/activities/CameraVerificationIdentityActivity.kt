/*
 * Shows a camera preview for taking an identity verification photo, either of the identity card
 * alone or of the user holding it, with the mode taken from the view model. onStart builds the
 * Fotoapparat camera once, chooses its lens and starts it, and onStop stops the timer and the
 * camera. The flash and lens buttons flip view model flags and then push the new setting to the
 * camera. A shutter tap starts a TimerHelper countdown. Each tick hides the controls and shows the
 * remaining time, and when the countdown finishes a picture is taken, saved to a file, and handed
 * as a bitmap with its path to the state object.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent

import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible

import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.TimerHelper
import com.weldelin.dabang.databinding.ActivityCameraVerificationIdentityBinding
import com.weldelin.dabang.helper.extensions.toMilliSeconds
import com.weldelin.dabang.models.VerificationIdentityModel
import com.weldelin.dabang.viewModels.OwnerVerificationIdentityViewModel
import com.weldelin.template.app.MediaHelper

import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.log.fileLogger
import io.fotoapparat.log.loggers
import io.fotoapparat.log.logcat
import io.fotoapparat.selector.back
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.front
import io.fotoapparat.selector.off
import io.fotoapparat.selector.torch

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CameraVerificationSetup

class CameraVerificationIdentityActivity : BaseActivity<OwnerVerificationIdentityViewModel, ActivityCameraVerificationIdentityBinding>(
    OwnerVerificationIdentityViewModel::class, ActivityCameraVerificationIdentityBinding::inflate
), TimerHelper.TimerListener {


    companion object {

        /**
         * Passed as the app name to MediaHelper.getOutputMediaFile when the output file for the
         * captured photo is created.
         */
        @VisibleForTesting
        const val KEY_APP_NAME = "dabang"

        /**
         * Stores the model under the key "extra_verification_identity", even when it is null, and
         * render hands the received intent to viewModel.processIntent.
         */
        fun newIntent(context: Context, verificationIdentity: VerificationIdentityModel?): Intent {
            return Intent(context, CameraVerificationIdentityActivity::class.java).apply {
                putExtra("extra_verification_identity", verificationIdentity)
            }
        }
    }


    /**
     * Created on first use and bound to this activity; it receives camera errors and the captured
     * bitmap with its file path.
     */
    private val state: CameraVerificationState by lazy { CameraVerificationState(this) }
    private var camera : Fotoapparat?       = null
    /**
     * Replaced by a new listener-bound instance on every onStart and stopped in onStop; it is null
     * before the first start.
     */
    internal var timerHelper: TimerHelper?   = null

    /**
     * Lets the view model read the intent before the setup coroutine is launched in this
     * activity's scope, and returns that coroutine's job.
     */
    override fun render(): Job {
        viewModel.processIntent(intent)
        return launch { CameraVerificationSetup(this@CameraVerificationIdentityActivity).invoke(this) }
    }

    internal fun setupView() {
        with(binding) {
            // The view model picks the card-only mode or the photo-with-card mode, and each mode
            // sets its own guide text, background and overlay.
            if (viewModel.isPhotoIdentityCard()) {
                messageGuideTextView.text = getString(R.string.msg_take_photo_identity_card)
                cameraBackgroundView.setBackgroundResource(R.drawable.bg_photo_identity_card)
                cameraGuideView.setBackgroundResource(R.drawable.bg_guide_photo_identity_card)
            } else {
                messageGuideTextView.text = getString(R.string.msg_take_photo_with_identity_card)
                cameraBackgroundView.setBackgroundResource(R.drawable.bg_photo_with_identity_card)
                cameraGuideView.setBackgroundResource(R.drawable.bg_guide_photo_with_identity_card)
            }
        }
    }

    internal fun setupViewClickListener() {
        with(binding) {
            backImageView.setOnClickListener { onBackPressed() }
            flashView.setOnClickListener {
                viewModel.isActiveFlash = !viewModel.isActiveFlash
                updateFlash()
            }
            takePhotoView.setOnClickListener {
                // Disabled so that repeated taps cannot start several countdowns; onResume enables
                // it again.
                takePhotoView.isEnabled = false
                timerHelper?.startTimer()
            }
            switchCameraView.setOnClickListener {
                viewModel.isFrontCamera = !viewModel.isFrontCamera
                updateCameraLens()
            }
            guideView.setOnClickListener {
                // Toggles only the guide overlay and leaves the camera as it is.
                binding.cameraGuideView.isVisible = !binding.cameraGuideView.isVisible
            }
        }
    }

    // Falls back to the back lens when the front one is not requested or not available
    fun updateCameraLens() {
        // A null camera makes the availability check false, so the back lens is chosen. For
        // example, isFrontCamera true on a device with no front lens still yields back() and the
        // off icon.
        val lensPosition = if (viewModel.isFrontCamera && camera?.isAvailable { front()(this) } == true) {
            binding.switchCameraImageView.setImageResource(R.drawable.ic_switch_camera_on_white)
            front()
        } else {
            binding.switchCameraImageView.setImageResource(R.drawable.ic_switch_camera_off_white)
            back()
        }
        // The switch passes the default configuration, not the one last set by updateFlash.
        camera?.switchTo(lensPosition, CameraConfiguration.default())
    }

    fun updateFlash() {
        val flashMode = if (viewModel.isActiveFlash) {
            binding.flashImageView.setImageResource(R.drawable.ic_flashlight_on_white)
            // Falls back to off when the device has no torch mode, while the icon still shows
            // flash on.
            firstAvailable(torch(), off())
        } else {
            binding.flashImageView.setImageResource(R.drawable.ic_flashlight_off_white)
            off()
        }
        // Only the flash mode is updated; a null camera skips the call.
        camera?.updateConfiguration(UpdateConfiguration(flashMode = flashMode))
    }

    fun setShutterLoading(isLoading: Boolean) {
        with(binding) {
            shutterLoadingView.isVisible = isLoading
            shutterImageView.isVisible = !isLoading
        }
    }

    fun setCameraControlsVisible(isVisible: Boolean) {
        with(binding) {
            cameraControlGroup.isVisible = isVisible
            cameraViewGroup.isVisible = isVisible
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the shutter and shows the controls again, because a capture disables the
        // shutter and hides the controls, so a new photo can be taken on returning to this screen.
        binding.takePhotoView.isEnabled = true
        setCameraControlsVisible(true)
    }

    override fun onStart() {
        super.onStart()
        timerHelper = TimerHelper().also { it.setTimerListener(this) }
        // The camera is built only once per activity instance, so the lens default below is
        // applied only on the first start and later lens toggles survive stop and start.
        if (camera == null) {
            camera = Fotoapparat(
                context     = this,
                view        = binding.cameraView,
                lensPosition = back(),
                cameraConfiguration = CameraConfiguration.default(),
                cameraErrorCallback = { state.displayError(it) },
                logger = loggers(logcat(), fileLogger(this))
            )
            // Uses the front lens for a photo with the card and the back lens for the card alone.
            viewModel.isFrontCamera = !viewModel.isPhotoIdentityCard()
            updateCameraLens()
        }
        camera?.start()
    }

    override fun onStop() {
        timerHelper?.stopTimer()
        // The timer is stopped first so that a pending countdown cannot finish and call
        // takePicture on a stopped camera.
        camera?.stop()
        super.onStop()
    }

    override fun onTimerTick(millis: Long) {
        // Runs on every tick, keeping the controls hidden and the shutter in its loading state for
        // the whole countdown; only the timer text for the current mode is shown.
        binding.cameraControlGroup.isVisible = false
        val timerText = millis.toMilliSeconds().toString()
        with(binding) {
            if (viewModel.isPhotoIdentityCard()) {
                identityCardTimerTextView.apply {
                    isVisible = true
                    text = timerText
                }
            } else {
                photoWithIdentityCardTimerTextView.apply {
                    isVisible = true
                    text = timerText
                }
            }
        }
        setShutterLoading(true)
    }

    override fun onTimerFinished() {

        with(binding) {
            // Both timer texts are hidden whatever the mode, because only one of them was shown.
            identityCardTimerTextView.isVisible = false
            photoWithIdentityCardTimerTextView.isVisible = false
        }
        setShutterLoading(false)
        // The controls stay hidden after the capture until onResume shows them again.
        setCameraControlsVisible(false)

        val fileDirectory = MediaHelper.getOutputMediaFile(this, 1, KEY_APP_NAME)
        // The picture is saved to the file first, and the decoded bitmap is passed to state with
        // that file's path once it is available; if there is no camera, nothing is taken.
        camera?.takePicture()?.apply {
                saveToFile(fileDirectory!!)
                toBitmap()?.whenAvailable {
                    state.displayImage(it, fileDirectory.path)
                }
            }
    }
}
