/*
 * Exposes typeToString as a function object, with one shared instance held in a static field.
 */
package unnamed

import java.lang.reflect.Type
import kotlin.reflect.typeToString

class TypeToStringFunction : Function1<Type, String> {
    override fun invoke(type: Type): String = typeToString(type)

    companion object {
        @JvmField
        val typeToStringFunction: TypeToStringFunction = TypeToStringFunction()
    }
}
