/*
 * Creates a text view component from a given context, returned as a linear container for a list to
 * host.
 */
package com.weldelin.dabang

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

internal class FacilityLabelFactory : (Context) -> LinearContainer<*> {
  override fun invoke(context: Context): LinearContainer<*> {
    return TextViewCV(context)
  }
}
