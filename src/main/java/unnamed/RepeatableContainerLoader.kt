/*
 * Finds the container annotation type of a repeatable annotation by reading Repeatable through
 * reflection. The lookup is cached after its first run.
 */
package unnamed

import kotlin.reflect.full.Java8RepeatableContainerLoader.Cache

internal object RepeatableContainerLoader {

  private var repeatableCache: Cache? = null

  fun loadRepeatableContainer(klass: Class<out Annotation>): Class<out Annotation>? {
    // The lock is taken only while the cache is empty. If Repeatable cannot be loaded, an empty
    // entry is cached, so later calls return null at once.
    val cache = repeatableCache ?: synchronized(this) {
      repeatableCache ?: try {
        @Suppress("UNCHECKED_CAST")
        val c = Class.forName("java.lang.annotation.Repeatable") as Class<out Annotation>
        Cache(c, c.getMethod("value")).also { repeatableCache = it }
      } catch (e: ClassNotFoundException) {
        Cache(null, null).also { repeatableCache = it }
      }
    }

    val repeatableClass = cache.repeatableClass ?: return null
    // Returns null when klass is not marked Repeatable. Otherwise its value() gives the container
    // class.
    val annotation = klass.getAnnotation(repeatableClass) as? Annotation ?: return null
    val valueMethod = cache.valueMethod ?: return null
    @Suppress("UNCHECKED_CAST")
    return valueMethod.invoke(annotation) as Class<out Annotation>
  }
}
