// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.inbox.core.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.inbox.core.listener.UnClickedCountListener
import com.moengage.inbox.core.model.UnClickedCountData

class InboxProcessor {

    /** The inbox is always empty here (see MoEInboxHelper). */
    fun getUnClickedMessageCountAsync(context: Context, sdkInstance: SdkInstance, listener: UnClickedCountListener) {
        listener.onCountAvailable(UnClickedCountData(CoreUtils.accountMetaForInstance(sdkInstance), 0L))
    }
}
