/*
 * Runs a suspend block through the scope lifecycle's whenStarted, which runs it only while the
 * lifecycle is at least STARTED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")

package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope

@Suppress("NOTHING_TO_INLINE")
suspend inline fun WhenStartedLaunchLambda(
    scope: LifecycleCoroutineScope,
    noinline block: suspend CoroutineScope.() -> Unit
) = scope.lifecycle.whenStarted(block)
