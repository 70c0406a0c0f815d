/*
 * Click handler that sets the shared BooleanRef to true and then runs the action, and `type`
 * chooses the branch. Types 0 and 2 throw NullPointerException on a null action, while types 1 and
 * 3 and above skip it. Because the flag is set first, it is already true while the action runs and
 * stays true if the action throws.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.ui.fragments.MyAdsFragment
import kotlin.jvm.internal.Ref

// `type` selects which of the bundled click handlers runs.
internal class ViewClickHandler(
    private val clicked: Ref.BooleanRef,
    private val action: Function0<Unit>?,
    private val type: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (type) {
            0 -> {
                clicked.element = true
                action!!.invoke()
            }
            1 -> {
                clicked.element = true
                action?.invoke()
            }
            2 -> {
                MyAdsFragment.Companion
                clicked.element = true
                action!!.invoke()
            }
            else -> {
                MyAdsFragment.Companion
                clicked.element = true
                action?.invoke()
            }
        }
    }
}
