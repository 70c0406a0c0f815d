// Stand-in for com.ortiz.touchview.TouchImageView (the TouchImageView library, not served by Maven
// Central): an image view that zooms with a pinch or a double tap and pans while zoomed.
package com.ortiz.touchview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * At zoom 1 the image is fitted and centred (FIT_CENTER). Zooming switches to a matrix that starts
 * from the fitted one; zoom stays between 1 and [MAX_ZOOM], and panning keeps the image edges from
 * leaving the view.
 */
open class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var currentZoom = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (currentZoom > 1f) resetZoom() else zoomBy(DOUBLE_TAP_ZOOM, e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (currentZoom <= 1f) return false
            val matrix = Matrix(imageMatrix)
            matrix.postTranslate(-distanceX, -distanceY)
            applyKeepingEdges(matrix)
            return true
        }
    })

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    /** Back to the fitted, centred image at zoom 1. */
    fun resetZoom() {
        currentZoom = 1f
        scaleType = ScaleType.FIT_CENTER
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // While zoomed the gesture pans the image, so a paging parent must not take it.
        parent?.requestDisallowInterceptTouchEvent(currentZoom > 1f || event.pointerCount > 1)
        return true
    }

    private fun zoomBy(factor: Float, focusX: Float, focusY: Float) {
        if (drawable == null) return
        val target = (currentZoom * factor).coerceIn(1f, MAX_ZOOM)
        if (target == 1f) {
            resetZoom()
            return
        }
        val matrix = Matrix(imageMatrix)
        if (scaleType != ScaleType.MATRIX) scaleType = ScaleType.MATRIX
        matrix.postScale(target / currentZoom, target / currentZoom, focusX, focusY)
        currentZoom = target
        applyKeepingEdges(matrix)
    }

    /**
     * An image wider (or taller) than the view can't show a gap at its sides; a smaller one stays
     * centred.
     */
    private fun applyKeepingEdges(matrix: Matrix) {
        val image = drawable ?: return
        val bounds = RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat())
        matrix.mapRect(bounds)
        matrix.postTranslate(edgeShift(bounds.left, bounds.right, width.toFloat()), edgeShift(bounds.top, bounds.bottom, height.toFloat()))
        imageMatrix = matrix
    }

    private fun edgeShift(start: Float, end: Float, viewSize: Float): Float = when {
        end - start <= viewSize -> (viewSize - (end - start)) / 2 - start
        start > 0 -> -start
        end < viewSize -> viewSize - end
        else -> 0f
    }

    companion object {
        const val MAX_ZOOM = 3f
        private const val DOUBLE_TAP_ZOOM = 2f
    }
}
