// Stands in for the kotlin-android-extensions synthetic accessors of layout/disclaimer_v2.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.disclaimer_v2.view

import android.view.View
import com.weldelin.dabang.R

val View.disclaimerV2SideView get() = findViewById<android.view.View>(R.id.disclaimerV2SideView)
val View.disclaimerV2Text get() = findViewById<android.widget.TextView>(R.id.disclaimerV2Text)
