// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_job.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_job.view

import android.view.View
import com.weldelin.dabang.R

val View.cl_item_job_main get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_item_job_main)
val View.ivCpIcon get() = findViewById<android.widget.ImageView>(R.id.ivCpIcon)
val View.rlAlreadyApply get() = findViewById<android.widget.RelativeLayout>(R.id.rlAlreadyApply)
val View.rlAlreadyClosed get() = findViewById<android.widget.RelativeLayout>(R.id.rlAlreadyClosed)
val View.tvAlreadyApply get() = findViewById<android.widget.TextView>(R.id.tvAlreadyApply)
val View.tvAlreadyClosed get() = findViewById<android.widget.TextView>(R.id.tvAlreadyClosed)
val View.tv_job_expired get() = findViewById<android.widget.TextView>(R.id.tv_job_expired)
val View.tv_job_last_education get() = findViewById<android.widget.TextView>(R.id.tv_job_last_education)
