/*
 * Binds the text_view_14sp layout, whose entire content is one TextView, so the binding holds only
 * that root. inflate builds it from R.layout.text_view_14sp and passes it to bind, which checks
 * for null and casts without any child lookup.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.R;

/**
 * TextView14spBinding is a view binding class created for
 *   `text_view_14sp.xml` layout resource file.
 */
public final class TextView14spBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public TextView14spBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextView14spBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for LayoutParams, then adds the view to parent only if attachToParent
   * is true, in which case parent must be non-null.
   */
  @NonNull
  public static TextView14spBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_view_14sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Null input raises NullPointerException("rootView"), and a non-TextView root raises
   * ClassCastException at the cast.
   */
  @NonNull
  public static TextView14spBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextView14spBinding((TextView) rootView);
  }
}
