/*
 * Binds the text_view_page_title layout, whose root is a lone TextView exposed twice, as rootView
 * and as tvPageTitle, both the same object. inflate builds it from R.layout.text_view_page_title
 * and passes it to bind, which checks for null and casts.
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
 * TextViewPageTitleBinding is a view binding class created for
 *   `text_view_page_title.xml` layout resource file.
 */
public final class TextViewPageTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Always the same instance as rootView, since bind derives both from the one root.
   */
  @NonNull
  public final TextView tvPageTitle;

  public TextViewPageTitleBinding(@NonNull TextView rootView, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewPageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewPageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_view_page_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rejects null with NullPointerException("rootView"). A root that is not a TextView fails at the
   * first cast with ClassCastException.
   */
  @NonNull
  public static TextViewPageTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root itself is the title view. This cast and the one
    // in the return yield the same object.
    TextView tvPageTitle = (TextView) rootView;

    return new TextViewPageTitleBinding((TextView) rootView, tvPageTitle);
  }
}
