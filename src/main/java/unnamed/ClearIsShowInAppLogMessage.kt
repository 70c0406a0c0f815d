/*
 * Lazily builds a cache-clearing log message, reading InAppModuleManager.e afresh on each call.
 */
package unnamed

import com.moengage.inapp.internal.InAppModuleManager

object ClearIsShowInAppLogMessage : () -> String {
  override fun invoke(): String {
    return "InApp_6.7.2_InAppModuleManager clearIsShowInAppCalledForInstanceCache() : clearing.. ${InAppModuleManager.e}"
}

}
