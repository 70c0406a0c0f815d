/*
 * Lazily supplies the log prefix for getNudge, built from the view builder's tag.
 */
package unnamed

import com.moengage.inapp.internal.ViewBuilder

class ViewBuilderNudgeLog(val viewBuilder: ViewBuilder) : Function0<String> {
    override fun invoke(): String {
        return "${viewBuilder.tag} getNudge() : "
    }
}
