/*
 * Checks whether a number's toString form has exactly 13 characters, counting any sign or decimal
 * point.
 */
package com.sendbird.android.internal.utils

internal fun Number.isInMilliSec() = this.toString().length == 13
