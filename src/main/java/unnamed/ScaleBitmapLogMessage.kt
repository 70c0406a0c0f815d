/*
 * Formats the scaleBitmap log line on demand; width 800 and height 600 give "… width: 800
 * height: 600" after the helper's tag.
 */
package unnamed

import com.moengage.richnotification.internal.builder.TemplateHelper

class ScaleBitmapLogMessage(
    private val templateHelper: TemplateHelper,
    private val actualWidth: Int,
    private val actualHeight: Int,
) : Function0<String> {
    override fun invoke(): String = "${templateHelper.tag} scaleBitmap() : Actual Dimension - width: $actualWidth   height: $actualHeight"
}
