package unnamed

import io.fotoapparat.hardware.metering.FocalRequest

object NoOpFocalRequestHandler : (FocalRequest) -> Unit {
    /**
     * Ignores every focal request.
     */
    override fun invoke(it: FocalRequest) = Unit
}
