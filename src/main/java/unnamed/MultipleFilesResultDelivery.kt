/*
 * Holds a multiple-files message and an exception, either possibly null, and forwards both
 * unchanged to a handler's onResult, so one result can be delivered to any number of handlers.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MultipleFilesMessageHandler
import com.sendbird.android.message.MultipleFilesMessage

class MultipleFilesResultDelivery(val message: MultipleFilesMessage?, val exception: SendbirdException?)
        : Function1<MultipleFilesMessageHandler, Unit> {
    override fun invoke(callback: MultipleFilesMessageHandler) {
        callback.onResult(message, exception)
    }
}
