/*
 * Binds the component_keyword_prime layout, whose root is a LinearLayout, to three typed child
 * references: a FlexboxLayout, a link and a title text. inflate creates the tree and passes its
 * root to bind. bind checks each child in turn and throws on the first one absent.
 */
package com.weldelin.dabang.feature.mamiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiprime.R;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;
import com.google.android.flexbox.FlexboxLayout;

public final class ComponentKeywordPrimeBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Typed as FlexboxLayout, not LinearLayout, so the layout's view with this ID must be a
   * FlexboxLayout for bind to succeed.
   */
  @NonNull
  public final FlexboxLayout keywordLinearLayout;

  @NonNull
  public final LinkCV previewKeywordLinkCV;

  @NonNull
  public final TextViewCV titleKeywordTextView;

  public ComponentKeywordPrimeBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout keywordLinearLayout, @NonNull LinkCV previewKeywordLinkCV,
      @NonNull TextViewCV titleKeywordTextView) {
    this.rootView = rootView;
    this.keywordLinearLayout = keywordLinearLayout;
    this.previewKeywordLinkCV = previewKeywordLinkCV;
    this.titleKeywordTextView = titleKeywordTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentKeywordPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentKeywordPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root and not the parent; addView
    // below performs any attaching.
    View root = inflater.inflate(R.layout.component_keyword_prime, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentKeywordPrimeBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // If keywordLinearLayout and previewKeywordLinkCV exist but titleKeywordTextView does not, the
    // block exits with id set to R.id.titleKeywordTextView, and the message carries that view's
    // resource name.
    missingId: {
      id = R.id.keywordLinearLayout;
      FlexboxLayout keywordLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (keywordLinearLayout == null) {
        break missingId;
      }

      id = R.id.previewKeywordLinkCV;
      LinkCV previewKeywordLinkCV = ViewBindings.findChildViewById(rootView, id);
      if (previewKeywordLinkCV == null) {
        break missingId;
      }

      id = R.id.titleKeywordTextView;
      TextViewCV titleKeywordTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleKeywordTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ComponentKeywordPrimeBinding((LinearLayout) rootView, keywordLinearLayout,
          previewKeywordLinkCV, titleKeywordTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
