/*
 * Compresses a chosen kos image when needed, then uploads it through the form view model, using
 * the agent upload when the activity is in agent mode. The file holder is shared with the caller,
 * and its element is replaced by any compressed file before the upload reads its path.
 */
package unnamed

import com.weldelin.dabang.FormKostV2Activity
import com.weldelin.dabang.core.utils.MamiMedia
import java.io.File
import kotlin.jvm.internal.Ref

class UploadKosImageTask(private val activity: FormKostV2Activity, private val fileHolder: Ref.ObjectRef<File>, private val sourcePath: String) {
    fun upload() {
        val isNeedCompressImage = activity.extras.getBoolean("is_need_compress_image")
        if (isNeedCompressImage) {
            fileHolder.element = activity.compressImage()
        } else if (MamiMedia.getMegabyteFileSize(fileHolder.element) > 2000) {
            val compressedFile = MamiMedia.compressFile(
                    activity,
                    File(sourcePath)
            )
            if (compressedFile != null) {
                fileHolder.element = compressedFile
            }
        }
        if (activity.isAgent) {
            activity.formViewModel().uploadImageAgent(fileHolder.element.path)
        } else {
            activity.formViewModel().uploadImage(fileHolder.element.path)
        }
    }
}
