/*
 * Supplies the stored Android parameters holder as a plain Koin ParametersHolder each time it is
 * invoked.
 */
package unnamed

import org.koin.androidx.viewmodel.parameter.AndroidParametersHolder
import org.koin.core.parameter.ParametersHolder

class ParametersHolderProvider (
	private val parametersHolder: AndroidParametersHolder,
) : () -> ParametersHolder {
	override fun invoke(): ParametersHolder = parametersHolder
}
