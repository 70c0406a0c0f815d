/*
 * Supplies a fixed Application as a Koin definition function and ignores the scope and parameters
 * it is invoked with.
 */
package unnamed

import android.app.Application
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApplicationProvider2(private val application: Application) :
    Function2<Scope, ParametersHolder, Application> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Application = application
}
