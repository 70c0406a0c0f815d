/*
 * Lets a Fotoapparat frame processor be used where a (Frame) -> Unit function is expected, and
 * passes each frame on unchanged.
 */
package unnamed

import io.fotoapparat.preview.Frame
import io.fotoapparat.preview.FrameProcessor

class FrameProcessorReference(
    private val receiver: FrameProcessor
) : (Frame) -> Unit {

    override fun invoke(p1: Frame) {
        receiver.process(p1)
    }
}
