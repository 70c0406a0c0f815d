/*
 * View binding for a layout whose root is an IllustrationTextCV. The root is exposed twice, as
 * rootView and as inflateIllustrationTextCV, and both refer to the same object. inflate creates
 * the layout view and can add it to a parent, and bind checks and wraps it.
 */
package com.weldelin.dabang.feature.tenant.background.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.core.ui.components.IllustrationTextCV;
import com.weldelin.dabang.feature.tenant.background.checker.R;

public final class ViewStubNonGoldplusStateBinding implements ViewBinding {
  @NonNull
  public final IllustrationTextCV rootView;

  @NonNull
  public final IllustrationTextCV inflateIllustrationTextCV;

  public ViewStubNonGoldplusStateBinding(@NonNull IllustrationTextCV rootView,
      @NonNull IllustrationTextCV inflateIllustrationTextCV) {
    this.rootView = rootView;
    this.inflateIllustrationTextCV = inflateIllustrationTextCV;
  }

  @Override
  @NonNull
  public IllustrationTextCV getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubNonGoldplusStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubNonGoldplusStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; when attachToParent is true, it
    // is added manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_stub_non_goldplus_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubNonGoldplusStateBinding bind(@NonNull View rootView) {
    // This rejects null explicitly, since the annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the root is cast directly, and the cast throws
    // ClassCastException if the layout root is another view type.
    IllustrationTextCV inflateIllustrationTextCV = (IllustrationTextCV) rootView;

    return new ViewStubNonGoldplusStateBinding((IllustrationTextCV) rootView, inflateIllustrationTextCV);
  }
}
