// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_dashboard_mamipoint.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_dashboard_mamipoint

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Maps listed ids of activity_dashboard_mamipoint to Activity and Fragment properties that find
 * and cast the view on every access, with no cache such as the plugin keeps.
 */
val Activity.backPointImageView get() = findViewById<com.weldelin.dabang.lib.ui.component.icon.BasicIconCV>(R.id.backPointImageView)
val Activity.historyPointView get() = findViewById<android.widget.LinearLayout>(R.id.historyPointView)
val Activity.mamipointDashboardView get() = findViewById<android.widget.LinearLayout>(R.id.mamipointDashboardView)
val Activity.mamipointGuidelineView get() = findViewById<android.widget.LinearLayout>(R.id.mamipointGuidelineView)
val Activity.myRewardView get() = findViewById<android.widget.LinearLayout>(R.id.myRewardView)
val Activity.redeemPointView get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.redeemPointView)

val Fragment.backPointImageView get() = com.weldelin.dabang.lib.ui.component.icon.BasicIconCV::class.java.cast(view?.findViewById<View>(R.id.backPointImageView))
val Fragment.historyPointView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.historyPointView))
val Fragment.mamipointDashboardView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.mamipointDashboardView))
val Fragment.mamipointGuidelineView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.mamipointGuidelineView))
val Fragment.myRewardView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.myRewardView))
val Fragment.redeemPointView get() = androidx.constraintlayout.widget.ConstraintLayout::class.java.cast(view?.findViewById<View>(R.id.redeemPointView))
