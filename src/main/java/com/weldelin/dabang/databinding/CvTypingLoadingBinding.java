/*
 * Binds the typing loading layout's label text view and circular indicator. inflate adds the
 * layout into a given parent and binds that parent, so both views must be findable under it or
 * bind throws naming the missing id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.loading.CircularIndicator;

public final class CvTypingLoadingBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView labelTextView;

  @NonNull
  public final CircularIndicator typingLoadingView;

  public CvTypingLoadingBinding(@NonNull View rootView,
      @NonNull AppCompatTextView labelTextView,
      @NonNull CircularIndicator typingLoadingView) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.typingLoadingView = typingLoadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvTypingLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // labelTextView is checked before typingLoadingView, so when both are missing the error
      // names labelTextView.
      id = R.id.labelTextView;
      AppCompatTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.typingLoadingView;
      CircularIndicator typingLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (typingLoadingView == null) {
        break missingId;
      }

      return new CvTypingLoadingBinding(rootView, labelTextView, typingLoadingView);
    }
    // Converts the numeric id to its qualified resource name, so the exception message shows a
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvTypingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check is needed because @NonNull alone does not reject null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent, which bind then searches.
    inflater.inflate(R.layout.cv_typing_loading, parent);
    return bind(parent);
  }
}
