/*
 * Adapts the signature parts' force-warning check into a predicate over type components.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts

private class ForceWarningNullabilityCheck<T : Any>(
    private val parts: AbstractSignatureParts<T>
) : Function1<T, Boolean> {
    override fun invoke(extractNullability: T): Boolean = parts.getForceWarning(extractNullability)
}
