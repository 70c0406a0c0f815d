/*
 * Binds the content_around_vacancy layout, a RelativeLayout root whose descendants include a
 * RecyclerView, two ImageViews, two TextViews and two nested RelativeLayouts. inflate builds the
 * layout and hands its root to bind. bind looks up seven child views by id in a fixed order and
 * takes one more field straight from the root. It then builds the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ContentAroundVacancyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivZero;

  @NonNull
  public final RelativeLayout rlEmptyListMain;

  @NonNull
  public final RelativeLayout rlVacancyAreaToolbar;

  @NonNull
  public final RecyclerView rvVacancyAround;

  @NonNull
  public final TextView tvTitleEmptyListMain;

  @NonNull
  public final ImageView vacancyBackArea;

  /**
   * Refers to the same object as rootView, so calls made through either field act on the root
   * layout.
   */
  @NonNull
  public final RelativeLayout vacancyMainArea;

  @NonNull
  public final TextView vacancyTitleArea;

  public ContentAroundVacancyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivZero,
      @NonNull RelativeLayout rlEmptyListMain, @NonNull RelativeLayout rlVacancyAreaToolbar,
      @NonNull RecyclerView rvVacancyAround, @NonNull TextView tvTitleEmptyListMain,
      @NonNull ImageView vacancyBackArea, @NonNull RelativeLayout vacancyMainArea,
      @NonNull TextView vacancyTitleArea) {
    this.rootView = rootView;
    this.ivZero = ivZero;
    this.rlEmptyListMain = rlEmptyListMain;
    this.rlVacancyAreaToolbar = rlVacancyAreaToolbar;
    this.rvVacancyAround = rvVacancyAround;
    this.tvTitleEmptyListMain = tvTitleEmptyListMain;
    this.vacancyBackArea = vacancyBackArea;
    this.vacancyMainArea = vacancyMainArea;
    this.vacancyTitleArea = vacancyTitleArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAroundVacancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAroundVacancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that the inflater returns this layout's root and not
    // the parent; when attaching is requested, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.content_around_vacancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAroundVacancyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view. For
    // example, if iv_zero is found but rl_empty_list_main is not, the message names
    // rl_empty_list_main and rlVacancyAreaToolbar is never looked up.
    missingId: {
      id = R.id.iv_zero;
      ImageView ivZero = ViewBindings.findChildViewById(rootView, id);
      if (ivZero == null) {
        break missingId;
      }

      id = R.id.rl_empty_list_main;
      RelativeLayout rlEmptyListMain = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyListMain == null) {
        break missingId;
      }

      id = R.id.rlVacancyAreaToolbar;
      RelativeLayout rlVacancyAreaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlVacancyAreaToolbar == null) {
        break missingId;
      }

      id = R.id.rvVacancyAround;
      RecyclerView rvVacancyAround = ViewBindings.findChildViewById(rootView, id);
      if (rvVacancyAround == null) {
        break missingId;
      }

      id = R.id.tv_title_empty_list_main;
      TextView tvTitleEmptyListMain = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmptyListMain == null) {
        break missingId;
      }

      id = R.id.vacancyBackArea;
      ImageView vacancyBackArea = ViewBindings.findChildViewById(rootView, id);
      if (vacancyBackArea == null) {
        break missingId;
      }

      // Taken by cast instead of by lookup because this field is the root itself, and
      // ViewBindings.findChildViewById searches only beneath the root view. There is no id check
      // here, and a root that is not a RelativeLayout fails with ClassCastException.
      RelativeLayout vacancyMainArea = (RelativeLayout) rootView;

      id = R.id.vacancyTitleArea;
      TextView vacancyTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (vacancyTitleArea == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the first argument and vacancyMainArea are
      // the same root object.
      return new ContentAroundVacancyBinding((RelativeLayout) rootView, ivZero, rlEmptyListMain,
          rlVacancyAreaToolbar, rvVacancyAround, tvTitleEmptyListMain, vacancyBackArea,
          vacancyMainArea, vacancyTitleArea);
    }
    // Converts the id left by the break into its resource name, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
