/*
 * Builds the log prefix for saveImage messages from the image manager's tag.
 */
package unnamed

import com.moengage.richnotification.internal.repository.ImageManager

class SaveImageLogMessage(
  val imageManager: ImageManager
) : Function0<String> {
  override fun invoke(): String = imageManager.tag + " saveImage() : "
}
