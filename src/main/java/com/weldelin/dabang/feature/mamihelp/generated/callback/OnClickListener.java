/*
 * Turns a view click into a call on one shared Listener, passing the source id fixed at
 * construction so the listener can tell which view fired.
 */
package com.weldelin.dabang.feature.mamihelp.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public  OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View _view);
    }
}
