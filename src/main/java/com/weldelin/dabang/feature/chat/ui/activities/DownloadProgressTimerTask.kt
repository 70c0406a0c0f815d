/*
 * Queries DownloadManager for one download's bytes so far and total size, turns them into a
 * percentage, and posts it to DownloadFileChatActivity's UI thread through
 * DownloadProgressRunnable. It is scheduled repeatedly by a Timer, so every run is a fresh,
 * independent query.
 */
package com.weldelin.dabang.feature.chat.ui.activities

import android.app.DownloadManager
import unnamed.DownloadProgressRunnable
import java.util.TimerTask

internal class DownloadProgressTimerTask(
    private val downloadId: Long,
    private val downloadManager: DownloadManager?,
    private val activity: DownloadFileChatActivity
) : TimerTask() {

    override fun run() {
        val query = DownloadManager.Query().setFilterById(downloadId)

        val queried = downloadManager?.query(query)
        // An empty cursor is closed here and treated like a missing one, so the reads below
        // fall back to 0.
        val cursor = queried?.takeIf { it.moveToFirst() }
        if (cursor == null) queried?.close()

        // A null column, an empty cursor or a missing DownloadManager each give 0 here. The same
        // applies to bytesTotal below.
        val bytesDownloaded: Int = cursor?.let {
            val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
            val bytesDownloaded = if (!cursor.isNull(columnIndex)) {
                cursor.getInt(columnIndex)
            } else null
            bytesDownloaded ?: DEFAULT_PROGRESS
        } ?: DEFAULT_PROGRESS
        val bytesTotal = cursor?.let {
            val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
            val bytesTotal = if (!cursor.isNull(columnIndex)) {
                cursor.getInt(columnIndex)
            } else null
            bytesTotal ?: DEFAULT_PROGRESS
        } ?: DEFAULT_PROGRESS
        cursor?.close()

        // For example, 512000 of 2048000 bytes gives 0.25 × 100 = 25.0. The division is done in
        // Double, so the result is not truncated to a whole number.
        val progress = (bytesDownloaded.toDouble() / bytesTotal.toDouble() * 100)
        // run executes on the Timer's thread, so the view update must be posted to the UI thread.
        activity.runOnUiThread(DownloadProgressRunnable(activity, progress))
    }

    companion object {
        private const val DEFAULT_PROGRESS = 0
    }
}
