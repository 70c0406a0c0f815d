/*
 * Downloads one HTML asset of an in-app campaign as a runnable task. A path with a ".." segment is
 * rejected. An asset that is already stored counts as done; otherwise the URL stream is saved and
 * the result logged. Any exception is logged and counts as a failure. The latch counts down at the
 * end of every run, whatever the outcome.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.moengage.inapp.internal.repository.InAppFileManager
import java.net.URL
import java.util.concurrent.CountDownLatch

class HtmlAssetDownloader(
    val fileManager: InAppFileManager,
    val campaignId: String,
    val assetPath: String,
    val assetUrl: String,
    val successCount: IntArray,
    val latch: CountDownLatch,
) : Runnable {

    override fun run() {

        val storage = fileManager.b

        val logger = fileManager.a.logger

        val success = try {
            /**
             * Syntax of asset path :  <folder_tree>/<name>.<extension>
             */
            require(staysInsideCampaignFolder(assetPath)) { "Invalid asset path: $assetPath" }

            val fileName = assetPath.substring(assetPath.lastIndexOf("/") + 1)

            // Removing the file name leaves the folder part. For example, "css/a.css" gives the
            // folder "campaignId/html/css/", while a bare "a.css" leaves an empty, unprefixed
            // folder string.
            val dirPath = assetPath.replace(fileName, "").let {
                if (it.isNotEmpty()) {
                    "$campaignId/html/$it"
                } else {
                    it
                }
            }

            if (storage.fileExistsInDirectory(directory = dirPath, fileName = fileName)) {
                logger.log(message = InAppFileExistsMessage(fileManager, assetPath))

                true
            } else {
                FirebasePerfUrlConnection.openStream(URL(assetUrl)).use { inputStream ->
                    val isSuccess = storage.saveFile(
                        directory = dirPath, assetFileName = fileName, inputStream = inputStream
                    ) != null

                    logger.log(
                        message = AssetSaveResultLogMessage(
                            fileManager, isSuccess, assetPath, assetUrl
                        )
                    )

                    isSuccess
                }
            }
        } catch (e: Exception) {
            fileManager.a.logger.log(
                1, throwable = e, message = FileDownloadLog(fileManager))
            false
        }

        // The array is locked because several downloaders may increment the same count at the same
        // time.
        if (success) synchronized(successCount) { successCount[0]++ }

        latch.countDown()
    }

    private fun staysInsideCampaignFolder(path: String): Boolean =
        path.split('/', '\\').none { it == ".." }
}
