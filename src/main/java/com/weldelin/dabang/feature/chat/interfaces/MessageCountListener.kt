/*
 * Single-method callback that receives a total count as an Int.
 */
package com.weldelin.dabang.feature.chat.interfaces

interface MessageCountListener {
    fun messageCount(total: Int)
}
