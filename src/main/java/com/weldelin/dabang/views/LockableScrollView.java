package com.weldelin.dabang.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The lockable scroll view under the name the detail screens use. getScrollingEnabled gives their
 * Kotlin code its scrollingEnabled property.
 */
public class LockableScrollView extends com.weldelin.dabang.core.dabang.views.LockableScrollView {

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getScrollingEnabled() {
        return isScrollable();
    }
}
