package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.java.KoinJavaComponent

// Resolves an instance of the given class from Koin
class KoinGetProvider(
    private val clazz: Class<*>,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<Any> {
    /**
     * Resolves anew on every call; a null qualifier or parameters passes none.
     */
    override fun invoke(): Any {
        return KoinJavaComponent.get(clazz, qualifier, parameters)
    }
}
