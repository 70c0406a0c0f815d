/*
 * Wraps a layout made of a single LinkCV: bind does no child lookups and stores the root view in
 * both fields, so getRoot and inflateLinkCV return the same object.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;

public final class ViewStubLinkCvBinding implements ViewBinding {
  public final LinkCV rootView;

  @NonNull
  public final LinkCV inflateLinkCV;

  public ViewStubLinkCvBinding(LinkCV rootView, LinkCV inflateLinkCV) {
    this.rootView = rootView;
    this.inflateLinkCV = inflateLinkCV;
  }

  @Override
  @NonNull
  public LinkCV getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubLinkCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubLinkCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_stub_link_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubLinkCvBinding bind(@NonNull View rootView) {
    // This check is the only guard against a null root, because no child lookup follows that would
    // otherwise fail; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinkCV fails here with ClassCastException.
    LinkCV view = (LinkCV) rootView;
    return new ViewStubLinkCvBinding((LinkCV) rootView, view);
  }
}
