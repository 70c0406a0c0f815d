// Stand-in for the Sendbird SDK's internal Either: one of two values, left or right; only what the tree's sources call.
package com.sendbird.android.auth.internal.utils

sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()

    data class Right<out R>(val value: R) : Either<Nothing, R>()

    val left: L?
        get() = (this as? Left<L>)?.value
}
