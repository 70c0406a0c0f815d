package unnamed

import android.view.View
import com.facebook.FacebookButtonBase
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.DeviceAuthDialog

/**
 * Actions 14 and 20 moved out of ClickActionListener.kt: they serve the Facebook SDK's internals
 * (DeviceAuthDialog, FacebookButtonBase's obfuscated listeners, CrashShieldHandler) and no app or
 * in-tree SDK code calls them. This file stays out of the build.
 */
class ClickActionListenerLibraryInternals(
  val target: Any,
  val action: Int
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (action) {
      14 -> {
        with(target as DeviceAuthDialog) {
          onCancel()
        }
      }
      20 -> {
        val companion = target as FacebookButtonBase
        // Skips the whole handler once crash shield has flagged this class.
        if (CrashShieldHandler.isObjectCrashing(FacebookButtonBase::class.java)) return
        try {
          companion.logButtonTapped(companion.context)
          // The d listener takes precedence; c runs only when d is null, never both.
          val primaryListener = companion.d
          if (primaryListener != null) {
            primaryListener.onClick(view)
            return
          }
          companion.c?.onClick(view)
        } catch (e: Throwable) {
          CrashShieldHandler.handleThrowable(
            e,
            FacebookButtonBase::class.java
          )
        }
      }
    }
  }
}
