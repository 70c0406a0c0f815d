// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_kos_facility_detail.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_kos_facility_detail

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

val Activity.backIcon get() = findViewById<com.weldelin.dabang.lib.ui.component.icon.BasicIconCV>(R.id.backIcon)
val Activity.kosFacilitiesRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.kosFacilitiesRecyclerView)

val Fragment.backIcon get() = com.weldelin.dabang.lib.ui.component.icon.BasicIconCV::class.java.cast(view?.findViewById<View>(R.id.backIcon))
val Fragment.kosFacilitiesRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.kosFacilitiesRecyclerView))
