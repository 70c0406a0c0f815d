/*
 * Holds a mutable list of DocumentLimitModel entries in data, empty until filled.
 */
package com.weldelin.dabang.feature.chat.models

class SendDocumentLimitModel {
    var data = arrayListOf<DocumentLimitModel>()
}
