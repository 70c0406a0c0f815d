/*
 * Joins a pair with "=", so ("a", "1") gives "a=1".
 */
package unnamed

object PairToStringFormatter : (Pair<String, String>) -> CharSequence {

  override fun invoke(params: Pair<String, String>): CharSequence {
    return params.first + "=" + params.second
  }
}
