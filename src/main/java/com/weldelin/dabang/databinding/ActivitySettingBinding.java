/*
 * Inflates or wraps the settings layout and exposes its required child views, from app-version
 * text to a settings RecyclerView and a delete menu, as typed public fields. Both inflate
 * overloads end in bind, which searches under the root for ten ids in order, reuses the root
 * itself as mainSettingView, and throws on the first id not found. Success builds the binding
 * through the constructor, whose final fields are the only state, and getRoot hands back the
 * RelativeLayout root for setContentView or a parent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The same object as mainSettingView, since bind fills both from the root view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appInfoView;

  @NonNull
  public final TextView appVersionNameTextView;

  @NonNull
  public final TextView appVersionTextView;

  @NonNull
  public final ButtonCV btnDeveloperOptions;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView mainSettingRecyclerView;

  /**
   * Not searched for by id; bind sets it by casting the root, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout mainSettingView;

  @NonNull
  public final LinearLayout menuDeleteView;

  @NonNull
  public final TitleNavBarCV settingToolbarView;

  @NonNull
  public final TextViewCV titleDeleteTextView;

  @NonNull
  public final ButtonCV updateAppButton;

  /**
   * Fills all twelve fields as given, without checks; bind is the path that checks that each child
   * exists before calling it.
   */
  public ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appInfoView, @NonNull TextView appVersionNameTextView,
      @NonNull TextView appVersionTextView, @NonNull ButtonCV btnDeveloperOptions,
      @NonNull LoadingView loadingView, @NonNull RecyclerView mainSettingRecyclerView,
      @NonNull RelativeLayout mainSettingView, @NonNull LinearLayout menuDeleteView,
      @NonNull TitleNavBarCV settingToolbarView, @NonNull TextViewCV titleDeleteTextView,
      @NonNull ButtonCV updateAppButton) {
    this.rootView = rootView;
    this.appInfoView = appInfoView;
    this.appVersionNameTextView = appVersionNameTextView;
    this.appVersionTextView = appVersionTextView;
    this.btnDeveloperOptions = btnDeveloperOptions;
    this.loadingView = loadingView;
    this.mainSettingRecyclerView = mainSettingRecyclerView;
    this.mainSettingView = mainSettingView;
    this.menuDeleteView = menuDeleteView;
    this.settingToolbarView = settingToolbarView;
    this.titleDeleteTextView = titleDeleteTextView;
    this.updateAppButton = updateAppButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params, while false keeps it
    // from attaching; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in the order written and the first miss breaks out, so the ids after it are
    // never searched and cannot appear in the message.
    missingId: {
      id = R.id.appInfoView;
      LinearLayout appInfoView = ViewBindings.findChildViewById(rootView, id);
      if (appInfoView == null) {
        break missingId;
      }

      id = R.id.appVersionNameTextView;
      TextView appVersionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (appVersionNameTextView == null) {
        break missingId;
      }

      id = R.id.appVersionTextView;
      TextView appVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTextView == null) {
        break missingId;
      }

      id = R.id.btnDeveloperOptions;
      ButtonCV btnDeveloperOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnDeveloperOptions == null) {
        break missingId;
      }

      // Searched only under this root, so a loadingView in another layout does not count.
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainSettingRecyclerView;
      RecyclerView mainSettingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainSettingRecyclerView == null) {
        break missingId;
      }

      // The root is cast here, after six lookups; a root of another type that already lacks
      // appInfoView throws the missing-view error, not a ClassCastException.
      RelativeLayout mainSettingView = (RelativeLayout) rootView;

      id = R.id.menuDeleteView;
      LinearLayout menuDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (menuDeleteView == null) {
        break missingId;
      }

      id = R.id.settingToolbarView;
      TitleNavBarCV settingToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (settingToolbarView == null) {
        break missingId;
      }

      id = R.id.titleDeleteTextView;
      TextViewCV titleDeleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleDeleteTextView == null) {
        break missingId;
      }

      // The last lookup; once it passes, all ten children were found and the constructor gets only
      // non-null values.
      id = R.id.updateAppButton;
      ButtonCV updateAppButton = ViewBindings.findChildViewById(rootView, id);
      if (updateAppButton == null) {
        break missingId;
      }

      // rootView and mainSettingView are the same RelativeLayout, cast twice, so either field
      // reaches the root.
      return new ActivitySettingBinding((RelativeLayout) rootView, appInfoView, appVersionNameTextView,
          appVersionTextView, btnDeveloperOptions, loadingView, mainSettingRecyclerView,
          mainSettingView, menuDeleteView, settingToolbarView, titleDeleteTextView, updateAppButton);
    }
    // getResourceName turns the failing integer id back into its package:type/entry name; with
    // updateAppButton missing alone, the message names updateAppButton only after the nine other
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
