/*
 * Binds a small disclaimer layout, made of an icon and a text, under a ConstraintLayout root.
 * inflate creates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * looks up the icon first and then the text, and fails with a NullPointerException naming the
 * first ID it cannot find. Otherwise it returns a binding that holds the root and both children.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewGenericDisclaimerBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts the given view to ConstraintLayout to fill it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView viewGenericDisclaimerIcon;

  @NonNull
  public final AppCompatTextView viewGenericDisclaimerText;

  /**
   * Takes already-found views as given; callers normally go through bind or inflate instead.
   */
  public ViewGenericDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView viewGenericDisclaimerIcon,
      @NonNull AppCompatTextView viewGenericDisclaimerText) {
    this.rootView = rootView;
    this.viewGenericDisclaimerIcon = viewGenericDisclaimerIcon;
    this.viewGenericDisclaimerText = viewGenericDisclaimerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGenericDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGenericDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. It is attached on the next line
    // only when attachToParent is true, and a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.view_generic_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGenericDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked before the text. If both are missing, the error names the icon.
      id = R.id.viewGenericDisclaimerIcon;
      AppCompatImageView viewGenericDisclaimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewGenericDisclaimerIcon == null) {
        break missingId;
      }

      id = R.id.viewGenericDisclaimerText;
      AppCompatTextView viewGenericDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (viewGenericDisclaimerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewGenericDisclaimerBinding((ConstraintLayout) rootView,
          viewGenericDisclaimerIcon, viewGenericDisclaimerText);
    }
    // id holds the ID of the failed lookup. It is turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
