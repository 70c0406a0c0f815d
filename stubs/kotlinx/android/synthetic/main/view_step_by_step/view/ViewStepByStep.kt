// Stands in for the kotlin-android-extensions synthetic accessors of layout/view_step_by_step.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.view_step_by_step.view

import android.view.View
import com.weldelin.dabang.R

val View.lineStepView get() = findViewById<android.view.View>(R.id.lineStepView)
val View.messageStepTextView get() = findViewById<android.widget.TextView>(R.id.messageStepTextView)
val View.stepByStepTextView get() = findViewById<android.widget.TextView>(R.id.stepByStepTextView)
