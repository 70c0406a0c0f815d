// Stand-in for the Sendbird Chat SDK (not served by any registry): what the app fills in to send a
// text or a file message; the in-process chat store builds the message from it.
package com.sendbird.android.params

import com.sendbird.android.message.PushNotificationDeliveryOption

class UserMessageCreateParams @JvmOverloads constructor(var message: String = "") {
    var data: String? = null
    var pushNotificationDeliveryOption: PushNotificationDeliveryOption = PushNotificationDeliveryOption.DEFAULT
}

class FileMessageCreateParams {
    /** Where the file already is: the app uploads it and sends its URL. */
    var fileUrl: String? = null
    var fileName: String? = null
    var mimeType: String? = null
    var fileSize: Int? = null
    var customType: String? = null
    var data: String? = null

    /** Whether the file message is sent through the REST API rather than the socket. */
    internal var useFallbackApi: Boolean = false
}
