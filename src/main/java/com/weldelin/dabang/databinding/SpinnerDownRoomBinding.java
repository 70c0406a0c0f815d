/*
 * Binds the spinner_down_room layout, which is one TextView and nothing else, so no id lookups
 * occur. inflate creates that TextView from R.layout.spinner_down_room, optionally adds it to
 * parent, and passes it to bind for a null check and cast.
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
 * SpinnerDownRoomBinding is a view binding class created for
 *   `spinner_down_room.xml` layout resource file.
 */
public final class SpinnerDownRoomBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public SpinnerDownRoomBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDownRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is invoked on it directly.
   */
  @NonNull
  public static SpinnerDownRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_down_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root gives NullPointerException("rootView"). Any root that is not a TextView fails at
   * the cast with ClassCastException.
   */
  @NonNull
  public static SpinnerDownRoomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerDownRoomBinding((TextView) rootView);
  }
}
