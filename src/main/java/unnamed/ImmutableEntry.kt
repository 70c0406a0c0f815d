/*
 * A read-only Map.Entry that holds a fixed key and value.
 */
package unnamed

class ImmutableEntry<K, V>(
  override val key: K,
  override val value: V,
) : Map.Entry<K, V>
