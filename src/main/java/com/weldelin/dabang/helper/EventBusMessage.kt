package com.weldelin.dabang.helper

import android.os.Bundle

/**
 * An EventBus message: the sender's id and its payload.
 */
class EventBusMessage(val id: Int, val bundle: Bundle)
