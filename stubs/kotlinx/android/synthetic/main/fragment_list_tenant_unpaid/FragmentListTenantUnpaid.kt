// Stands in for the kotlin-android-extensions synthetic accessors of layout/fragment_list_tenant_unpaid.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.fragment_list_tenant_unpaid

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

val Activity.progressBar get() = findViewById<android.widget.ProgressBar>(R.id.progressBar)
val Activity.tenantRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.tenantRecyclerView)

val Fragment.progressBar get() = android.widget.ProgressBar::class.java.cast(view?.findViewById<View>(R.id.progressBar))
val Fragment.tenantRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.tenantRecyclerView))
