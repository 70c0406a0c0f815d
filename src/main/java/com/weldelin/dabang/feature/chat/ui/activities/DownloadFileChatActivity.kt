/*
 * Shows a file's title and description taken from the launching intent, then downloads the file
 * through DownloadManagerTask if storage permission is already held; otherwise it shows a
 * permission modal. When the task reports a download id, the id is stored in currentDownloadId and
 * a Timer starts polling progress through DownloadProgressTimerTask. A receiver registered in
 * render waits for ACTION_DOWNLOAD_COMPLETE. When the completed id matches currentDownloadId, it
 * reads that download's URI and opens it with SendBirdChatFileHelper. onDestroy unregisters the
 * receiver.
 */
package com.weldelin.dabang.feature.chat.ui.activities

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.core.mamipay.helpers.DownloadManagerTask
import com.weldelin.dabang.feature.chat.databinding.ActivityDownloadFileChatBinding
import com.weldelin.dabang.feature.chat.utils.SendBirdChatFileHelper
import com.weldelin.dabang.feature.chat.viewModels.DownloadFileChatViewModel
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.modal.PermissionModal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DownloadFileBinder
import java.util.Timer

class DownloadFileChatActivity :
    BaseActivity<DownloadFileChatViewModel, ActivityDownloadFileChatBinding>(
        DownloadFileChatViewModel::class,
        DownloadFileBinder
    ) {

    @Volatile
    private var currentDownloadId: Long = -1L

    /**
     * Listens for completed downloads and opens the file only when the completed download is the
     * one this screen started.
     */
    private val onDownloadCompleted = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            // The receiver also sees downloads started by other apps. For example, if download 57
            // completes while currentDownloadId is 42, nothing is opened.
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action &&
                completedId != -1L && completedId == currentDownloadId
            ) {
                val downloadManager =
                    context?.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
                val query = DownloadManager.Query().setFilterById(completedId)
                // The query is filtered by id, so the cursor holds only the download this screen
                // started.
                val cursor = downloadManager?.query(query)
                if (cursor?.moveToFirst() == true) {
                    val columnIndex: Int =
                        cursor.getColumnIndex(DownloadManager.COLUMN_URI)
                    // COLUMN_URI holds the URI the download was requested from, so the file is
                    // opened from that URI and not from a local path.
                    val downloadUrl = cursor.getString(columnIndex)

                    SendBirdChatFileHelper(this@DownloadFileChatActivity).openFileFromUrl(downloadUrl!!)
                }
                // The cursor is closed on both paths, including when moveToFirst finds no row.
                cursor?.close()
            }
        }
    }

    private fun processIntent() {
        // Missing extras become empty strings, so the view model fields and the two text views
        // never receive null.
        viewModel.fileUrl = intent?.getStringExtra(EXTRA_FILE_URL) ?: ""
        viewModel.fileTitle = intent?.getStringExtra(EXTRA_FILE_TITLE) ?: ""
        viewModel.fileDescription = intent?.getStringExtra(EXTRA_FILE_DESCRIPTION) ?: ""
        binding.fileDownloadTitleTextView.text = viewModel.fileTitle
        binding.fileDownloadDescTextView.text = viewModel.fileDescription
    }

    @VisibleForTesting
    fun downloadFile(fileUrl: String, fileName: String) {
        if (PermissionHelper.isAllPermissionForStorage(this)) {
            // The button is swapped for the progress view before the task starts, so the download
            // cannot be started twice from the same button.
            binding.downloadFileButtonCV.gone()
            binding.progressDownloadFileCV.visible()
            val downloadManagerTask = DownloadManagerTask(
                this,
                fileUrl,
                fileName,
                null,
                false,
                true
            ) { downloadId ->
                currentDownloadId = downloadId
                val downloadManager =
                    getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
                val timer = Timer()
                val task = DownloadProgressTimerTask(downloadId, downloadManager, this@DownloadFileChatActivity)
                // With a delay of 0 and a period of 1000 ms, the first poll runs at once and then
                // once per second. TimerTask runs on the Timer's own thread, not the UI thread.
                timer.schedule(task, 0, 1000)
            }
            // The lambda above runs only after this call yields a download id, so
            // currentDownloadId stays -1 until then.
            downloadManagerTask.execute()
        } else {
            PermissionModal.showPermissionModal(
                getString(R.string.permission_modal_template_storage_access_title),
                getString(com.weldelin.dabang.core.R.string.msg_request_storage_permision),
                getString(R.string.permission_modal_template_allow_access),
                getString(R.string.permission_modal_template_deny_access),
                {
                    // The allow-access (positive) button triggers the system permission request;
                    // request code 101 identifies it in the result callback.
                    requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 101)
                }
            ).show(supportFragmentManager, "request-permission")
        }
    }

    override fun onDestroy() {
        unregisterReceiver(onDownloadCompleted)
        super.onDestroy()
    }

    /**
     * The intent is processed first, so the view model fields are filled before the receiver can
     * fire.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        processIntent()
        registerReceiver(onDownloadCompleted, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    /**
     * Coming back to this screen finishes the current instance and starts a new one with the same
     * intent. The new instance re-reads the extras and registers the receiver again in render.
     */
    override fun onRestart() {
        super.onRestart()
        finish()
        startActivity(intent)
    }

    companion object {
        const val EXTRA_FILE_TITLE = "extra_file_title"
        const val EXTRA_FILE_DESCRIPTION = "extra_file_description"
        const val EXTRA_FILE_URL = "extra_file_url"

        @VisibleForTesting
        const val PERCENTAGE_START = "0%"

        @VisibleForTesting
        const val PERCENTAGE_FINISH = "100%"

        /**
         * Null arguments are stored as null extras, which processIntent turns into empty strings.
         */
        fun newIntent(
            context: Context,
            descriptionFile: String?,
            titleFile: String?,
            urlFile: String?
        ): Intent =
            Intent(context, DownloadFileChatActivity::class.java)
                .putExtra(EXTRA_FILE_DESCRIPTION, descriptionFile)
                .putExtra(EXTRA_FILE_TITLE, titleFile)
                .putExtra(EXTRA_FILE_URL, urlFile)
    }
}
