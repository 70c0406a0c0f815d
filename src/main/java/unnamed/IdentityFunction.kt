/*
 * Returns its argument unchanged, including null.
 */
package unnamed

internal class IdentityFunction : Function1<Any?, Any?> {
  override operator fun invoke(it: Any?): Any? = it
}
