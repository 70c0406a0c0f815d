/*
 * Formats a tagged key-value pair on demand, e.g. tag T, key id, value 5 gives "T [ id = 5 ]".
 */
package unnamed

class KeyValueLogMessage(val value: kotlin.Any?,val tag: kotlin.String,val key: kotlin.String) : kotlin.Function0<kotlin.String> {
  override operator fun invoke(): kotlin.String {
    return "${tag} [ ${key} = ${value} ]"
  }
}
