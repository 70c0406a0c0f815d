/*
 * Holds anti-fraud warning text, which may be styled, with a bottom margin defaulting to zero.
 */
package com.weldelin.dabang.feature.chat.models

data class ChatWarningAntiFraudModel (val text: CharSequence, var marginBottom: Int = 0)
