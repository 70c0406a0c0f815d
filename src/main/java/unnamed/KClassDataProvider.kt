/*
 * Creates a new Data object for the held KClassImpl on every call, and caches nothing.
 */
package unnamed

import kotlin.reflect.jvm.internal.KClassImpl

class KClassDataProvider(private val kClass: KClassImpl<*>) : () -> KClassImpl<out Any>.Data {

    override fun invoke(): KClassImpl<out Any>.Data {
        return kClass.Data()
    }
}
