/*
 * Supplies the trackUserAttribute() log prefix from the handler's tag, built only when the lambda
 * is invoked.
 */
package unnamed

import com.moengage.core.internal.data.userattributes.UserAttributeHandler

public class UserAttributeTrackLog(private val handler: UserAttributeHandler) : Function0<String> {
  public override operator fun invoke(): String = "${handler.tag} trackUserAttribute() : "
}
