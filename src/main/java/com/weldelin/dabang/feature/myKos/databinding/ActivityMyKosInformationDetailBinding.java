/*
 * Binds the detail screen layout, whose root is a LinearLayout, to two typed fields: a
 * RecyclerView for the content and a toolbar view. Both inflate overloads end in bind, which looks
 * up contentRv first and then toolbarCv, and throws naming the first one missing.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.myKos.R;

public final class ActivityMyKosInformationDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final MamiToolbarView toolbarCv;

  public ActivityMyKosInformationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentRv, @NonNull MamiToolbarView toolbarCv) {
    this.rootView = rootView;
    this.contentRv = contentRv;
    this.toolbarCv = toolbarCv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyKosInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyKosInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only lends layout params; attaching happens below,
    // and passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_kos_information_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyKosInformationDetailBinding bind(@NonNull View rootView) {
    int id;
    // On exit from this block id is the lookup that failed, e.g. R.id.toolbarCv when contentRv was
    // found but the toolbar was not.
    missingId: {
      id = R.id.contentRv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.toolbarCv;
      MamiToolbarView toolbarCv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new ActivityMyKosInformationDetailBinding((LinearLayout) rootView, contentRv,
          toolbarCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
