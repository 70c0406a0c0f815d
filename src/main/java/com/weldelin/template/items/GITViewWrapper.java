package com.weldelin.template.items;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView holder for a GITViewGroup, and getView returns it cast to the subclass type given
 * to the constructor.
 */
public class GITViewWrapper<V extends GITViewGroup> extends RecyclerView.ViewHolder {
    public final GITViewGroup view;

    public GITViewWrapper(V v) {
        super(v);
        view = v;
    }

    @SuppressWarnings("unchecked")
    public V getView() {
        // The cast holds because view is final and set only from the constructor's V argument.
        return (V) view;
    }
}
