/*
 * Exposes Member.isSynthetic as a singleton function reference of one argument, whose reflection
 * data names the isSynthetic getter and its boolean JVM signature.
 */
package unnamed

import java.lang.reflect.Member
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

/**
 * Convenient replacement for `Member::isSynthetic`.
 */
object SyntheticMemberReference : FunctionReference(1), (Member) -> Any? {
  override fun getOwner(): KDeclarationContainer = Member::class

  override val name: String
    get() = "isSynthetic"

  override fun getSignature(): String = "isSynthetic()Z"

  override fun invoke(member: Member): Boolean = member.isSynthetic
}
