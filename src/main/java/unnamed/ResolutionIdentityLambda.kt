/*
 * Returns each Resolution unchanged; IDENTITY is one shared instance for callers needing a
 * pass-through.
 */
package unnamed

import io.fotoapparat.parameter.Resolution

class ResolutionIdentityLambda : Function1<Resolution, Resolution> {
    companion object {
        val IDENTITY = ResolutionIdentityLambda()
    }

    override fun invoke(resolution: Resolution): Resolution {
        return resolution
    }
}
