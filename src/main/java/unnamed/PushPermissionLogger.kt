/*
 * Builds, when invoked, a log prefix from the push helper's tag for the permission request count
 * update.
 */
package unnamed

import com.moengage.pushbase.internal.PushHelper

class PushPermissionLogger(val pushHelper: PushHelper) : Function0<String> {
  override fun invoke(): String {
    return pushHelper.tag + " updatePushPermissionRequestCount() : "
  }
}
