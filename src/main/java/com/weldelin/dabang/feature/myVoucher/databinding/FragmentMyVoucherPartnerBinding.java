/*
 * Gives typed access to the partner voucher screen's views: an empty-state view, a loading view
 * and a RecyclerView inside a ConstraintLayout root. Either inflate overload builds the tree and
 * hands it to bind, which resolves each child by id and then calls the constructor, which only
 * stores references. The root is stored twice, as rootView and as myVoucherPartnerView, so both
 * fields point to the same ConstraintLayout.
 */
package com.weldelin.dabang.feature.myVoucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.feature.myVoucher.R;

public final class FragmentMyVoucherPartnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyVoucherView;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final RecyclerView myVoucherPartnerRecyclerView;

  @NonNull
  public final ConstraintLayout myVoucherPartnerView;

  public FragmentMyVoucherPartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyVoucherView, @NonNull MamiPayLoadingView loadingView,
      @NonNull RecyclerView myVoucherPartnerRecyclerView,
      @NonNull ConstraintLayout myVoucherPartnerView) {
    this.rootView = rootView;
    this.emptyVoucherView = emptyVoucherView;
    this.loadingView = loadingView;
    this.myVoucherPartnerRecyclerView = myVoucherPartnerRecyclerView;
    this.myVoucherPartnerView = myVoucherPartnerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyVoucherPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without parent layout parameters and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyVoucherPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters resolve against it; attaching is
    // done by hand below so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_my_voucher_partner, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyVoucherPartnerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing view's id; only
    // a complete set of views reaches the return.
    missingId: {
      id = R.id.emptyVoucherView;
      LinearLayout emptyVoucherView = ViewBindings.findChildViewById(rootView, id);
      if (emptyVoucherView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.myVoucherPartnerRecyclerView;
      RecyclerView myVoucherPartnerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myVoucherPartnerRecyclerView == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as this view, and the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout myVoucherPartnerView = (ConstraintLayout) rootView;

      return new FragmentMyVoucherPartnerBinding((ConstraintLayout) rootView, emptyVoucherView,
          loadingView, myVoucherPartnerRecyclerView, myVoucherPartnerView);
    }
    // For example, if loadingView is absent, id holds R.id.loadingView and the message carries
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
