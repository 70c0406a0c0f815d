/*
 * Provides a split install state listener that ignores every update.
 */
package unnamed

import com.google.android.play.core.splitinstall.SplitInstallSessionState

val SplitInstallStateNoOp: (SplitInstallSessionState) -> Unit = { }
