/*
 * Returns a new text component for each context, typed as a linear container, so each call yields
 * a separate view.
 */
package com.weldelin.dabang

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class TitleKosBenefitFactory : (Context) -> LinearContainer<*> {
    override fun invoke(context: Context) = TextViewCV(context)
}
