// Stand-in for ShowcaseView (smartdevelop.ir.eram.showcaseviewlib): told when a guide is dismissed.
package smartdevelop.ir.eram.showcaseviewlib.listener

import android.view.View

fun interface GuideListener {
    fun onDismiss(view: View?)
}
