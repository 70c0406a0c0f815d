/*
 * Lazily builds the showInAppFromPush() log prefix from the in-app controller's tag, converted
 * with toString.
 */
package unnamed

import com.moengage.inapp.internal.InAppController

class ShowInAppLogMessage2(private val this_: InAppController) :
    Function0<String> {
    override fun invoke(): String {
        return InAppController.`access$getTag$p`(this.this_).toString() + " showInAppFromPush() : "
    }
}
