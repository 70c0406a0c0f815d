/*
 * Acts as a predicate that accepts a Java member only when it is not static. The filter holds no
 * state, so the shared INSTANCE can be reused.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember

class NonStaticMemberFilter : (JavaMember) -> Boolean {
    override fun invoke(member: JavaMember): Boolean {
        return !member.isStatic
    }

    companion object {
        @JvmField
        val INSTANCE = NonStaticMemberFilter()
    }
}
