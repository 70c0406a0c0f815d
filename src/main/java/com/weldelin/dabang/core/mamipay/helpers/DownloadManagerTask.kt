/*
 * Runs one file download as an AsyncTask. onPreExecute may show a loading dialog. doInBackground
 * picks a non-clashing name in the public Downloads directory and enqueues the request with the
 * system DownloadManager. onPostExecute closes the dialog a second later and may show a toast. The
 * context is held weakly, so the steps that need it skip their work once it has been collected.
 */
package com.weldelin.dabang.core.mamipay.helpers

import android.app.DownloadManager
import android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
import android.content.Context
import android.content.Context.DOWNLOAD_SERVICE
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.os.Environment.DIRECTORY_DOWNLOADS
import android.os.Handler
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.extensions.showToast
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DownloadManagerTask(
    context: Context,
    private val url: String,
    private var fileName: String,
    private val headers: Map<String, String>?,
    @VisibleForTesting var isNeedAlertDialog: Boolean = true,
    @VisibleForTesting var isNeedDefaultToast: Boolean = true,
    private val onAfterRequest: ((requestId: Long) -> Unit)? = null
) : AsyncTask<Void, Void, Boolean>() {

    /**
     * The reference is weak so a pending task does not keep the caller's context alive, and every
     * get() may return null.
     */
    private val contextRef = WeakReference(context)

    /**
     * This is set only in onPreExecute, when a dialog is wanted and the context still exists;
     * otherwise it stays null and the delayed dismissal does nothing.
     */
    internal var alertDialog: AlertDialog? = null

    override fun onPreExecute() {
        super.onPreExecute()

        if (isNeedAlertDialog) {
            contextRef.get()?.let {
                val builder = AlertDialog.Builder(it)
                    .setView(R.layout.partial_alert_dialog_loading_view)
                alertDialog = builder.create()
                alertDialog?.show()
            }
        }
    }

    override fun doInBackground(vararg params: Void?): Boolean {
        // The cast is nullable, so a collected context skips the download instead of throwing.
        val downloadManager =
            contextRef.get()?.getSystemService(DOWNLOAD_SERVICE) as? DownloadManager ?: return false
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
        val simpleDateFormat = SimpleDateFormat("ddMMyyyy-HH-mm", Locale.getDefault())
        val date = simpleDateFormat.format(Date())
        val storageDir = Environment.getExternalStoragePublicDirectory(DIRECTORY_DOWNLOADS)
        // The existence check looks in the public Downloads directory, where the download is
        // written below.
        val file = File(storageDir, fileName)
        if (file.exists()) {
            // The timestamp is inserted before the extension; for example "slip.pdf" becomes
            // "slip-05032024-14-30.pdf". Two clashes within the same minute get the same name.
            val dot = fileName.lastIndexOf('.')
            // A dot at index 0 is not treated as an extension, so ".hidden" becomes
            // ".hidden-05032024-14-30".
            fileName = if (dot > 0) {
                "${fileName.substring(0, dot)}-$date${fileName.substring(dot)}"
            } else {
                "$fileName-$date"
            }
        }
        // fileName is a field, so the renamed value replaces the original for the title as well.
        request.setDestinationInExternalPublicDir(DIRECTORY_DOWNLOADS, fileName)
        request.setTitle(fileName)
        request.setNotificationVisibility(VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setVisibleInDownloadsUi(true)

        // A null map adds nothing, and each entry becomes one request header.
        headers?.forEach {
            request.addRequestHeader(it.key, it.value)
        }

        // The returned request ID goes to onAfterRequest while still on the background thread.
        val enqueueId = downloadManager.enqueue(request)
        onAfterRequest?.invoke(enqueueId)

        return true
    }

    override fun onPostExecute(result: Boolean?) {
        super.onPostExecute(result)

        // Handler() binds to the current thread's looper, which is the main thread in
        // onPostExecute, so the dialog stays up for 1000 ms.
        Handler().postDelayed({
            alertDialog?.dismiss()
        }, 1000)

        // The toast does not check result, so it appears even when nothing was enqueued.
        if (isNeedDefaultToast) {
            contextRef.get()?.let {
                it.showToast(it.getString(R.string.msg_downloading))
            }
        }
    }
}
