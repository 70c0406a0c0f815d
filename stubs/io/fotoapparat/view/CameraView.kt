// Stand-in for Fotoapparat (io.fotoapparat): the preview view. The stand-in camera has no live
// preview, so the view stays a plain dark frame.
package io.fotoapparat.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), CameraRenderer {
    init {
        setBackgroundColor(Color.DKGRAY)
    }
}
