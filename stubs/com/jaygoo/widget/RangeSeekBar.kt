// Stand-in for RangeSeekBar (com.jaygoo.widget): a plain horizontal seek bar with one thumb
// (mode 1) or two thumbs (mode 2) that keep at least the minimum interval apart.
package com.jaygoo.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    val leftSeekBar = SeekBar()
    val rightSeekBar = SeekBar()

    private var minValue = 0f
    private var maxValue = 100f
    private var minInterval = 0f
    private var mode = SEEKBAR_MODE_RANGE
    private var listener: OnRangeChangedListener? = null
    private var dragged: SeekBar? = null

    private val density = resources.displayMetrics.density
    private val thumbRadius = 10 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 4 * density
        strokeCap = Paint.Cap.ROUND
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        rightSeekBar.progress = maxValue
    }

    fun setRange(min: Float, max: Float, minInterval: Float) {
        minValue = min
        maxValue = if (max > min) max else min + 1f
        this.minInterval = minInterval.coerceIn(0f, maxValue - minValue)
        setProgress(leftSeekBar.progress, rightSeekBar.progress)
    }

    /** 1: one thumb; 2: two thumbs. */
    fun setSeekBarMode(mode: Int) {
        this.mode = mode
        invalidate()
    }

    fun setProgress(value: Float) {
        setProgress(value, rightSeekBar.progress)
    }

    fun setProgress(leftValue: Float, rightValue: Float) {
        leftSeekBar.progress = leftValue.coerceIn(minValue, maxValue)
        rightSeekBar.progress = rightValue.coerceIn(minValue, maxValue)
        if (mode == SEEKBAR_MODE_RANGE && rightSeekBar.progress - leftSeekBar.progress < minInterval) {
            rightSeekBar.progress = (leftSeekBar.progress + minInterval).coerceAtMost(maxValue)
            leftSeekBar.progress = rightSeekBar.progress - minInterval
        }
        listener?.onRangeChanged(this, leftSeekBar.progress, rightSeekBar.progress, false)
        invalidate()
    }

    fun setOnRangeChangedListener(listener: OnRangeChangedListener) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (thumbRadius * 2 + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    private val trackStart: Float get() = paddingLeft + thumbRadius
    private val trackEnd: Float get() = width - paddingRight - thumbRadius

    private fun valueToX(value: Float) = trackStart + (value - minValue) / (maxValue - minValue) * (trackEnd - trackStart)

    private fun xToValue(x: Float) =
        (minValue + (x - trackStart) / (trackEnd - trackStart).coerceAtLeast(1f) * (maxValue - minValue)).coerceIn(minValue, maxValue)

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        val selectedStart = if (mode == SEEKBAR_MODE_RANGE) valueToX(leftSeekBar.progress) else trackStart
        val selectedEnd = valueToX(if (mode == SEEKBAR_MODE_RANGE) rightSeekBar.progress else leftSeekBar.progress)
        trackPaint.color = Color.LTGRAY
        canvas.drawLine(trackStart, y, trackEnd, y, trackPaint)
        trackPaint.color = Color.rgb(27, 170, 86)
        canvas.drawLine(selectedStart, y, selectedEnd, y, trackPaint)
        thumbPaint.color = Color.rgb(27, 170, 86)
        canvas.drawCircle(valueToX(leftSeekBar.progress), y, thumbRadius, thumbPaint)
        if (mode == SEEKBAR_MODE_RANGE) canvas.drawCircle(valueToX(rightSeekBar.progress), y, thumbRadius, thumbPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val value = xToValue(event.x)
                dragged = if (mode != SEEKBAR_MODE_RANGE ||
                    abs(value - leftSeekBar.progress) <= abs(value - rightSeekBar.progress)
                ) leftSeekBar else rightSeekBar
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this, dragged === leftSeekBar)
                moveDragged(value)
            }
            MotionEvent.ACTION_MOVE -> moveDragged(xToValue(event.x))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val wasLeft = dragged === leftSeekBar
                dragged = null
                parent?.requestDisallowInterceptTouchEvent(false)
                listener?.onStopTrackingTouch(this, wasLeft)
            }
        }
        return true
    }

    private fun moveDragged(value: Float) {
        val thumb = dragged ?: return
        thumb.progress = when {
            mode != SEEKBAR_MODE_RANGE -> value
            thumb === leftSeekBar -> value.coerceAtMost(rightSeekBar.progress - minInterval)
            else -> value.coerceAtLeast(leftSeekBar.progress + minInterval)
        }
        listener?.onRangeChanged(this, leftSeekBar.progress, rightSeekBar.progress, true)
        invalidate()
    }

    private companion object {
        const val SEEKBAR_MODE_RANGE = 2
    }
}
