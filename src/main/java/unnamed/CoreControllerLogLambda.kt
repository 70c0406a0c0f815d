/*
 * Builds a log prefix by appending the lifecycle observer registration marker to the controller's
 * tag.
 */
package unnamed

import com.moengage.core.internal.CoreController

public class CoreControllerLogLambda public constructor(private val controller: CoreController) : () -> String {
    public override fun invoke(): String {
        return controller.tag + " registerProcessLifecycleObserver() : "
    }
}
