/*
 * Callbacks for taps on chat items. The image, resend, cancel, file and user message callbacks
 * each get a possibly null ChatMessageModel. The warning callbacks get a non-null WebViewModel or
 * the closed anti-fraud model.
 */
package com.weldelin.dabang.feature.chat.interfaces

import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.models.ChatWarningAntiFraudModel

interface OnItemClickListener {
    fun onImageClick(message: ChatMessageModel?)
    fun onResendMessageItemClick(message: ChatMessageModel?)
    fun onCancelFileMessageItemClick(message: ChatMessageModel?)
    fun onFileMessageItemClick(message: ChatMessageModel?)
    fun onUserMessageItemClick(message: ChatMessageModel?)
    fun onWarningMoreItemClick(webViewModel: WebViewModel)
    fun onWarningAntiFraudClosed(model: ChatWarningAntiFraudModel)
}
