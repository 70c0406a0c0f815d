/*
 * Exposes BuiltInsResourceLoader.loadResource as a function from a resource path to a stream, and
 * passes its nullable result through unchanged.
 */
package unnamed

import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsResourceLoader

class ResourceLoaderReference(private val receiver: BuiltInsResourceLoader) :
    Function1<String, InputStream?> {
  override fun invoke(path: String): InputStream? = receiver.loadResource(path)
}
