/*
 * Gives typed access to the views of the activity_apply_vacancy layout. Either inflate method
 * builds the view tree and hands its root to bind, or a caller with an already inflated root calls
 * bind directly. bind resolves each child once, and the returned object holds them in final fields
 * for as long as the caller keeps it. If any child is absent, no object is built and a
 * NullPointerException names the missing id instead.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.CustomViewPager;

public final class ActivityApplyVacancyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout applyBigLoading;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final RelativeLayout applyContentState;

  @NonNull
  public final TextView applyTitleState;

  @NonNull
  public final CustomViewPager applyViewPager;

  public ActivityApplyVacancyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout applyBigLoading, @NonNull AppCompatButton applyButton,
      @NonNull RelativeLayout applyContentState, @NonNull TextView applyTitleState,
      @NonNull CustomViewPager applyViewPager) {
    this.rootView = rootView;
    this.applyBigLoading = applyBigLoading;
    this.applyButton = applyButton;
    this.applyContentState = applyContentState;
    this.applyTitleState = applyTitleState;
    this.applyViewPager = applyViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyVacancyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type to build LayoutParams from, so the root's
    // layout_ attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyVacancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's LayoutParams, and attaching happens separately
    // below; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_apply_vacancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyVacancyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried, skipping
    // the return and reaching the throw.
    missingId: {
      id = R.id.applyBigLoading;
      RelativeLayout applyBigLoading = ViewBindings.findChildViewById(rootView, id);
      if (applyBigLoading == null) {
        break missingId;
      }

      id = R.id.applyButton;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.applyContentState;
      RelativeLayout applyContentState = ViewBindings.findChildViewById(rootView, id);
      if (applyContentState == null) {
        break missingId;
      }

      id = R.id.applyTitleState;
      TextView applyTitleState = ViewBindings.findChildViewById(rootView, id);
      if (applyTitleState == null) {
        break missingId;
      }

      id = R.id.applyViewPager;
      CustomViewPager applyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (applyViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, even after all
      // five children were found.
      return new ActivityApplyVacancyBinding((RelativeLayout) rootView, applyBigLoading,
          applyButton, applyContentState, applyTitleState, applyViewPager);
    }
    // getResourceName yields the package:type/entry form, so a missing applyButton gives "Missing
    // required view with ID: <package>:id/applyButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
