/*
 * Supplies the log prefix for showing a general in-app message, built from the view builder's tag
 * only when invoked.
 */
package unnamed

import com.moengage.inapp.internal.ViewBuilder

public class ViewBuilderLogMessage2(
    private val viewBuilder: ViewBuilder,
) : () -> String {
    public override fun invoke(): String =
        "${viewBuilder.tag} showGeneralInApp() : "
}
