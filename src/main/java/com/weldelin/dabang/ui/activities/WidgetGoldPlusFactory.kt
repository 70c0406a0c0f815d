/*
 * Factory function that creates a WidgetGoldPlusCV for the given context and returns it as a
 * RelativeContainer.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.views.components.WidgetGoldPlusCV

class WidgetGoldPlusFactory : (Context) -> RelativeContainer<*> {
    override fun invoke(context: Context): RelativeContainer<*> = WidgetGoldPlusCV(context)
}
