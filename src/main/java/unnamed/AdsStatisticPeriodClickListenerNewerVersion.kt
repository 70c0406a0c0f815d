package unnamed

import android.os.Handler
import android.view.View
import android.widget.TextView
import com.weldelin.dabang.feature.mamiads.entities.PropertyMamiAdsEntity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity
import com.weldelin.dabang.ui.fragments.AdsStatisticFragment
import com.dormelor.pay.R
import java.io.Serializable
import kotlin.jvm.internal.Ref
import me.toptas.fancyshowcase.FancyShowCaseView

/**
 * Cases else of AdsStatisticPeriodClickListener.kt, moved out verbatim: they belong to a newer version of their screen than the first
 * commit holds, and no first-commit app line or live case constructs them. This file stays out of the build.
 */
internal class AdsStatisticPeriodClickListenerNewerVersion private constructor(
    private val type: Int,
    private val source: Any,
    private val value: Serializable,
    private val extra: Any?,
    private val target: View,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            else -> {
                val first = source as Ref.BooleanRef
                val second = value as Ref.ObjectRef<*>
                // Sets the shared flag before the showcase is hidden.
                first.element = true
                if ((second.element as FancyShowCaseView?)?.isShown == true)
                    (second.element as FancyShowCaseView?)?.hide()

                // The action runs 500 ms later so the showcase can finish hiding; the Handler is
                // bound to the looper of the calling thread.
                Handler().postDelayed(
                    DispatchRunnable3(29, extra as OwnerRoomAllotmentActivity, target),
                    500
                )
            }
        }
    }
}
