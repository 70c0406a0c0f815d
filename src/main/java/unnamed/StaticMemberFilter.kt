/*
 * Predicate that accepts a JavaMember exactly when it is static.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember

object StaticMemberFilter : (JavaMember) -> Boolean {
    override fun invoke(member: JavaMember): Boolean = member.isStatic
}
