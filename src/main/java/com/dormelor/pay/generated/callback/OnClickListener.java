/*
 * Forwards each Android view click to one shared Listener, tagged with the integer id fixed at
 * construction, so a single handler can tell several views apart.
 */
package com.dormelor.pay.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    /**
     * Final, so every click from this instance reports the same id.
     */
    public final int mCallbackId;

    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View view);
    }

    public OnClickListener(Listener listener, int callbackId) {
        mListener = listener;
        mCallbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mCallbackId, view);
    }
}
