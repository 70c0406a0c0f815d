// Stands in for the kotlin-android-extensions synthetic accessors of layout/dialog_mami_help.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.dialog_mami_help

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

val Activity.mamiHelpRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mamiHelpRecyclerView)

val Fragment.mamiHelpRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.mamiHelpRecyclerView))
