package unnamed

import com.weldelin.dabang.VerificationAccountActivity
import com.weldelin.dabang.core.utils.MamiMedia
import java.io.File
import kotlinx.coroutines.CoroutineScope

class CompressAndUploadCardTask(
    private val activity: VerificationAccountActivity,
    private val file: File,
    private val cardId: String,
) {
    suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            val compressedFile = MamiMedia.compressFile(this, file, "75")
            // A null result and a file missing on disk both count as failed compression, so the
            // original file path is uploaded instead.
            if (compressedFile != null && compressedFile.exists()) {
                viewModel.uploadImageCardId(compressedFile, cardId, cardIdType)
            } else {
                viewModel.uploadImageCardId(File(file.absolutePath), cardId, cardIdType)
            }
        }
    }
}
