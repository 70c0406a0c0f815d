// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_owner_applicants.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_owner_applicants.view

import android.view.View
import com.weldelin.dabang.R

val View.tvApplicantsAction get() = findViewById<android.widget.TextView>(R.id.tvApplicantsAction)
val View.tvApplicantsName get() = findViewById<android.widget.TextView>(R.id.tvApplicantsName)
