/*
 * Reports whether the wrapped Gson JsonArray holds any elements, using an extension helper.
 */
package unnamed

import com.google.gson.JsonArray
import com.sendbird.android.auth.internal.utils.isNotEmpty

class JsonArrayNotEmptyCheck(
    private val array: JsonArray
) : () -> Boolean {
    override fun invoke(): Boolean {
        return array.isNotEmpty()
    }
}
