/*
 * Returns a log prefix pairing the click handler's tag with onClick.
 */
package unnamed

import com.moengage.pushbase.internal.action.ClickHandler

public class OnClickLog(public val handler: ClickHandler) : () -> String {

    public override operator fun invoke(): String = "${handler.tag} onClick() : "
}
