/*
 * Acts as a callable reference to SelectRegistrant.register. It carries the name and JVM signature
 * for reflection, and when invoked it calls register with the select instance and the parameter.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.selects.SelectInstance

class SelectRegisterReference(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
  (SelectRegistrant, SelectInstance<*>, Any?) -> Unit {

  override fun invoke(registrant: SelectRegistrant, instance: SelectInstance<*>, param: Any?) {
    registrant.register(instance, param)
  }

  companion object {
    /**
     * One shared instance of arity 3: the receiver, the select instance and the parameter.
     */
    @JvmField
    val INSTANCE = SelectRegisterReference(
      3,
      SelectRegistrant::class.java,
      "register",
      "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
      0
    )
  }
}
