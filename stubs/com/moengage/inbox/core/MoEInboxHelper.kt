// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.inbox.core

import android.content.Context
import android.os.Looper
import android.util.Log
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.model.AccountMeta
import com.moengage.inbox.core.listener.OnMessagesAvailableListener
import com.moengage.inbox.core.model.InboxData
import com.moengage.inbox.core.model.InboxMessage

/**
 * Inbox messages are delivered by MoEngage pushes, which this build never receives, so the inbox
 * is always empty. Answers are given on the main thread.
 */
class MoEInboxHelper private constructor() {

    fun fetchAllMessagesAsync(context: Context, listener: OnMessagesAvailableListener) {
        val data = InboxData(accountMeta(), emptyList())
        onMainThread { listener.onMessagesAvailable(data) }
    }

    fun getUnClickedMessagesCountAsync(context: Context, listener: (Long) -> Unit) {
        onMainThread { listener(0L) }
    }

    fun trackMessageClicked(context: Context, inboxMessage: InboxMessage) {
        Log.d(TAG, "trackMessageClicked(): ${inboxMessage.campaignId}")
    }

    private fun accountMeta(): AccountMeta =
        AccountMeta(SdkInstanceManager.getDefaultInstance()?.instanceMeta?.instanceId ?: "")

    private fun onMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else GlobalResources.mainThread.post(block)
    }

    companion object {
        private const val TAG = "InboxCore_MoEInboxHelper"
        private val sharedInstance: MoEInboxHelper by lazy { MoEInboxHelper() }

        @JvmStatic
        fun getInstance(): MoEInboxHelper = sharedInstance
    }
}
