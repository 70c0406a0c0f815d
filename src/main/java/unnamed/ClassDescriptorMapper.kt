/*
 * Maps a Java class to its descriptor string through the desc extension.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.desc

object ClassDescriptorMapper : Function1<Class<*>, CharSequence> {
    override fun invoke(p1: Class<*>) = p1.desc
}
