/*
 * Callback interface: one call passes an unread-message count, the other signals a connection.
 */
package com.weldelin.dabang.interfaces

interface DabangSendbirdConnection {
    fun newMessage(unreadMessage: Int)
    fun sendbirdConnected()
}
