/*
 * Lets a component hand out a non-null ConnectionSendbirdManager to callers.
 */
package com.weldelin.dabang.feature.chat.interfaces

import com.weldelin.dabang.feature.chat.utils.ConnectionSendbirdManager

interface SendbirdConnectionProvider {
    fun getConnectionSendbirdManager(): ConnectionSendbirdManager
}
