/*
 * Checks a reflection function descriptor. It returns null when the return type is a subtype of
 * the dispatch receiver's type, or of the extension receiver's type when there is no dispatch
 * receiver. Otherwise it returns an error message. A missing receiver or return type also fails.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.types.typeUtil.isSubtypeOf

internal object ReceiverSupertypeCheck : Function1<FunctionDescriptor, String?> {

    override fun invoke(functionDescriptor: FunctionDescriptor): String? {
        val receiverParameter =
            functionDescriptor.dispatchReceiverParameter ?: functionDescriptor.extensionReceiverParameter
        val isSupertype = receiverParameter != null &&
                functionDescriptor.returnType?.let { it.isSubtypeOf(receiverParameter.type) } == true
        return if (isSupertype) null else "receiver must be a supertype of the return type"
    }
}
