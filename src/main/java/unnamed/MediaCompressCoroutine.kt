package unnamed

import android.content.Context
import com.weldelin.dabang.core.utils.MamiMedia
import java.io.File

/** Compresses the file with MamiMedia and returns the result. */
suspend fun MediaCompressCoroutine(context: Context, file: File, fileName: String, scale: Double?): File =
    MamiMedia.doCompress(context, file, fileName, scale) as File
