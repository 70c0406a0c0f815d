/*
 * Reapplies window insets each time they are dispatched: it sizes a brand-coloured strip to the
 * top inset and pads the target view. The base padding is fixed at construction, so each call
 * starts from it instead of adding insets on top of earlier insets. Both branches do the same work
 * and differ only in the activity cast and the resource set that supplies the colour.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.R

/**
 * Pads the view by system bar insets on top of its own base padding, and keeps one tagged coloured
 * view behind the status bar. Action 0 needs a BaseActivity, otherwise the cast throws; any other
 * value (GITActivity's) works on the activity as given.
 */
class StatusBarInsetsListener(private val activity: AppCompatActivity, private val paddingLeft: Int, private val paddingTop: Int, private val paddingRight: Int, private val paddingBottom: Int, private val action: Int) : OnApplyWindowInsetsListener {
  override fun onApplyWindowInsets(view: View?, windowInsets: WindowInsetsCompat?): WindowInsetsCompat {
    when (action) {
      0 -> {
        val baseActivity = activity as BaseActivity<*, *>
        // The insets and the view are assumed non-null; if either is null, the call throws.
        val systemInsets = windowInsets!!.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeInsets = windowInsets!!.getInsets(WindowInsetsCompat.Type.ime())
        val decorView = baseActivity.getWindow().decorView
        // Looking up the tagged strip first means repeated inset passes reuse one view instead of
        // stacking new ones.
        var statusBarView: View? = decorView.findViewWithTag("custom_status_bar_tag")
        if (statusBarView == null) {
          val view = View(baseActivity).apply {
            // The strip's height equals the top system bar inset, and it is added at index 0 of
            // the decor view, so it is drawn beneath the other children.
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, systemInsets.top)
            this.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.accent_brand_color))
            tag = "custom_status_bar_tag"
          }
          statusBarView = view
          (decorView as ViewGroup).addView(statusBarView, 0)
        }
        else {
          // On later passes the strip is resized to the new top inset and laid out again, since
          // changing layoutParams alone does not trigger a layout.
          statusBarView.layoutParams.height = systemInsets.top
          statusBarView.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.accent_brand_color))
          statusBarView.requestLayout()
        }
        // Bottom padding uses the larger of the nav bar and keyboard insets: base 16, nav bar 48
        // and keyboard 700 give 716.
        view!!.setPadding(paddingLeft + systemInsets.left, paddingTop + systemInsets.top, paddingRight + systemInsets.right, paddingBottom + Math.max(systemInsets.bottom, imeInsets.bottom))
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
      }
      else -> {
        val gitActivity = activity
        val systemInsets = windowInsets!!.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeInsets = windowInsets!!.getInsets(WindowInsetsCompat.Type.ime())
        val decorView = gitActivity.getWindow().decorView
        var statusBarView: View? = decorView.findViewWithTag("custom_status_bar_tag")
        if (statusBarView == null) {
          val view = View(gitActivity).apply {
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, systemInsets.top)
            // These are the same steps as branch 0, but the colour comes from the template
            // module's resources.
            this.setBackgroundColor(ContextCompat.getColor(gitActivity, com.weldelin.template.R.color.accent_brand_color))
            tag = "custom_status_bar_tag"
          }
          statusBarView = view
          (decorView as ViewGroup).addView(statusBarView, 0)
        }
        else {
          statusBarView.layoutParams.height = systemInsets.top
          statusBarView.setBackgroundColor(ContextCompat.getColor(gitActivity, com.weldelin.template.R.color.accent_brand_color))
          statusBarView.requestLayout()
        }
        view!!.setPadding(paddingLeft + systemInsets.left, paddingTop + systemInsets.top, paddingRight + systemInsets.right, paddingBottom + Math.max(systemInsets.bottom, imeInsets.bottom))
        return windowInsets
      }
    }
  }
}
