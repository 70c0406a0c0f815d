/*
 * Wraps a layout whose root is itself a RecyclerView, so the binding has no child lookups and only
 * types the root. inflate creates the view and bind casts it.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.R;

public final class ViewStubGeneralHorizontalRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public ViewStubGeneralHorizontalRecyclerviewBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubGeneralHorizontalRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubGeneralHorizontalRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_stub_general_horizontal_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubGeneralHorizontalRecyclerviewBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, so a null argument fails with a named message
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ViewStubGeneralHorizontalRecyclerviewBinding((RecyclerView) rootView);
  }
}
