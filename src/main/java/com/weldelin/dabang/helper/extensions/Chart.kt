/*
 * Turns chart data into drawing geometry. A list of ChartModel points becomes axis labels, a value
 * scale, and either a straight Path or a cubic-smoothed Path. FrameModel and PaddingModel values
 * are inset, merged, converted to a Rect or given a vertical gradient. The path builders read
 * screenPositionX and screenPositionY, so those values must be set on each point first. Both path
 * builders call first(), so an empty list throws. The range helpers only compare a string with
 * fixed codes.
 */
package com.weldelin.dabang.helper.extensions

import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.util.Pair

import com.weldelin.dabang.enums.AxisType
import com.weldelin.dabang.models.ChartModel
import com.weldelin.dabang.models.chart.ChartConfigurationModel
import com.weldelin.dabang.models.chart.FrameModel
import com.weldelin.dabang.models.chart.LabelModel
import com.weldelin.dabang.models.chart.PaddingModel
import com.weldelin.dabang.models.chart.ScaleModel

const val LAST_30_DAYS_RANGE = "4"
const val LAST_7_DAYS_RANGE = "2"
const val TODAY_RANGE = "6"
const val YESTERDAY_RANGE = "1"

/**
 * Centers the intrinsic size on (x, y) using truncated ints, so an odd width loses a pixel: a
 * width of 5 gives a half of 2 and bounds 4 wide.
 */
fun Drawable.centerAt(x: Float, y: Float) {
    val width = intrinsicWidth / 2
    val height = intrinsicHeight / 2

    val centreX = x.toInt()
    val centreY = y.toInt()

    setBounds(centreX - width, centreY - height, centreX + width, centreY + height)
}

/**
 * The frame is half-open: the left and top edges count as inside, while the right and bottom edges
 * do not. An empty or inverted frame contains no point.
 */
fun FrameModel.contains(x: Float, y: Float): Boolean {
    return if (left < right && top < bottom) {
        x >= left && x < right && y >= top && y < bottom
    } else {
        false
    }
}

/**
 * Pads one-character hours with a leading zero, so "7" becomes "07.00" and "12" becomes "12.00". A
 * null value fails the length check and gives "null.00".
 */
fun convertHoursString(value: String?): String {
    return if (value?.length == 1) {
        "0" + value + ".00"
    } else {
        value + ".00"
    }
}

fun isAdsStatistic7LastDay(rangePeriod: String): Boolean = rangePeriod == LAST_7_DAYS_RANGE

fun isAdsStatisticToday(rangePeriod: String): Boolean = rangePeriod == TODAY_RANGE

fun isAdsStatisticYesterday(rangePeriod: String): Boolean = rangePeriod == YESTERDAY_RANGE

/**
 * Returns the largest selected value, not the element that produced it, or null when there are no
 * elements. Only a strictly greater value replaces the current max.
 */
inline fun <T, R: Comparable<R>> Iterable<T>.maxValueBy(selector: (T) -> R): R? {
    val iterator = iterator()
    if (!iterator.hasNext()) return null
    var max = selector(iterator.next())
    while (iterator.hasNext()) {
        val e = iterator.next()
        val v = selector(e)
        if (max < v) max = v
    }
    return max
}

/**
 * Keeps the larger inset on each side, so merging never shrinks padding.
 */
fun PaddingModel.mergeWith(padding: PaddingModel) = PaddingModel(
    left = maxOf(left, padding.left),
    top = maxOf(top, padding.top),
    right = maxOf(right, padding.right),
    bottom = maxOf(bottom, padding.bottom)
)

/**
 * True only when both min and max are zero.
 */
fun ScaleModel.notInitialized() = min == max && min == 0f

fun FrameLayout.obtainStyledAttributes(attrsSet: AttributeSet?, attrsId: IntArray): TypedArray =
    context.theme.obtainStyledAttributes(attrsSet, attrsId, 0, 0)

fun AxisType.shouldDisplayAxisX() = this == AxisType.XY || this == AxisType.X

fun AxisType.shouldDisplayAxisY() = this == AxisType.XY || this == AxisType.Y

/*
Convert List<Pair<String, Float>> into DataPoints
* */
fun List<androidx.core.util.Pair<String, Float>>.toDataPoints(): List<ChartModel> {
    // A null label becomes "" and a null value becomes 0.
    return this
        .map { point ->
            ChartModel(
                label = point.first ?: "",
                value = point.second ?: 0f
            )
        }
}

/**
 * Seven points keep every label. Any other count labels only the first, middle and last points and
 * leaves the rest blank. For 24 points, lastIndex is 23 and centerIndex is 11, so indices 0, 11
 * and 23 are labelled, each formatted as hours.
 */
fun List<ChartModel>.toLabels(): List<LabelModel> = if (this.size == 7) {
    this
        .map { point -> LabelModel(label = point.label, screenPositionX = 0f, screenPositionY = 0f) }
} else {
    mutableListOf<LabelModel>().apply {
        val lastIndex = this@toLabels.size - 1
        val centerIndex = lastIndex / 2
        val size = this@toLabels.size
        this@toLabels.forEachIndexed { index, point ->
            if (index == 0 || index == centerIndex || index == lastIndex) {
                var label = point.label
                if (size == 24)
                    label = convertHoursString(label)
                add(
                    LabelModel(label = label, screenPositionX = 0f, screenPositionY = 0f)
                )
            } else {
                add(LabelModel(label = "", screenPositionX = 0f, screenPositionY = 0f))
            }
        }
    }
}


/**
 * Joins the points in list order with straight segments.
 */
fun List<ChartModel>.toLinePath() = Path().apply {
    moveTo(this@toLinePath.first().screenPositionX, this@toLinePath.first().screenPositionY)
    for (i in 1 until this@toLinePath.size) {
        lineTo(this@toLinePath[i].screenPositionX, this@toLinePath[i].screenPositionY)
    }
}

fun List<ChartModel>.toScale(): ScaleModel {
    // An empty list gives a max of 1. A max below 1 is raised by 1, so 0.4 becomes 1.4 and 0
    // becomes 1.
    val maxPoint = this.maxByOrNull { point -> point.value }?.value ?: 1f
    return ScaleModel(
        min = 0f,
        max = if (maxPoint < 1f) maxPoint + 1 else maxPoint
    )
}

/**
 * Draws one cubic segment between each pair of neighbouring points. Each control point follows the
 * slope across the adjacent neighbours, scaled by smoothFactor.
 */
fun List<ChartModel>.toSmoothLinePath(smoothFactor: Float):Path {
    return Path().apply {
        moveTo(this@toSmoothLinePath.first().screenPositionX,this@toSmoothLinePath.first().screenPositionY)
        val size = size

        val last = size - 1

        for (i in 0 until last) {
            val ix = this@toSmoothLinePath[i].screenPositionX
            val iy = this@toSmoothLinePath[i].screenPositionY

            val ix1 = this@toSmoothLinePath[i + 1].screenPositionX
            val iy1 = this@toSmoothLinePath[i + 1].screenPositionY

            // Indices are clamped to the list, so at i = 0 the previous point is point 0 itself,
            // and near the end the next-but-one point is the last point.
            val ix_1 = this@toSmoothLinePath[(i - 1).coerceIn(0, last)].screenPositionX
            val iy_1 = this@toSmoothLinePath[(i - 1).coerceIn(0, last)].screenPositionY

            val ix2 = this@toSmoothLinePath[(i + 2).coerceIn(0, last)].screenPositionX
            val iy2 = this@toSmoothLinePath[(i + 2).coerceIn(0, last)].screenPositionY

            val dx = ix1 - ix_1
            val dy = iy1 - iy_1

            val dx2 = ix2 - ix
            val dy2 = iy2 - iy

            // The first control point leaves point i along the direction from point i-1 to point
            // i+1.
            val cx1 = ix + (dx * smoothFactor)
            val cy1 = iy + (dy * smoothFactor)

            // The second control point reaches point i+1 along the direction from point i to point
            // i+2. A smoothFactor of 0 puts both control points on the endpoints, which gives
            // straight lines.
            val cx2 = ix1 - (dx2 * smoothFactor)
            val cy2 = iy1 - (dy2 * smoothFactor)

            cubicTo(cx1, cy1, cx2, cy2, ix1, iy1)

        }
    }
}

/**
 * Top-to-bottom gradient using the first two colors, so the array needs at least two entries.
 * Outside the frame the gradient repeats, mirrored.
 */
fun FrameModel.toLinearGradient(gradientColors: IntArray) = LinearGradient(
    left,
    top,
    left,
    bottom,
    gradientColors[0],
    gradientColors[1],
    Shader.TileMode.MIRROR
)

/**
 * Insets the full configured width and height by the padding.
 */
fun ChartConfigurationModel.toOuterFrame() = FrameModel(
    left = padding.left,
    top = padding.top,
    right = width - padding.right,
    bottom = height - padding.bottom
)

/**
 * Each float edge is truncated toward zero.
 */
fun FrameModel.toRect() = Rect(
    left.toInt(),
    top.toInt(),
    right.toInt(),
    bottom.toInt()
)

/**
 * Shrinks the frame inward. A large padding can invert it, and contains() then treats the frame as
 * empty.
 */
fun FrameModel.withPadding(padding: PaddingModel) = FrameModel(
    left = left + padding.left,
    top = top + padding.top,
    right = right - padding.right,
    bottom = bottom - padding.bottom
)
