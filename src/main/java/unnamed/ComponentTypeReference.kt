package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to Class.getComponentType, taking one argument.
 */
object ComponentTypeReference : FunctionReferenceImpl(1, Class::class.java, "getComponentType", "getComponentType()Ljava/lang/Class;", 0), Function1<Any?, Any?> {
    fun invoke(p0: Class<*>): Class<*>? = p0.componentType

    /**
     * Returns null for a class that is not an array.
     */
    override fun invoke(p0: Any?): Any? = invoke(p0 as Class<*>)
}
