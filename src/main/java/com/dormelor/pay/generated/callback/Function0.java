package com.dormelor.pay.generated.callback;

/**
 * Adapts a Kotlin () -> Unit callback to a shared listener, tagging it with an id so one listener
 * can tell many callback sources apart.
 */
public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final Listener mListener;
    public final int mSourceId;

    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId);
    }

    public Function0(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public kotlin.Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId);
    }
}
