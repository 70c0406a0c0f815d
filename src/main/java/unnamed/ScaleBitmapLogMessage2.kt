/*
 * Builds a scaled-dimensions log line; width is read from its IntRef only when invoked, so it
 * shows the latest assigned value.
 */
package unnamed

import com.moengage.richnotification.internal.builder.TemplateHelper
import kotlin.jvm.internal.Ref

class ScaleBitmapLogMessage2(
    private val helper: TemplateHelper,
    private val width: Ref.IntRef,
    private val height: Int
) : () -> String {
    override fun invoke(): String {
        return this.helper.tag + " scaleBitmap() : Scaled dimensions: width: " + this.width.element + " height: " + this.height
    }
}
