/*
 * Supplies the container factory for accordion text: each call builds a new TextViewCV on the held
 * activity and ignores the passed context.
 */
package com.weldelin.dabang.feature.mamiprime.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

@JvmInline
internal value class AccordionTextFactory(
    private val activity: MamiPrimeOnBoardingActivity
): (Context) -> LinearContainer<*> {
    override fun invoke(context: Context): LinearContainer<*> {
        return TextViewCV(context = this.activity)
    }
}
