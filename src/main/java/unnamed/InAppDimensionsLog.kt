/*
 * Supplies, when invoked, a createInApp() device-dimensions log message built from three engine
 * fields.
 */
package unnamed

import com.moengage.inapp.internal.engine.HtmlViewEngine

class InAppDimensionsLog(private val engine: HtmlViewEngine) : Function0<String> {
    override fun invoke(): String =
        "${engine.f} createInApp() : Device Dimensions: ${engine.i}, status bar height: ${engine.h}"
}
