// Stand-in for android-simple-tooltip (io.github.douglasjunior.androidSimpleTooltip): a popup
// window beside the anchor view holding the given content layout and a plain triangle arrow
// pointing at the anchor.
package io.github.douglasjunior.androidSimpleTooltip

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Builds a PopupWindow around a LinearLayout that holds the content and a 12dp triangle ArrowView
 * on the side facing the anchor. The content is either an inflated layout whose chosen TextView
 * gets the text, or a bare TextView. show() measures the container in a posted message and places
 * it beside the anchor's screen position according to gravity.
 */
class SimpleTooltip private constructor(builder: Builder) {

    private val anchorView: View? = builder.anchorView
    private val gravity: Int = builder.gravity
    private val animated: Boolean = builder.animated
    private val animationDuration: Long = builder.animationDuration
    private val container: LinearLayout
    private val popupWindow: PopupWindow

    init {
        val context = builder.context
        val vertical = gravity == Gravity.TOP || gravity == Gravity.BOTTOM
        val padding = builder.padding.toInt()
        val content = if (builder.contentLayoutId != 0) {
            LayoutInflater.from(context).inflate(builder.contentLayoutId, null, false).also { view ->
                view.findViewById<TextView>(builder.textViewId)?.text = builder.text
            }
        } else {
            TextView(context).apply { text = builder.text }
        }
        content.setPadding(padding, padding, padding, padding)
        val arrowSize = (12 * context.resources.displayMetrics.density).toInt()
        val arrow = ArrowView(context, builder.arrowColor, gravity)
        container = LinearLayout(context).apply {
            orientation = if (vertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            this.gravity = Gravity.CENTER
            val arrowParams = LinearLayout.LayoutParams(arrowSize, arrowSize)
            // The arrow sits on the side that faces the anchor.
            if (gravity == Gravity.BOTTOM || gravity == Gravity.END || gravity == Gravity.RIGHT) {
                addView(arrow, arrowParams)
                addView(content)
            } else {
                addView(content)
                addView(arrow, arrowParams)
            }
            if (builder.dismissOnInsideTouch) setOnClickListener { dismiss() }
        }
        popupWindow = PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = builder.dismissOnOutsideTouch
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    val isShowing: Boolean
        get() = popupWindow.isShowing

    fun <T : View> findViewById(id: Int): T? = container.findViewById(id)

    /** Places the popup on the gravity side of the anchor, centred on it. */
    fun show() {
        // With no anchor, show() silently does nothing here, whereas the library's build() throws
        // when no anchor view was set.
        val anchor = anchorView ?: return
        anchor.post {
            if (anchor.windowToken == null || popupWindow.isShowing) return@post
            container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val w = container.measuredWidth
            val h = container.measuredHeight
            val location = IntArray(2).also { anchor.getLocationOnScreen(it) }
            val centreX = location[0] + anchor.width / 2
            val centreY = location[1] + anchor.height / 2
            val (x, y) = when (gravity) {
                Gravity.BOTTOM -> Pair(centreX - w / 2, location[1] + anchor.height)
                Gravity.START, Gravity.LEFT -> Pair(location[0] - w, centreY - h / 2)
                Gravity.END, Gravity.RIGHT -> Pair(location[0] + anchor.width, centreY - h / 2)
                else -> Pair(centreX - w / 2, location[1] - h)
            }
            popupWindow.showAtLocation(anchor.rootView, Gravity.NO_GRAVITY, x, y)
            // Here animated means a single fade-in, while in the library it makes the tooltip move
            // to and fro repeatedly while shown.
            if (animated) {
                container.alpha = 0f
                container.animate().alpha(1f).setDuration(animationDuration).start()
            }
        }
    }

    fun dismiss() {
        if (popupWindow.isShowing) popupWindow.dismiss()
    }

    class Builder(internal val context: Context) {
        internal var anchorView: View? = null
        internal var text: CharSequence? = null
        internal var gravity: Int = Gravity.BOTTOM
        internal var dismissOnInsideTouch = true
        internal var dismissOnOutsideTouch = true
        internal var padding = 0f
        internal var arrowColor = Color.BLACK
        internal var animated = false
        internal var animationDuration = 0L
        internal var contentLayoutId = 0
        internal var textViewId = 0

        fun anchorView(anchorView: View?) = apply { this.anchorView = anchorView }

        fun text(text: CharSequence?) = apply { this.text = text }

        fun gravity(gravity: Int) = apply { this.gravity = gravity }

        fun dismissOnInsideTouch(dismiss: Boolean) = apply { dismissOnInsideTouch = dismiss }

        fun dismissOnOutsideTouch(dismiss: Boolean) = apply { dismissOnOutsideTouch = dismiss }

        /** Padding of the content, in pixels. */
        fun padding(padding: Float) = apply { this.padding = padding }

        fun arrowColor(color: Int) = apply { arrowColor = color }

        /** A fade-in when shown. */
        fun animated(animated: Boolean) = apply { this.animated = animated }

        fun animationDuration(duration: Long) = apply { animationDuration = duration }

        /** The layout to show and the id of its TextView that gets the text. */
        fun contentView(layoutId: Int, textViewId: Int) = apply {
            contentLayoutId = layoutId
            this.textViewId = textViewId
        }

        fun build(): SimpleTooltip = SimpleTooltip(this)
    }

    /** A filled triangle pointing away from the content, toward the anchor. */
    private class ArrowView(context: Context, color: Int, private val tooltipGravity: Int) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

        override fun onDraw(canvas: Canvas) {
            val w = width.toFloat()
            val h = height.toFloat()
            val path = Path()
            when (tooltipGravity) {
                Gravity.BOTTOM -> { path.moveTo(0f, h); path.lineTo(w / 2, 0f); path.lineTo(w, h) }
                Gravity.START, Gravity.LEFT -> { path.moveTo(0f, 0f); path.lineTo(w, h / 2); path.lineTo(0f, h) }
                Gravity.END, Gravity.RIGHT -> { path.moveTo(w, 0f); path.lineTo(0f, h / 2); path.lineTo(w, h) }
                else -> { path.moveTo(0f, 0f); path.lineTo(w / 2, h); path.lineTo(w, 0f) }
            }
            path.close()
            canvas.drawPath(path, paint)
        }
    }
}
