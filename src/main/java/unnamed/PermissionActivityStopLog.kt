/*
 * Builds the onStop() log prefix from the activity's a value, only when invoked.
 */
package unnamed

import com.moengage.pushbase.internal.activity.PermissionActivity

public class PermissionActivityStopLog(private val activity: PermissionActivity) : Function0<String> {
  public override operator fun invoke(): String = "${activity.a} onStop() : "
}
