package com.weldelin.dabang.helper

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.weldelin.dabang.R
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import java.io.IOException

/**
 * Reads QR codes from the back camera into a SurfaceView with the Play services barcode detector.
 * The preview starts when the surface exists; each detection goes to the listener. The caller
 * checks the camera permission before building a reader and releases it when leaving.
 */
@Suppress("DEPRECATION")
class QRReader(
    context: Context,
    private val surfaceView: SurfaceView,
    private val listener: QRListener,
    width: Int,
    height: Int
) {

    private val detector = BarcodeDetector.Builder(context).setBarcodeFormats(Barcode.QR_CODE).build()

    private val cameraSource = CameraSource.Builder(context, detector)
        .setFacing(CameraSource.CAMERA_FACING_BACK)
        .setRequestedPreviewSize(height, width)
        .setAutoFocusEnabled(true)
        .build()

    private val surfaceCallback = object : SurfaceHolder.Callback {
        @SuppressLint("MissingPermission")
        override fun surfaceCreated(holder: SurfaceHolder) {
            try {
                cameraSource.start(holder)
            } catch (e: IOException) {
                listener.onError(e.message.orEmpty())
            }
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            cameraSource.stop()
        }
    }

    init {
        // Without the detector's native part nothing can be scanned, so the screen is told to stop.
        if (!detector.isOperational) {
            listener.onError(context.getString(R.string.msg_error_response))
        }
        detector.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() = Unit

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val barcodes = detections.detectedItems
                if (barcodes.size() > 0) listener.onBarcodeDetected(barcodes.valueAt(0))
            }
        })
        surfaceView.holder.addCallback(surfaceCallback)
    }

    fun setTorchOn() = setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)

    fun setTorchOff() = setFlashMode(Camera.Parameters.FLASH_MODE_OFF)

    // CameraSource keeps its camera private, so the flash mode is set on that camera's parameters;
    // nothing happens while no camera is open.
    private fun setFlashMode(mode: String) {
        val camera = CameraSource::class.java.declaredFields
            .firstOrNull { it.type == Camera::class.java }
            ?.apply { isAccessible = true }
            ?.get(cameraSource) as? Camera ?: return
        camera.parameters = camera.parameters.apply { flashMode = mode }
    }

    private var released = false

    // The screen releases the reader at each pause; the camera source and detector are released once (a second release
    // of a CameraSource throws).
    fun release() {
        if (released) return
        released = true
        surfaceView.holder.removeCallback(surfaceCallback)
        cameraSource.release()
        detector.release()
    }
}
