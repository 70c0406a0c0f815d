/*
 * Builds a log message giving the builder's tag and the updated rich push payload, which is
 * rendered through JSONObject's string form when invoked.
 */
package unnamed

import com.moengage.richnotification.internal.builder.CarouselBuilder
import org.json.JSONObject

class CarouselRemoveFailedImagesLog(
  private val builder: CarouselBuilder,
  private val payload: JSONObject,
) : Function0<String> {
  override fun invoke(): String = 
      "${builder.tag} removeFailedImagesFromPayload() : Updated Rich push payload: $payload"
}
