/*
 * Builds a log message naming the current activity as reported by InAppModuleManager.
 */
package unnamed

import com.moengage.inapp.internal.InAppModuleManager

internal object LogCurrentInAppStateLambda : Function0<String> {
  override fun invoke(): String =
      "InApp_6.7.2_Utils logCurrentInAppState() : Current Activity: ${InAppModuleManager.getCurrentActivityName()}"
}
