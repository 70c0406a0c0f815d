/*
 * Makes a new TextViewCV from the Context on each call and returns it typed as a LinearContainer.
 */
package com.weldelin.dabang

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class PropertyHeaderFactory : (Context) -> LinearContainer<*> {
    override fun invoke(c: Context): LinearContainer<*> {
        return TextViewCV(c)
    }
}
