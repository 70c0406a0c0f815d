/*
 * Passes each camera preview frame to the preview stream, which dispatches it on a background
 * thread.
 */
package unnamed

import android.hardware.Camera
import io.fotoapparat.preview.PreviewStream

class PreviewFrameForwarder(private val previewStream: PreviewStream) :
	Camera.PreviewCallback {

	override fun onPreviewFrame(data: ByteArray, camera: Camera?) {
		previewStream.dispatchFrameOnBackgroundThread(data)
	}
}
