/*
 * Lazily builds a bitmap-scaling log line from the helper's tag, the display's pixel width and the
 * given height.
 */
package unnamed

import android.util.DisplayMetrics
import com.moengage.richnotification.internal.builder.TemplateHelper

class BitmapScaleLogMessage(
    val helper: TemplateHelper,
    val metrics: DisplayMetrics,
    val height: Int
) : () -> String {
    override fun invoke() =
        helper.tag + " scaleBitmap() : Scaled dimensions: width: " + metrics.widthPixels + " height: " + height
}
