/*
 * Wraps the partial_bottom_bar layout, a RelativeLayout root holding three ImageButtons, four
 * TextViews, one plain View and a ConstraintLayout, each exposed as a final field. inflate turns
 * the layout resource into views and passes the root to bind. bind fetches the nine children by id
 * one after another and constructs the binding only once all of them are found. Callers keep the
 * returned object and reach views through its fields, with getRoot giving the view to add to a
 * screen.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class PartialBottomBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addTextView;

  @NonNull
  public final ImageButton homeButton;

  @NonNull
  public final TextView homeTextView;

  /**
   * Declared as a plain View, so the lookup for lineBottomView accepts whatever view class the
   * layout puts under that id.
   */
  @NonNull
  public final View lineBottomView;

  @NonNull
  public final ConstraintLayout menuBottomBarView;

  @NonNull
  public final ImageButton plusButton;

  @NonNull
  public final TextView plusTextView;

  @NonNull
  public final ImageButton settingButton;

  @NonNull
  public final TextView settingTextView;

  public PartialBottomBarBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTextView,
      @NonNull ImageButton homeButton, @NonNull TextView homeTextView,
      @NonNull View lineBottomView, @NonNull ConstraintLayout menuBottomBarView,
      @NonNull ImageButton plusButton, @NonNull TextView plusTextView,
      @NonNull ImageButton settingButton, @NonNull TextView settingTextView) {
    this.rootView = rootView;
    this.addTextView = addTextView;
    this.homeButton = homeButton;
    this.homeTextView = homeTextView;
    this.lineBottomView = lineBottomView;
    this.menuBottomBarView = menuBottomBarView;
    this.plusButton = plusButton;
    this.plusTextView = plusTextView;
    this.settingButton = settingButton;
    this.settingTextView = settingTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params. The caller must add the root to a container and supply params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_bottom_bar, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialBottomBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.addTextView;
      // The lookup's generic result is cast to the variable's type on assignment. A view of
      // another class under this id therefore throws ClassCastException here instead of taking the
      // missing-id path.
      TextView addTextView = ViewBindings.findChildViewById(rootView, id);
      if (addTextView == null) {
        break missingId;
      }

      id = R.id.homeButton;
      ImageButton homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.homeTextView;
      TextView homeTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTextView == null) {
        break missingId;
      }

      id = R.id.lineBottomView;
      View lineBottomView = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomView == null) {
        break missingId;
      }

      id = R.id.menuBottomBarView;
      ConstraintLayout menuBottomBarView = ViewBindings.findChildViewById(rootView, id);
      if (menuBottomBarView == null) {
        break missingId;
      }

      id = R.id.plusButton;
      ImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.plusTextView;
      TextView plusTextView = ViewBindings.findChildViewById(rootView, id);
      if (plusTextView == null) {
        break missingId;
      }

      id = R.id.settingButton;
      ImageButton settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.settingTextView;
      TextView settingTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root must be a RelativeLayout,
      // or this cast throws.
      return new PartialBottomBarBinding((RelativeLayout) rootView, addTextView, homeButton,
          homeTextView, lineBottomView, menuBottomBarView, plusButton, plusTextView, settingButton,
          settingTextView);
    }
    // id keeps the last value set before the break, so the message names the first child that
    // failed. For example, if the first five lookups succeed and plusButton is missing, id stays
    // at R.id.plusButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
