// Stands in for the kotlin-android-extensions synthetic accessors of layout/item_my_reward.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.item_my_reward.view

import android.view.View
import com.weldelin.dabang.R

val View.statusRewardImageView get() = findViewById<android.widget.ImageView>(R.id.statusRewardImageView)
val View.statusRewardTextView get() = findViewById<android.widget.TextView>(R.id.statusRewardTextView)
val View.titleRewardTextView get() = findViewById<android.widget.TextView>(R.id.titleRewardTextView)
