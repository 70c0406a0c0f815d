/*
 * Chains KotlinType values backwards; a null previous ends the chain.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

class TypeNode(val type: KotlinType, val previous: TypeNode?)
