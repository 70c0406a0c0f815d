// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_profile_owner.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_profile_owner

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

val Activity.scrollView get() = findViewById<androidx.core.widget.NestedScrollView>(R.id.scrollView)

val Fragment.scrollView get() = androidx.core.widget.NestedScrollView::class.java.cast(view?.findViewById<View>(R.id.scrollView))
