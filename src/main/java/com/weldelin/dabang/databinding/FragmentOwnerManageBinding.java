/*
 * Binds a layout whose root is a ConstraintLayout holding a BottomNavigationView from the app's
 * own views package, a RecyclerView and a TextView. bind finds the three children by id and throws
 * for the first one missing. The root is not searched for but cast, and the same object fills both
 * rootView and ownerManageView.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.views.BottomNavigationView;

public final class FragmentOwnerManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the app's own BottomNavigationView class, so the view with id helper must be that
   * type or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BottomNavigationView helper;

  @NonNull
  public final RecyclerView ownerManageFragmentMenus;

  @NonNull
  public final TextView ownerManageFragmentTitle;

  @NonNull
  public final ConstraintLayout ownerManageView;

  public FragmentOwnerManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView helper, @NonNull RecyclerView ownerManageFragmentMenus,
      @NonNull TextView ownerManageFragmentTitle, @NonNull ConstraintLayout ownerManageView) {
    this.rootView = rootView;
    this.helper = helper;
    this.ownerManageFragmentMenus = ownerManageFragmentMenus;
    this.ownerManageFragmentTitle = ownerManageFragmentTitle;
    this.ownerManageView = ownerManageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only on request, so bind always
    // receives the layout's own root; a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_owner_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.helper;
      BottomNavigationView helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.ownerManageFragmentMenus;
      RecyclerView ownerManageFragmentMenus = ViewBindings.findChildViewById(rootView, id);
      if (ownerManageFragmentMenus == null) {
        break missingId;
      }

      id = R.id.ownerManageFragmentTitle;
      TextView ownerManageFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerManageFragmentTitle == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, since findChildViewById only searches below the
      // root. rootView and ownerManageView therefore refer to one object, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout ownerManageView = (ConstraintLayout) rootView;

      return new FragmentOwnerManageBinding((ConstraintLayout) rootView, helper,
          ownerManageFragmentMenus, ownerManageFragmentTitle, ownerManageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the three child lookups can reach this point; for example, a missing
    // ownerManageFragmentTitle yields a message ending in :id/ownerManageFragmentTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
