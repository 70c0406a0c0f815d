// Stands in for the kotlin-android-extensions synthetic accessors of layout/fragment_biodata_tenant.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.fragment_biodata_tenant

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

val Activity.additionalDataRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.additionalDataRecyclerView)
val Activity.additionalDataView get() = findViewById<android.widget.LinearLayout>(R.id.additionalDataView)
val Activity.editBiodataButton get() = findViewById<android.widget.Button>(R.id.editBiodataButton)
val Activity.emailTextView get() = findViewById<android.widget.TextView>(R.id.emailTextView)
val Activity.nameDocumentTextView get() = findViewById<android.widget.TextView>(R.id.nameDocumentTextView)
val Activity.phoneParentTextView get() = findViewById<android.widget.TextView>(R.id.phoneParentTextView)
val Activity.photoDocumentImageView get() = findViewById<com.dormelor.pay.ui.views.RoundedImageView>(R.id.photoDocumentImageView)

/**
 * The lookup is repeated on each access because this stub has no view cache. The plugin's
 * accessors cache found views per fragment.
 */
val Fragment.additionalDataRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.additionalDataRecyclerView))
val Fragment.additionalDataView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.additionalDataView))
val Fragment.editBiodataButton get() = android.widget.Button::class.java.cast(view?.findViewById<View>(R.id.editBiodataButton))
val Fragment.emailTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.emailTextView))
val Fragment.nameDocumentTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.nameDocumentTextView))
val Fragment.phoneParentTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.phoneParentTextView))
val Fragment.photoDocumentImageView get() = com.dormelor.pay.ui.views.RoundedImageView::class.java.cast(view?.findViewById<View>(R.id.photoDocumentImageView))
