// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_my_reward.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_my_reward

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * The plugin cached each view on the Activity after its first lookup, but here every read of these
 * getters runs findViewById again, including in repeated reads such as switching between reward
 * filters.
 */
val Activity.allRewardTextView get() = findViewById<android.widget.TextView>(R.id.allRewardTextView)
val Activity.allRewardView get() = findViewById<android.widget.LinearLayout>(R.id.allRewardView)
val Activity.emptyRewardView get() = findViewById<android.widget.LinearLayout>(R.id.emptyRewardView)
val Activity.failedRewardTextView get() = findViewById<android.widget.TextView>(R.id.failedRewardTextView)
val Activity.failedRewardView get() = findViewById<android.widget.LinearLayout>(R.id.failedRewardView)
val Activity.myRewardRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.myRewardRecyclerView)
val Activity.myRewardToolbarView get() = findViewById<com.weldelin.dabang.lib.ui.component.legacy.ToolbarView>(R.id.myRewardToolbarView)
val Activity.onProcessRewardTextView get() = findViewById<android.widget.TextView>(R.id.onProcessRewardTextView)
val Activity.onProcessRewardView get() = findViewById<android.widget.LinearLayout>(R.id.onProcessRewardView)
val Activity.successRewardTextView get() = findViewById<android.widget.TextView>(R.id.successRewardTextView)
val Activity.successRewardView get() = findViewById<android.widget.LinearLayout>(R.id.successRewardView)

/**
 * No cache exists for Fragments in this stub, whereas the plugin kept found views per Fragment and
 * cleared them in onDestroyView, so each read searches the fragment's view again.
 */
val Fragment.allRewardTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.allRewardTextView))
val Fragment.allRewardView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.allRewardView))
val Fragment.emptyRewardView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.emptyRewardView))
val Fragment.failedRewardTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.failedRewardTextView))
val Fragment.failedRewardView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.failedRewardView))
val Fragment.myRewardRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.myRewardRecyclerView))
val Fragment.myRewardToolbarView get() = com.weldelin.dabang.lib.ui.component.legacy.ToolbarView::class.java.cast(view?.findViewById<View>(R.id.myRewardToolbarView))
val Fragment.onProcessRewardTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.onProcessRewardTextView))
val Fragment.onProcessRewardView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.onProcessRewardView))
val Fragment.successRewardTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.successRewardTextView))
val Fragment.successRewardView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.successRewardView))
