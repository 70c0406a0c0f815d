/*
 * Binds the sorting dialog layout to typed fields: inflate expands the layout, bind looks up each
 * required child under the root, and the constructor only stores what bind found. The root is not
 * looked up; it is cast to ConstraintLayout and returned by getRoot. Every child view is required,
 * and the first one not found stops bind with a NullPointerException naming that view's resource
 * id. So bind either returns a binding holding all twelve views or throws.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.dormelor.pay.R;

public final class DialogSortingContractBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BasicIconCV closeSortingButton;

  @NonNull
  public final View lineSortingView;

  @NonNull
  public final AppCompatButton sortDateAscButton;

  @NonNull
  public final AppCompatButton sortDateDescButton;

  @NonNull
  public final AppCompatButton sortNameAscButton;

  @NonNull
  public final AppCompatButton sortNameDescButton;

  @NonNull
  public final AppCompatButton sortNowButton;

  @NonNull
  public final AppCompatButton sortStatusAscButton;

  @NonNull
  public final AppCompatButton sortStatusDescButton;

  @NonNull
  public final TextView sortingListTitleTextView;

  @NonNull
  public final ScrollView sortingScrollView;

  /**
   * Stores the given views as they are, with no lookup or null check; bind is the path that
   * ensures each argument was found.
   */
  public DialogSortingContractBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull BasicIconCV closeSortingButton, @NonNull View lineSortingView,
      @NonNull AppCompatButton sortDateAscButton, @NonNull AppCompatButton sortDateDescButton,
      @NonNull AppCompatButton sortNameAscButton, @NonNull AppCompatButton sortNameDescButton,
      @NonNull AppCompatButton sortNowButton, @NonNull AppCompatButton sortStatusAscButton,
      @NonNull AppCompatButton sortStatusDescButton, @NonNull TextView sortingListTitleTextView,
      @NonNull ScrollView sortingScrollView) {
    this.rootLayout = rootLayout;
    this.closeSortingButton = closeSortingButton;
    this.lineSortingView = lineSortingView;
    this.sortDateAscButton = sortDateAscButton;
    this.sortDateDescButton = sortDateDescButton;
    this.sortNameAscButton = sortNameAscButton;
    this.sortNameDescButton = sortNameDescButton;
    this.sortNowButton = sortNowButton;
    this.sortStatusAscButton = sortStatusAscButton;
    this.sortStatusDescButton = sortStatusDescButton;
    this.sortingListTitleTextView = sortingListTitleTextView;
    this.sortingScrollView = sortingScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogSortingContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built from any container and
    // the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortingContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, because LayoutInflater.inflate with attach true
    // returns the parent rather than the inflated root, and bind needs the root. Passing parent
    // still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.dialog_sorting_contract, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortingContractBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A lookup that returns null breaks out of this labelled block, and id still holds the id that
    // failed, which the code after the block reports. Reaching the return inside means all eleven
    // children were found.
    missingId: {
      // The lookups run in this fixed order, so when several views are missing only the first of
      // them in this order is named.
      id = R.id.closeSortingButton;
      BasicIconCV closeSortingButton = ViewBindings.findChildViewById(rootView, id);
      if (closeSortingButton == null) {
        break missingId;
      }

      id = R.id.lineSortingView;
      View lineSortingView = ViewBindings.findChildViewById(rootView, id);
      if (lineSortingView == null) {
        break missingId;
      }

      id = R.id.sortDateAscButton;
      AppCompatButton sortDateAscButton = ViewBindings.findChildViewById(rootView, id);
      if (sortDateAscButton == null) {
        break missingId;
      }

      id = R.id.sortDateDescButton;
      AppCompatButton sortDateDescButton = ViewBindings.findChildViewById(rootView, id);
      if (sortDateDescButton == null) {
        break missingId;
      }

      id = R.id.sortNameAscButton;
      AppCompatButton sortNameAscButton = ViewBindings.findChildViewById(rootView, id);
      if (sortNameAscButton == null) {
        break missingId;
      }

      id = R.id.sortNameDescButton;
      AppCompatButton sortNameDescButton = ViewBindings.findChildViewById(rootView, id);
      if (sortNameDescButton == null) {
        break missingId;
      }

      id = R.id.sortNowButton;
      AppCompatButton sortNowButton = ViewBindings.findChildViewById(rootView, id);
      if (sortNowButton == null) {
        break missingId;
      }

      id = R.id.sortStatusAscButton;
      AppCompatButton sortStatusAscButton = ViewBindings.findChildViewById(rootView, id);
      if (sortStatusAscButton == null) {
        break missingId;
      }

      id = R.id.sortStatusDescButton;
      AppCompatButton sortStatusDescButton = ViewBindings.findChildViewById(rootView, id);
      if (sortStatusDescButton == null) {
        break missingId;
      }

      id = R.id.sortingListTitleTextView;
      TextView sortingListTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortingListTitleTextView == null) {
        break missingId;
      }

      id = R.id.sortingScrollView;
      ScrollView sortingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sortingScrollView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root view of another type makes this throw
      // ClassCastException instead.
      return new DialogSortingContractBinding((ConstraintLayout) rootView, closeSortingButton,
          lineSortingView, sortDateAscButton, sortDateDescButton, sortNameAscButton,
          sortNameDescButton, sortNowButton, sortStatusAscButton, sortStatusDescButton,
          sortingListTitleTextView, sortingScrollView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
