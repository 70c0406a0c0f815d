/*
 * Draws a ring chart: a full back circle plus one or more arcs whose sweep is proportional to
 * value over the minValue to maxValue range. setValue or setValues computes each arc's start and
 * sweep, stores the total sweep, and starts an animation that moves animationSeek from 0 to 1.
 * Each change of animationSeek invalidates the view, and onDraw then builds each arc's path
 * through a renderer chosen by animationMode, capped at the animated angle. onSizeChanged must run
 * before onDraw, because drawing reads the rect it creates.
 */
package com.weldelin.dabang.core.dabang.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat

import com.weldelin.dabang.core.dabang.enums.AnimationMode
import com.weldelin.dabang.core.dabang.helpers.DoughnutChartValue
import com.weldelin.dabang.core.dabang.helpers.Renderer
import com.weldelin.dabang.core.dabang.helpers.RendererFactory
import com.weldelin.dabang.lib.ui.component.R

import kotlin.math.max
import kotlin.math.min

class DoughnutChartView : View {

    companion object {

        const val DEFAULT_VIEW_RADIUS = 0

        /**
         * Default values
         */
        const val DEFAULT_MIN_VALUE = 0
        const val DEFAULT_MAX_VALUE = 100
        /**
         * -360 degrees is the same point as 0, the 3 o'clock position on Android arcs.
         */
        const val START_ANGLE = -360

        /**
         * Animations
         */
        const val ANIMATION_DURATION = 1000
        const val INITIAL_ANIMATION_PROGRESS = 0f
        const val MAXIMUM_SWEEP_ANGLE = 360F
        /**
         * Fixed arc length used only in the layout editor preview.
         */
        const val DESIGN_MODE_SWEEP_ANGLE = 216
        const val ANIMATION_MODE_LINEAR = 0
        const val ANIMATION_MODE_OVERDRAW = 1
    }

    private var strokeSize: Float = 0f
    private var backStrokeColor: Int = 0
    private var backPaint: Paint? = null
    private var valueStrokeColor: Int = 0
    private var valuePaint: Paint? = null
    var minValue: Float = DEFAULT_MIN_VALUE.toFloat()
    var maxValue: Float = DEFAULT_MAX_VALUE.toFloat()
    private var values: ArrayList<DoughnutChartValue>? = null
    /**
     * Animated by ObjectAnimator through this setter; each write triggers a redraw.
     */
    var animationSeek = INITIAL_ANIMATION_PROGRESS
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Total sweep of all arcs, the angle reached when animationSeek is 1.
     */
    private var sweepAngle: Float = MAXIMUM_SWEEP_ANGLE
    private var rect: RectF? = null
    private var animationMode = AnimationMode.LINEAR

    constructor(context: Context): super(context) {
        initialize(null)
    }

    constructor(context: Context, attributes: AttributeSet): super(context, attributes) {
        initialize(attributes)
    }

    constructor(context: Context?, attributes: AttributeSet?, defStyleAttr: Int): super(context, attributes, defStyleAttr) {
        initialize(attributes)
    }

    fun initialize(attributeSet: AttributeSet?) {
        values = ArrayList()

        // Transparent background is set only on device and only when no background was supplied.
        if (!isInEditMode && background == null) {
            setBackgroundColor(ContextCompat
                    .getColor(context, R.color.transparent))
        }

        val resources: Resources = context.resources
        valueStrokeColor = ContextCompat
                .getColor(context, R.color.mountain_meadow)

        backStrokeColor = ContextCompat
                .getColor(context, com.weldelin.dabang.core.R.color.default_back_stroke_color)

        strokeSize = resources
                .getDimension(com.weldelin.dabang.core.R.dimen.dabang_30dp)

        attributeSet?.let {
            val typedArray: TypedArray = context.theme.obtainStyledAttributes(it,
                    com.weldelin.dabang.core.R.styleable.DoughnutChart, 0, 0)
            // XML attributes override the resource defaults read just above.
            strokeSize = typedArray.getDimensionPixelSize(com.weldelin.dabang.core.R.styleable.DoughnutChart_strokeSize,
                    strokeSize.toInt()).toFloat()
            valueStrokeColor = typedArray
                    .getColor(com.weldelin.dabang.core.R.styleable.DoughnutChart_valueStrokeColor, valueStrokeColor)
            backStrokeColor = typedArray
                    .getColor(com.weldelin.dabang.core.R.styleable.DoughnutChart_backStrokeColor, backStrokeColor)
            // Any integer other than the linear constant selects overdraw.
            animationMode = when(typedArray.getInteger(com.weldelin.dabang.core.R.styleable.DoughnutChart_chartAnimationMode,
                    ANIMATION_MODE_LINEAR)) {
                ANIMATION_MODE_LINEAR -> AnimationMode.LINEAR
                else -> AnimationMode.OVERDRAW
            }
            typedArray.recycle()
        }

        backPaint = getPaint().apply {
            color = backStrokeColor
            style = Paint.Style.STROKE
            strokeWidth = strokeSize
        }
        // Round caps are kept for drawValue's editor preview arc; each value gets its own paint
        // when set.
        valuePaint = getPaint().apply {
            color = valueStrokeColor
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = strokeSize
        }

    }

    private fun getPaint(): Paint {
        // Anti-aliasing is skipped in the editor preview.
        return if (!isInEditMode) Paint(Paint.ANTI_ALIAS_FLAG) else Paint()
    }

    private fun getViewRadius(): Float {
        // Half the rect width, which is the ring's centre line; before onSizeChanged the radius is
        // 0.
        return rect?.width()?.div(2) ?: DEFAULT_VIEW_RADIUS.toFloat()
    }

    fun setAnimationMode(mode: AnimationMode?) {
        animationMode = mode!!
    }

    /**
     * In the editor it draws a fixed preview arc; on device the renderer gets the current seek and
     * the angle the animation has reached.
     */
    fun drawValue(canvas: Canvas, doughnutChartValue: DoughnutChartValue?) {
        rect?.let { rectangle ->

            if (isInEditMode) {
                val defaultValuePath = Path().apply {
                    addArc(rectangle, START_ANGLE.toFloat(), DESIGN_MODE_SWEEP_ANGLE.toFloat())
                }
                valuePaint?.let {
                    canvas.drawPath(defaultValuePath, it)
                }
            } else {

                // Example: total sweep 180 at seek 0.5 gives -360 + 90 = -270.
                val maxSweepAngle = START_ANGLE + (sweepAngle * animationSeek)
                val renderer: Renderer? = doughnutChartValue?.let {
                    RendererFactory.getRenderer(animationMode, it, rectangle)
                }
                val valuePath: Path? = renderer?.buildPath(animationSeek, maxSweepAngle)

                doughnutChartValue?.paint?.run {
                    valuePath?.let {
                        canvas.drawPath(it, this)
                    }
                }
            }
        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val backPath = Path()
        val viewRadius = getViewRadius()
        // Counter-clockwise full circle drawn with backPaint as the track behind the value arcs.
        backPath.addCircle(rect!!.centerX(), rect!!.centerY(), viewRadius, Path.Direction.CCW)
        backPaint?.run { canvas.drawPath(backPath, this) }

        if (!isInEditMode) {
            values!!.run {
                // Iterates from last to first, so the first value is painted last and sits on top.
                for (index: Int in size - 1 downTo 0) {
                    drawValue(canvas, get(index))
                }
            }
        } else {
            drawValue(canvas, null)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Forces a square using the larger side; 200 by 300 becomes 300 by 300.
        val dimension = Math.max(measuredWidth, measuredHeight)
        setMeasuredDimension(dimension, dimension)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Insets by half the stroke so the stroke stays inside the view; a 300 px view with a 30
        // px stroke gives a rect from 15 to 285 and a radius of 135.
        val left: Float = (strokeSize / 2)
        val top: Float = (strokeSize / 2)
        val right: Float = (width - (strokeSize / 2))
        val bottom: Float = (height - (strokeSize / 2))
        rect = RectF(left, top, right, bottom)
    }

    @VisibleForTesting
    fun playAnimation() {
        // The property name must match animationSeek so the animator calls its setter.
        val animation = ObjectAnimator.ofFloat(this, "animationSeek", 0f, 1f)

        val animatorSet = AnimatorSet().apply {
            duration = ANIMATION_DURATION.toLong()
            interpolator = DecelerateInterpolator()
            setTarget(this@DoughnutChartView)
            play(animation)
        }
        animatorSet.start()
    }

    fun setValue(value: Float) {
        // Replaces any earlier values with this single one.
        values?.clear()

        val chartValue = DoughnutChartValue(value, valueStrokeColor)

        chartValue.paint = getPaint().apply {
            style = Paint.Style.STROKE
            strokeWidth = strokeSize
            strokeCap = Paint.Cap.ROUND
        }

        chartValue.apply {
            startAngle = START_ANGLE.toFloat()
            // Example: minValue 0, maxValue 100 and value 25 give 360 / 100 * 25 = 90 degrees; max
            // and min make a swapped range work the same.
            sweepAngle = MAXIMUM_SWEEP_ANGLE / (max(minValue, maxValue) - min(minValue, maxValue)) * value
        }

        values?.add(chartValue)

        // The view's total sweep is set to this one arc's sweep before the animation starts.
        this.sweepAngle = chartValue.sweepAngle

        playAnimation()
    }

    fun setValues(values: Collection<DoughnutChartValue>) {
        this.values?.clear()

        // Reset so the total below is the sum of this call's arcs only.
        sweepAngle = 0f
        var startAngle = START_ANGLE.toFloat()

        values.forEach {doughnutChartValue ->

            val value = DoughnutChartValue.getValue(doughnutChartValue)
            // Same proportional formula as setValue; with range 0 to 100, values 30 and 20 give
            // sweeps of 108 and 72.
            val sweepAngle = MAXIMUM_SWEEP_ANGLE / (max(minValue, maxValue) - min(minValue, maxValue)) * value

            doughnutChartValue.paint = getPaint().apply {
                style = Paint.Style.STROKE
                strokeWidth = strokeSize
                strokeCap = Paint.Cap.ROUND
            }

            doughnutChartValue.apply {
                // Each arc starts where the previous one ended; in the example above the starts
                // are -360 and -252 and the total sweep is 180.
                this.startAngle = startAngle
                this.sweepAngle = sweepAngle
            }

            this.values?.add(doughnutChartValue)

            startAngle += sweepAngle
            this.sweepAngle += sweepAngle
        }

        // One animation reveals all arcs together.
        playAnimation()
    }

}
