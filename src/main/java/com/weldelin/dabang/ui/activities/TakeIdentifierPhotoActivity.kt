/*
 * Shows a camera view that captures an identifier photo and hands its file path back to the
 * calling activity. render sets the capture, flash and close handlers first. It then observes the
 * view model's type before passing it the launching intent, so the observed type selects the
 * selfie or main camera and makes the view visible. A captured file that exists ends the activity
 * with RESULT_OK. Closing finishes without setting a result, so the caller sees RESULT_CANCELED.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Intent
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityTakeIdentifierPhotoBinding
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.viewModels.TakeIdentifierPhotoViewModel
import com.weldelin.dabang.views.TakePictureView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

class TakeIdentifierPhotoActivity : BaseActivity<TakeIdentifierPhotoViewModel, ActivityTakeIdentifierPhotoBinding>(
	TakeIdentifierPhotoViewModel::class,
	ActivityTakeIdentifierPhotoBinding::inflate) {
	/**
	 * The caller reads the path back from the result intent under EXTRA_PHOTO_PATH.
	 */
	private fun onSelectedFilePath(path: String?) {
		setResult(Activity.RESULT_OK, Intent().also { intent -> 
			intent.putExtra(EXTRA_PHOTO_PATH, path)
		})
		finish()
	}
	
	private fun registerObservers() {
		viewModel.type.observe(this) { type ->
			type?.let { showMainCamera(it) }
		}
	}
	
	private fun setupCamera() {
		binding.takePictureView.eventCapture = object : EventListener<File> {
			override fun onEvent(value: File?) {
				if (value != null) {
					// A null file does nothing. A file missing from disk is also ignored, which
					// leaves the camera open for another try.
					if (!value.exists()) {
						return
					}
					onSelectedFilePath(value.absolutePath)
				}
			}
		}
		binding.takePictureView.setEventFlash { binding.takePictureView.triggerFlash() }
		binding.takePictureView.setEventClose { finish() }
	}
	
	override fun onDestroy() {
		// The camera is stopped before the base class's own destroy steps run.
		binding.takePictureView.stopCamera()
		super.onDestroy()
	}
	
	override fun render(): Job = launch(Dispatchers.Main) {
		setupCamera()
		registerObservers()
		// The photo type extra reaches the type observer above, which opens the camera.
		viewModel.processIntent(intent)
	}
	
	fun showMainCamera(type: Int) {
		binding.takePictureView.setTypePhotoView(type)
		// Only the selfie-card type uses the selfie camera. Every other value, including an
		// unknown one, opens the main camera.
		if (type == TakePictureView.TYPE_PHOTO_SELFIE_CARD_ID) {
			binding.takePictureView.setupSelfieCamera()
		} else {
			binding.takePictureView.initMainCamera()
		}
		binding.takePictureView.isVisible = true
	}
	
	companion object {
		const val EXTRA_PHOTO_TYPE = "extra_photo_type"
		const val EXTRA_PHOTO_PATH = "extra_photo_path"
	}

	enum class State { DEFAULT, RETAKE_CAMERA, RETAKE_GALLERY }
}
