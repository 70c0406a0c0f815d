/*
 * Mutable per-channel record counting sent documents and holding the date of the last one.
 */
package com.weldelin.dabang.feature.chat.models

import java.util.Date

class DocumentLimitModel {

    var channelUrl: String? = ""
    var sendDocumentCounter: Int = 0
    var lastDateSendDocument: Date? = null
}
