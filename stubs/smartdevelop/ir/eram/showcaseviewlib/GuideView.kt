// Stand-in for ShowcaseView (smartdevelop.ir.eram.showcaseviewlib): a plain overlay on the
// activity's window that dims everything but the target view and shows a box with the title, the
// text and an OK button, below the target (or above it when there is no room below).
package smartdevelop.ir.eram.showcaseviewlib

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

@SuppressLint("ViewConstructor")
class GuideView private constructor(
    context: Context,
    private val targetView: View?,
    private val guideListener: GuideListener?,
    title: String?,
    contentText: String?,
) : FrameLayout(context) {

    /**
     * Only auto exists in this stub; the library's Gravity also offers center.
     */
    enum class Gravity { auto }

    enum class DismissType { mOk }

    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(170, 0, 0, 0) }
    private val targetRect = RectF()
    private val messageBox: LinearLayout

    init {
        setWillNotDraw(false)
        isClickable = true
        val padding = (12 * resources.displayMetrics.density).toInt()
        messageBox = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = title
                setTextColor(Color.BLACK)
                setTypeface(typeface, Typeface.BOLD)
            })
            addView(TextView(context).apply {
                text = contentText
                setTextColor(Color.DKGRAY)
            })
            addView(Button(context).apply {
                text = "OK"
                setOnClickListener { dismiss() }
            })
        }
        addView(messageBox, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            leftMargin = padding
            rightMargin = padding
        })
    }

    /** Adds the overlay to the activity's window. */
    fun show() {
        if (parent != null) return
        val root = (context as Activity).window.decorView as ViewGroup
        root.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun dismiss() {
        val root = parent as? ViewGroup ?: return
        root.removeView(this)
        guideListener?.onDismiss(targetView)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val target = targetView ?: return
        val own = IntArray(2).also { getLocationInWindow(it) }
        val location = IntArray(2).also { target.getLocationInWindow(it) }
        targetRect.set(
            (location[0] - own[0]).toFloat(), (location[1] - own[1]).toFloat(),
            (location[0] - own[0] + target.width).toFloat(), (location[1] - own[1] + target.height).toFloat()
        )
        val boxTop = if (targetRect.bottom + messageBox.height <= height) targetRect.bottom
        else (targetRect.top - messageBox.height).coerceAtLeast(0f)
        messageBox.translationY = boxTop - messageBox.top
    }

    /**
     * Only dims the window and leaves the target's exact rectangle clear. The library also draws
     * an indicator line and circles that join the target to the message box.
     */
    override fun onDraw(canvas: Canvas) {
        val path = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            if (targetView != null) addRect(targetRect, Path.Direction.CW)
        }
        canvas.drawPath(path, dimPaint)
        super.onDraw(canvas)
    }

    class Builder(private val context: Context) {
        private var title: String? = null
        private var contentText: String? = null
        private var targetView: View? = null
        private var guideListener: GuideListener? = null

        fun setTitle(title: String?) = apply { this.title = title }

        fun setContentText(contentText: String?) = apply { this.contentText = contentText }

        /** auto is the only placement: below the target, else above. */
        fun setGravity(gravity: Gravity) = this

        /** mOk is the only dismiss type: the OK button closes the guide. */
        fun setDismissType(dismissType: DismissType) = this

        fun setTargetView(view: View) = apply { targetView = view }

        fun setGuideListener(listener: GuideListener) = apply { guideListener = listener }

        fun build(): GuideView = GuideView(context, targetView, guideListener, title, contentText)
    }
}
