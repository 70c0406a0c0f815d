/*
 * Scales both dimensions by one factor, truncating toward zero; 1920x1080 at 0.5 gives 960x540.
 */
package unnamed

import io.fotoapparat.parameter.Resolution

class ScaleResolution(val scale: Float) : (Resolution) -> Resolution {

    override fun invoke(r: Resolution): Resolution {
        return Resolution((r.width * scale).toInt(), (r.height * scale).toInt())
    }
}
