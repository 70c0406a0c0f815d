package unnamed

import com.moengage.core.internal.model.ViewDimension
import com.moengage.inapp.internal.model.style.ButtonStyle
import com.moengage.inapp.internal.model.style.ImageStyle
import com.moengage.inapp.model.actions.Action

/**
 * Cases 0 to 3 moved out of InAppViewEngineLogMessage.kt: they are MoEngage in-app ViewEngine's log
 * messages, which no app or in-tree SDK code calls. This file stays out of the build.
 */
internal class InAppViewEngineLogMessageLibraryInternals(private val value: Any?, private val type: Int) : Function0<Any> {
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
            else -> Unit
        }
    }
}
