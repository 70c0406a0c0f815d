/*
 * Binds the rule detail layout to one object with typed references to its root ConstraintLayout
 * and six required child views. inflate builds the layout from R.layout.activity_kos_rule_detail,
 * optionally adds it to a parent, and passes it to bind. bind looks up each id in order and throws
 * at the first missing one; otherwise it builds the object, whose fields stay fixed.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityKosRuleDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV backIcon;

  @NonNull
  public final RecyclerView kosFacilityImageRecyclerView;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library; bind requires a view of
   * that type under kosFacilityMainImageView.
   */
  @NonNull
  public final RoundedImageView kosFacilityMainImageView;

  @NonNull
  public final RecyclerView kosFacilityRecyclerView;

  @NonNull
  public final TextView kosFacilityTitleTextView;

  @NonNull
  public final RelativeLayout ruleToolbar;

  /**
   * kosFacilityImageRecyclerView and kosFacilityRecyclerView share a type. Swapping them here or
   * in bind compiles but binds each field to the other list.
   */
  public ActivityKosRuleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV backIcon, @NonNull RecyclerView kosFacilityImageRecyclerView,
      @NonNull RoundedImageView kosFacilityMainImageView,
      @NonNull RecyclerView kosFacilityRecyclerView, @NonNull TextView kosFacilityTitleTextView,
      @NonNull RelativeLayout ruleToolbar) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.kosFacilityImageRecyclerView = kosFacilityImageRecyclerView;
    this.kosFacilityMainImageView = kosFacilityMainImageView;
    this.kosFacilityRecyclerView = kosFacilityRecyclerView;
    this.kosFacilityTitleTextView = kosFacilityTitleTextView;
    this.ruleToolbar = ruleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKosRuleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKosRuleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_kos_rule_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKosRuleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break leaves id holding the first missing view's id; a full pass returns from inside the
    // block.
    missingId: {
      id = R.id.backIcon;
      BasicIconCV backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.kosFacilityImageRecyclerView;
      RecyclerView kosFacilityImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kosFacilityImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.kosFacilityMainImageView;
      RoundedImageView kosFacilityMainImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosFacilityMainImageView == null) {
        break missingId;
      }

      id = R.id.kosFacilityRecyclerView;
      RecyclerView kosFacilityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kosFacilityRecyclerView == null) {
        break missingId;
      }

      id = R.id.kosFacilityTitleTextView;
      TextView kosFacilityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosFacilityTitleTextView == null) {
        break missingId;
      }

      // Last lookup. ruleToolbar must be a RelativeLayout, or assignment fails with a
      // ClassCastException.
      id = R.id.ruleToolbar;
      RelativeLayout ruleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ruleToolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed.
      return new ActivityKosRuleDetailBinding((ConstraintLayout) rootView, backIcon,
          kosFacilityImageRecyclerView, kosFacilityMainImageView, kosFacilityRecyclerView,
          kosFacilityTitleTextView, ruleToolbar);
    }
    // Turns the id into its resource name so the message says which view the layout lacks, for
    // example one ending in id/ruleToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
