/*
 * Open exception holding only a message, which may be null.
 */
package com.weldelin.dabang.core.utils

open class BusinessException(message: String?) : Exception(message)
