/*
 * Wraps Koin's getFullName in one shared function object that maps any KClass to its full name.
 */
package unnamed

import org.koin.ext.getFullName
import kotlin.reflect.KClass

class ClassNameFormatter private constructor(): Function1<KClass<*>, CharSequence> {

    companion object {
        val instance = ClassNameFormatter()
    }

    override fun invoke(clazz: KClass<*>) = clazz.getFullName()
}
