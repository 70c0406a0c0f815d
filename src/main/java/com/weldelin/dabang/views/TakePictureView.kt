/*
 * Wraps a Fotoapparat camera preview in a frame layout with capture, flash, close, retake and save
 * controls. Construction inflates the layout and starts the back camera. setupSelfieCamera
 * switches to the front lens when the running camera reports one, and otherwise falls back to the
 * back camera. A capture click saves the picture to a file, rotates its bitmap on the IO
 * dispatcher, shows it and switches the controls to retake mode. In that mode, save hands the file
 * to eventCapture and retake restarts the camera that matches takePictureId. The isFlash flag and
 * the fotoapparat instance are shared by these steps: each camera setup replaces the instance, and
 * detaching stops it and cancels pending capture work.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.databinding.ViewTakePictureBinding
import com.weldelin.dabang.lib.core.ui.extension.disable
import com.weldelin.dabang.lib.core.ui.extension.enable
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.template.app.MediaHelper
import io.fotoapparat.Fotoapparat
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.log.fileLogger
import io.fotoapparat.log.loggers
import io.fotoapparat.log.logcat
import io.fotoapparat.result.BitmapPhoto
import io.fotoapparat.selector.back
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.front
import io.fotoapparat.selector.off
import io.fotoapparat.selector.torch
import java.io.File
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class TakePictureView : FrameLayout {

    /**
     * Compared against the companion ids to pick the frame drawable, the rotation direction and
     * which camera retake restarts.
     */
    var takePictureId = TYPE_PHOTO_CARD_ID

    /**
     * Screen width and height in pixels, read once on first access.
     */
    internal val screenSize: Size by lazy {
        Size(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
    }

    /**
     * Parent of the coroutines launched for captures; onDetachedFromWindow cancels only its
     * children, so the job and scope stay active if the view is attached again.
     */
    private val viewJob: CompletableJob by lazy { Job() }
    private val viewLifecycleScope by lazy { CoroutineScope(viewJob + CoroutineHelper.mainDispatcher) }

    internal var binding: ViewTakePictureBinding

    private var isFlash = false

    /**
     * Null until the first setupFotoApparat call, so calls made through ?. before then do nothing;
     * each camera setup replaces it with a new instance.
     */
    private var fotoapparat: Fotoapparat? = null

    @get:VisibleForTesting
    var eventCapture: EventListener<File>? = null

    /**
     * Both constructors inflate the layout, wire the capture button and start the back camera in
     * the same order.
     */
    constructor(context: Context) : super(context) {
        binding = ViewTakePictureBinding.inflate(LayoutInflater.from(context), this, true)
        binding.takePictureImageView.setOnClickListener { takePhoto() }
        initMainCamera()
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        binding = ViewTakePictureBinding.inflate(LayoutInflater.from(context), this, true)
        binding.takePictureImageView.setOnClickListener { takePhoto() }
        initMainCamera()
    }

    fun getIsFlash(): Boolean = isFlash

    /**
     * Resets flash to off, so every new back-camera session starts without torch.
     */
    fun initMainCamera() {
        isFlash = false
        setupBackCamera()
    }

    /**
     * The flash icon comes from the current isFlash value; applyFlashMode must run after
     * setupFotoApparat so it configures the new instance and not the one being replaced.
     */
    fun setupBackCamera() {
        setIsFlashView(isFlash)
        setFlashViewVisible(true)
        setupFotoApparat(back())
        applyFlashMode()
        val title = context.getString(R.string.title_photo_identity)
        val message = context.getString(R.string.msg_info_photo_identity)
        binding.titleTextView.text = title
        binding.messageTextView.text = message
    }

    /**
     * With isFlash true, firstAvailable(torch(), off()) picks torch when the camera supports it
     * and off otherwise; with false it is always off.
     */
    fun applyFlashMode() {
        fotoapparat?.let {
            val selectedFlashMode = if (isFlash) {
                firstAvailable(
                    torch(),
                    off()
                )
            } else {
                off()
            }
            it.updateConfiguration(UpdateConfiguration(flashMode = selectedFlashMode))
        }
    }

    fun setupSelfieCamera() {
        // Asks the running instance whether any available lens is front-facing; if fotoapparat is
        // null the comparison with true fails and the back-camera branch runs.
        if (fotoapparat?.isAvailable { firstOrNull { it is LensPosition.Front } } == true) {
            isFlash = false
            setIsFlashView(false)
            setFlashViewVisible(false)
            // Stops the current session and puts the controls back into capture mode before the
            // front-lens instance is created.
            stopCamera()
            setupFotoApparat(front())
        } else {
            Toast.makeText(context, "Kamera depan tidak support, akan diarahkan kamera belakang", Toast.LENGTH_SHORT).show()
            fotoapparat?.stop()
            setupBackCamera()
        }
        // Runs in both branches, so the selfie title and message replace the identity text that
        // setupBackCamera just set in the fallback case.
        val title = context.getString(R.string.title_photo_selfie_identity)
        val message = context.getString(R.string.msg_photo_selfie_identity)
        binding.titleTextView.text = title
        binding.messageTextView.text = message
    }

    /**
     * pictureSelector picks a lens from the available positions; camera errors go to an empty
     * callback, logs go to logcat and a file, and the camera starts at once.
     */
    private fun setupFotoApparat(pictureSelector: Iterable<LensPosition>.() -> LensPosition?) {
        fotoapparat = Fotoapparat(
            context = context,
            view = binding.cameraView,
            lensPosition = pictureSelector,
            cameraConfiguration = CameraConfiguration.default(),
            cameraErrorCallback = {},
            logger = loggers(
                logcat(),
                fileLogger(context)
            )
        )
        fotoapparat?.start()
    }

    private fun setIsFlashView(isFlash: Boolean) {
        if (isFlash) {
            binding.flashImageView.setImageResource(R.drawable.ic_turn_on_flash)
        } else {
            binding.flashImageView.setImageResource(R.drawable.ic_turn_off_flash)
        }
    }

    /**
     * Any value other than the two ids leaves the frame drawable unchanged but is still stored.
     */
    fun setTypePhotoView(typePhoto: Int) {
        if (typePhoto == TYPE_PHOTO_CARD_ID) {
            binding.framePhotoView.setImageResource(R.drawable.ic_frame_photo)
        } else if (typePhoto == TYPE_PHOTO_SELFIE_CARD_ID) {
            binding.framePhotoView.setImageResource(R.drawable.ic_frame_photo_selfie)
        }
        takePictureId = typePhoto
    }

    /**
     * Toggles the flag, then updates the icon and the running camera so the two stay in step.
     */
    fun triggerFlash() {
        isFlash = !isFlash
        setIsFlashView(isFlash)
        applyFlashMode()
    }

    fun setFlashViewVisible(value: Boolean) {
        binding.flashImageView.isVisible = value
    }

    fun setEventClose(eventListener: () -> Unit) {
        binding.closeImageView.setOnClickListener { eventListener() }
    }

    fun setEventFlash(eventListener: () -> Unit) {
        binding.flashImageView.setOnClickListener { eventListener() }
    }

    /**
     * True shows the result image with the retake and save buttons and hides the capture button
     * and frame; false does the reverse and restores the frame for takePictureId, while the camera
     * is stopped in both cases.
     */
    fun setIsRetake(isRetake: Boolean) {
        binding.apply {
            retakeImageView.isVisible = isRetake
            saveImageView.isVisible = isRetake
            takePictureImageView.isGone = isRetake
            framePhotoView.isGone = isRetake
            resultPictureImageView.isVisible = isRetake
        }
        fotoapparat?.stop()
        if (!isRetake) {
            setTypePhotoView(takePictureId)
        }
    }

    /**
     * Releases the camera before the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        fotoapparat?.stop()
        viewJob.children.forEach { it.cancel() }
        super.onDetachedFromWindow()
    }

    private fun takePhoto() {
        // The capture button stays disabled until the bitmap has been processed, so a second
        // takePicture cannot start while one is pending.
        binding.takePictureImageView.disable()
        val photoResult = fotoapparat?.takePicture()
        val file = MediaHelper.getOutputMediaFile(context, 1, "dabang")
        // The same PhotoResult is both written to the file and decoded to a bitmap; the file is
        // what save later hands to eventCapture.
        photoResult?.saveToFile(file!!)
        photoResult?.toBitmap()?.whenAvailable { photo ->
            viewLifecycleScope.safeLaunch(CoroutineHelper.mainDispatcher) {
                val result = rotateCapture(photo)
                binding.resultPictureImageView.setImageBitmap(result)
                setIsRetake(true)
                saveAndRetakeClickAction(file)
                binding.takePictureImageView.enable()
            }
        }
    }

    // Card photos turn clockwise, selfies counter-clockwise; done off the main thread
    private suspend fun rotateCapture(photo: BitmapPhoto?): Bitmap? = withContext(CoroutineHelper.ioDispatcher) {
        // Example: for a card capture angle is 90, so a 1080x1920 bitmap becomes 1920x1080 with
        // filtering on. A null photo or bitmap yields null.
        photo?.bitmap?.let { bitmap ->
            val isCw = takePictureId == TYPE_PHOTO_CARD_ID
            val angle = if (isCw) RIGHT_DIRECTION else LEFT_DIRECTION
            val matrix = Matrix().apply { postRotate(angle.toFloat()) }
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
    }

    /**
     * Listeners are set again after each capture, so save always delivers the newest file.
     */
    private fun saveAndRetakeClickAction(file: File) {
        binding.retakeImageView.setOnClickListener {
            setIsRetake(false)
            if (takePictureId == TYPE_PHOTO_SELFIE_CARD_ID) {
                setupSelfieCamera()
            } else {
                setupBackCamera()
            }
        }
        // Only forwards the file; the view stays in retake mode.
        binding.saveImageView.setOnClickListener { eventCapture?.onEvent(file) }
    }

    /**
     * setIsRetake(false) also stops the camera and resets the controls to capture mode.
     */
    fun stopCamera() {
        fotoapparat?.stop()
        setIsRetake(false)
    }

    companion object {

        const val LEFT_DIRECTION = -90
        const val RIGHT_DIRECTION = 90
        /**
         * Plain ids compared with takePictureId and setTypePhotoView.
         */
        var TYPE_PHOTO_CARD_ID = 0
        var TYPE_PHOTO_SELFIE_CARD_ID = 1
    }

}
