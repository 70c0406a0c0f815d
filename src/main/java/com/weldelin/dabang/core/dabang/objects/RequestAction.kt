/*
 * Holds one request code, 77, for opening kost creation.
 */
package com.weldelin.dabang.core.dabang.objects

object RequestAction {
    const val REQUEST_OPEN_CREATE_KOST = 77
}
