/*
 * Builds the log message prefix for scaleBitmap from the helper's tag.
 */
package unnamed

import com.moengage.richnotification.internal.builder.TemplateHelper

class ScaleBitmapTagMessage(val helper: TemplateHelper) : Function0<String> {
  override fun invoke(): String = "${helper.tag} scaleBitmap() : "
}
