/*
 * Builds a log line with the builder's tag and the height and width of the bitmap held in a shared
 * reference.
 */
package unnamed

import android.graphics.Bitmap
import com.moengage.richnotification.internal.builder.CarouselBuilder
import kotlin.jvm.internal.Ref

class CarouselDimensionLog(private val builder: CarouselBuilder, private val bitmapRef: Ref.ObjectRef<*>): () -> String {
    override fun invoke(): String {
        // The reference is read only when the message is built, so it must hold a Bitmap then; a
        // null or other element makes the cast throw.
        return builder.tag + " buildAutoStartCarousel() : Image Dimensions: Height: " + (bitmapRef.element as Bitmap).height + " Width: " + (bitmapRef.element as Bitmap).width
    }
}
