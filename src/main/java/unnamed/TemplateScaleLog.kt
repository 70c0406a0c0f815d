package unnamed

import android.util.DisplayMetrics
import com.moengage.richnotification.internal.builder.TemplateHelper

/**
 * A simple logging function that returns a string containing the template's tag and the current screen dimensions.
 */
class TemplateScaleLog(
    private val helper: TemplateHelper,
    private val metrics: DisplayMetrics
) : Function0<String> {

    override fun invoke(): String {
        // Built lazily so the pixel sizes are only read and formatted when the log line is
        // emitted.
        return "${helper.tag} scaleBitmap() : Device dimensions: width: ${metrics.widthPixels} height: ${metrics.heightPixels}"
    }

}
