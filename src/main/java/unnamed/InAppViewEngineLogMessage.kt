package unnamed

import com.weldelin.dabang.WelcomeOwnerActivty
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.controllers.OwnerController
import com.weldelin.dabang.ui.fragments.WishListFragment
import com.dormelor.pay.ui.activities.WebViewActivity
import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.model.style.ButtonStyle
import com.moengage.inapp.internal.model.style.ImageStyle
import com.moengage.inapp.model.actions.Action

/**
 * One lambda class serves several call sites, and the type code picks the branch, so value must be
 * whatever that branch casts to. A mismatched pair throws ClassCastException on invoke.
 */
internal class InAppViewEngineLogMessage(private val value: Any?, private val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> "InApp_6.7.2_ViewEngine addAction() : Will try to execute actionType: ${value as List<*>}"
            1 -> "InApp_6.7.2_ViewEngine createButton() : Style: ${value as ButtonStyle}"
            2 -> {
                // Real width and height are truncated toward zero by toInt, so 120.9 by 80.4 logs
                // as 120 by 80.
                val style = value as ImageStyle
                "InApp_6.7.2_ViewEngine createImageView() : Real dimensions: ${ViewDimension(style.realWidth.toInt(), style.realHeight.toInt())}"
            }
            3 -> "InApp_6.7.2_ViewEngine onClick() : Will execute actionType: ${value as Action}"
            4 -> {
                (value as WebViewActivity).onBackPressed()
                Unit
            }
            5 -> OwnerController((value as WelcomeOwnerActivty).getControllerContext())
            else -> (value as WishListFragment).activity?.application as DabangApp
        }
    }
}
