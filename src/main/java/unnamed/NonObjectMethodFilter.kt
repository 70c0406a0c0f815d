/*
 * Accepts a Java method only if the index's member filter accepts it and it is not an Object
 * method declared in an interface; otherwise it returns false.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.ClassDeclaredMemberIndex
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod
import kotlin.reflect.jvm.internal.impl.load.java.structure.isObjectMethodInInterface

class NonObjectMethodFilter(private val memberIndex: ClassDeclaredMemberIndex): (JavaMethod) -> Boolean  {


    override fun invoke(m: JavaMethod): Boolean {
        val result: Boolean
        // The interface Object-method check runs only after the member filter passes.
        if ((memberIndex.memberFilter.invoke(m) as Boolean)) {
            result = !m.isObjectMethodInInterface()
        } else {
            result = false
        }

        return result
    }
}
