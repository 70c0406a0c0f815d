// Stands in for the kotlin-android-extensions synthetic accessors of layout/fragment_requirement.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.fragment_requirement

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

val Activity.requirementRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.requirementRecyclerView)

val Fragment.requirementRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.requirementRecyclerView))
