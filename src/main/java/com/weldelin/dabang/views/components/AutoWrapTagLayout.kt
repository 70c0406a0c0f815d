/*
 * Lays out children left to right in rows and wraps to a new row when the next child would pass
 * the width inside the padding. onMeasure measures every child, works out each child's rectangle
 * and total height, and caches them in layoutResult. onLayout only places children at those cached
 * rectangles, so it relies on a measure pass having run first. Changing either spacing triggers a
 * new measure and layout, but setting the same value again does nothing.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.annotation.Px

import com.weldelin.dabang.lib.ui.asset.extension.dp

import unnamed.ChildPosition
import unnamed.LayoutInfo

class AutoWrapTagLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    // 行间距 (Vertical Spacing)
    @get:Px
    @setparam:Px
    var verticalSpacing: Int = 8.dp()
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    @get:Px
    @setparam:Px
    var horizontalSpacing: Int = 8.dp()
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    /**
     * Written only by onMeasure and read by onLayout; it stays null until the first measure.
     */
    private var layoutResult: LayoutInfo? = null

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // With no measure result yet, no children are placed.
        val layoutInfo = layoutResult ?: return

        layoutInfo.childPositions.forEachIndexed { index, rect ->
            if (index < childCount) {
                val child = getChildAt(index)
                // Positions already include padding because rows start at paddingLeft and
                // paddingTop.
                child.layout(rect.x, rect.y, rect.x + rect.width, rect.y + rect.height)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // For example, width 360 with 16 padding on each side leaves 328 for row content.
        val availableWidth = widthSize - paddingLeft - paddingRight

        // With no children, the width is the spec size and the height is just the vertical
        // padding.
        if (childCount == 0) {
            setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                paddingTop + paddingBottom
            )
            layoutResult = LayoutInfo(
                totalRows = 0,
                totalHeight = paddingTop +
                    paddingBottom,
                childPositions = emptyList()
            )
            return
        }

        val positions = mutableListOf<ChildPosition>()
        var currentLineX = paddingLeft
        var currentY = paddingTop
        var maxChildHeightInCurrentLine = 0

        var totalRows = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // measureChild applies this view's padding when it builds each child's spec from the
            // parent specs.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)

            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            // 检查换行
            // 注意：currentLineX != paddingLeft 保证行首的子View不会换行（即使其宽度超出可用宽度）
            if (currentLineX != paddingLeft && currentLineX - paddingLeft + childWidth > availableWidth) {
                currentLineX = paddingLeft
                // 换行：Y坐标增加当前行最大高度 + 行间距
                currentY += maxChildHeightInCurrentLine + verticalSpacing
                maxChildHeightInCurrentLine = 0
                // Each wrap adds one row on top of the single row counted for the first child.
                totalRows++
            }

            // 记录布局位置
            positions.add(
                ChildPosition(currentLineX, currentY, childWidth, childHeight)
            )

            // 更新X坐标和当前行最大高度
            currentLineX += childWidth + horizontalSpacing
            // The tallest child in a row sets that row's height, so shorter children stay aligned
            // to the row top.
            maxChildHeightInCurrentLine = maxOf(maxChildHeightInCurrentLine, childHeight)

            // 首次有内容时，至少是1行
            if (totalRows == 0 && i == 0) {
                totalRows = 1
            }
        }

        // 计算总高度
        // 总高度 = 上下padding + 最后一行顶部相对paddingTop的偏移 + 最后一行高度
        val totalContentHeight = (paddingTop + paddingBottom) +
            (currentY - paddingTop) + // 已经占用的垂直空间 (含换行)
            maxChildHeightInCurrentLine // 最后一行的高度

        val finalHeight = totalContentHeight

        layoutResult = LayoutInfo(
            totalRows = totalRows,
            totalHeight = finalHeight,
            childPositions = positions
        )

        // Width is always the spec size, whatever the mode; height is at least the suggested
        // minimum.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            maxOf(finalHeight, suggestedMinimumHeight)
        )
    }
}
