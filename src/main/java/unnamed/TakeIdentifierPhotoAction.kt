/*
 * Callback picked by case number for the identifier photo screen. Cases 0 and 3 clear the chosen
 * file, case 1 takes a picture with the camera, and case 2 opens the gallery picker. Cases 4 and 5
 * return the chosen path as the result and close the screen. Any other case builds and returns a
 * camera helper bound to the camera view, while every listed case returns Unit.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import com.weldelin.dabang.helper.FotoapparatHelper
import com.weldelin.dabang.ui.activities.TakeIdentifierPhotoActivity

class TakeIdentifierPhotoAction(
	private val activity: TakeIdentifierPhotoActivity,
	private val case: Int,
) : () -> Any {
	override fun invoke(): Any {
		when (case) {
			 0 -> activity.viewModel.clearSelectedFile()
			 1 -> activity.viewModel.takePicture(activity, activity.fotoapparat)
			 2 -> {
				 // Opens the gallery to pick an image
				 val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
				 // The picked image comes back through galleryLauncher's registered result
				 // handler.
				 activity.galleryLauncher.launch(intent)
			 }
			 3 -> activity.viewModel.clearSelectedFile()
			 4 -> {
				 val selectedFilePath = activity.viewModel.selectedFilePath
				 val intent = Intent()
				 // The path is passed as it is, even when no file has been chosen.
				 intent.putExtra("extra_photo_path", selectedFilePath)
				 activity.setResult(Activity.RESULT_OK, intent)
				 activity.finish()
			 }
			 5 -> {
				 val selectedFilePath = activity.viewModel.selectedFilePath
				 val intent = Intent()
				 intent.putExtra("extra_photo_path", selectedFilePath)
				 activity.setResult(Activity.RESULT_OK, intent)
				 activity.finish()
			 }
			 else -> return FotoapparatHelper.build(activity, activity.binding.cameraView)
		}
		return Unit
	}
}
