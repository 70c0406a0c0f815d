/*
 * Exposes a FrameProcessor as a plain function of Frame, forwarding each frame to its process
 * method.
 */
package unnamed

import io.fotoapparat.preview.Frame
import io.fotoapparat.preview.FrameProcessor

class FrameProcessorReference2(val receiver: FrameProcessor) : (Frame) -> Unit {

    override fun invoke(value: Frame) {
        receiver.process(value)
    }

}
