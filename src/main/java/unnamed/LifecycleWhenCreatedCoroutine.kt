@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.whenCreated
import kotlinx.coroutines.CoroutineScope

// The scope's lifecycle is internal to the lifecycle library.
public suspend fun LifecycleCoroutineScope.whenCreated(block: suspend CoroutineScope.() -> Unit): Unit = lifecycle.whenCreated(block)
