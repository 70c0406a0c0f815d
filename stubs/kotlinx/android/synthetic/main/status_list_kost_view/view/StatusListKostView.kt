// Stands in for the kotlin-android-extensions synthetic accessors of layout/status_list_kost_view.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.status_list_kost_view.view

import android.view.View
import com.weldelin.dabang.R

val View.imgStatusListKost get() = findViewById<android.widget.ImageView>(R.id.imgStatusListKost)
val View.relStatusListKost get() = findViewById<android.widget.RelativeLayout>(R.id.relStatusListKost)
val View.txtStatusListKost get() = findViewById<android.widget.TextView>(R.id.txtStatusListKost)
