// Stands in for the kotlin-android-extensions synthetic accessors of layout/fragment_guideline_mamipoint_tenant.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.fragment_guideline_mamipoint_tenant

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

val Activity.guidelineMamipointRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.guidelineMamipointRecyclerView)
val Activity.moreQuestionGuidelineTextView get() = findViewById<android.widget.TextView>(R.id.moreQuestionGuidelineTextView)

val Fragment.guidelineMamipointRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.guidelineMamipointRecyclerView))
val Fragment.moreQuestionGuidelineTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.moreQuestionGuidelineTextView))
