/*
 * Returns supportedPreviewFpsRange from the parameters' n member, read anew on each invocation.
 */
package unnamed

import io.fotoapparat.parameter.SupportedParameters

class SupportedFpsRangesProvider(private val parameters: SupportedParameters) :
    () -> List<IntArray> {
    public override fun invoke(): List<IntArray> {
        return parameters.n.supportedPreviewFpsRange
    }
}
