/*
 * Wraps the item_kos_rule_image layout, holding its ConstraintLayout root and the single
 * RoundedImageView found under it. inflate creates the tree and passes it to bind, which does the
 * one lookup and throws if the image view is absent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemKosRuleImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView kosRuleImageView;

  public ItemKosRuleImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView kosRuleImageView) {
    this.rootView = rootView;
    this.kosRuleImageView = kosRuleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKosRuleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKosRuleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. The addView below does the attaching,
    // so a null parent with attachToParent set to true fails there.
    View root = inflater.inflate(R.layout.item_kos_rule_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKosRuleImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.kosRuleImageView;
      RoundedImageView kosRuleImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosRuleImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemKosRuleImageBinding((ConstraintLayout) rootView, kosRuleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
