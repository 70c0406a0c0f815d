/*
 * Initializer that, on each invoke, constructs a new x from the held package implementation and
 * returns it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.x

class PackageDataLazy(@JvmField val packageImpl: KPackageImpl) : Lambda<x>(0), Function0<x> {

   override fun invoke(): x {
      return x(packageImpl)
   }
}
