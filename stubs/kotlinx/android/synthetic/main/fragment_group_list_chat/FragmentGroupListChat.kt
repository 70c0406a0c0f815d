// Stands in for the kotlin-android-extensions synthetic accessors of layout/fragment_group_list_chat.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.fragment_group_list_chat

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

val Activity.emptyStateView get() = findViewById<android.widget.LinearLayout>(R.id.emptyStateView)
val Activity.groupChatRecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.groupChatRecyclerView)

val Fragment.emptyStateView get() = android.widget.LinearLayout::class.java.cast(view?.findViewById<View>(R.id.emptyStateView))
val Fragment.groupChatRecyclerView get() = androidx.recyclerview.widget.RecyclerView::class.java.cast(view?.findViewById<View>(R.id.groupChatRecyclerView))
