/*
 * Binds the component_button_group_label layout, a ConstraintLayout root holding a guideline, a
 * link, a primary button and a total text. The inflate overloads create the tree and hand its root
 * to bind. bind checks the four children in declaration order and either builds the binding or
 * throws, naming the first missing ID.
 */
package com.weldelin.dabang.feature.mamiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiprime.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class ComponentButtonGroupLabelBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline halfScreenGuideline;

  @NonNull
  public final LinkCV linkCv;

  @NonNull
  public final ButtonCV primaryButtonCv;

  @NonNull
  public final TextViewCV totalTextViewCv;

  public ComponentButtonGroupLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline halfScreenGuideline, @NonNull LinkCV linkCv,
      @NonNull ButtonCV primaryButtonCv, @NonNull TextViewCV totalTextViewCv) {
    this.rootView = rootView;
    this.halfScreenGuideline = halfScreenGuideline;
    this.linkCv = linkCv;
    this.primaryButtonCv = primaryButtonCv;
    this.totalTextViewCv = totalTextViewCv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentButtonGroupLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentButtonGroupLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView does the attaching, so that bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.component_button_group_label, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentButtonGroupLabelBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // Leaving this block by break skips the return and reaches the throw. For example, a layout
    // that has halfScreenGuideline but lacks linkCv exits with id equal to R.id.linkCv.
    missingId: {
      id = R.id.halfScreenGuideline;
      Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuideline == null) {
        break missingId;
      }

      id = R.id.linkCv;
      LinkCV linkCv = ViewBindings.findChildViewById(rootView, id);
      if (linkCv == null) {
        break missingId;
      }

      id = R.id.primaryButtonCv;
      ButtonCV primaryButtonCv = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonCv == null) {
        break missingId;
      }

      id = R.id.totalTextViewCv;
      TextViewCV totalTextViewCv = ViewBindings.findChildViewById(rootView, id);
      if (totalTextViewCv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ComponentButtonGroupLabelBinding((ConstraintLayout) rootView, halfScreenGuideline,
          linkCv, primaryButtonCv, totalTextViewCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
