/*
 * Looks up a Koin instance for the given class and qualifier and returns null when none resolves.
 * The factory's result supplies the parameters and is cast to ParametersHolder.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.java.KoinJavaComponent

class KoinOrNullLazy(private val clazz: Class<*>, private val qualifier: Qualifier?, private val factory: Function0<Any?>) : Function0<Any?> {
  public override operator fun invoke(): Any? {
    return KoinJavaComponent.getOrNull(clazz, qualifier) { factory() as ParametersHolder }
  }
}
