// Stand-in for Alerter (com.tapadoo.alerter): a plain banner with a title and a text laid over the
// top of the activity's window; it goes away on a tap or after a few seconds.
package com.tapadoo.alerter

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Lays a title-and-text banner over the top of the decor view and removes it on a tap or after
 * 3000 ms; unlike the library, show() returns the bare LinearLayout and nothing slides in.
 */
class Alerter private constructor(private val activity: Activity) {

    private var title: CharSequence? = null
    private var text: CharSequence? = null

    fun setTitle(title: CharSequence) = apply { this.title = title }

    fun setText(text: CharSequence) = apply { this.text = text }

    fun show(): LinearLayout {
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        val banner = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.rgb(255, 128, 0))
            setPadding(padding, padding, padding, padding)
            addView(TextView(activity).apply {
                text = title
                setTextColor(Color.WHITE)
                setTypeface(typeface, Typeface.BOLD)
            })
            addView(TextView(activity).apply {
                text = this@Alerter.text
                setTextColor(Color.WHITE)
            })
        }
        val root = activity.window.decorView as ViewGroup
        root.addView(banner, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP
        ))
        val remove = Runnable { (banner.parent as? ViewGroup)?.removeView(banner) }
        banner.setOnClickListener { remove.run() }
        banner.postDelayed(remove, DURATION_MS)
        return banner
    }

    companion object {
        private const val DURATION_MS = 3000L

        @JvmStatic
        fun create(activity: Activity): Alerter = Alerter(activity)
    }
}
