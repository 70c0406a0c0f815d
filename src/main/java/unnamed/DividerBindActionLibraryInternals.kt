package unnamed

import kotlinx.coroutines.debug.internal.DebugProbesImpl

/**
 * Case 0 moved out of DividerBindAction.kt: it is kotlinx.coroutines' debug-probe internals
 * (DebugProbesImpl's finished-coroutine filter) and no app or in-tree SDK code calls it. This file
 * stays out of the build.
 */
class DividerBindActionLibraryInternals(val id: Int) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    dispatchInvoke(p1)
  }

  private fun dispatchInvoke(p1: Any?): Any? = when (id) {

    // Returns the negation of d's result for the owner. The cast requires a CoroutineOwner.
    0 -> !DebugProbesImpl.d(p1 as DebugProbesImpl.CoroutineOwner<*>)
    else -> Unit
  }
}
