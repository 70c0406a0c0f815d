/*
 * Binds the item_faq_detail_redeem layout by inflating it straight into a given container and then
 * finding its four child views in that container. No inflate method works without a parent: the
 * container is required and becomes the binding's root, so getRoot returns the caller's own parent
 * rather than a new view. bind throws a NullPointerException that names the first id, in field
 * order, that it cannot find.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamipoin.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ItemFaqDetailRedeemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView descQuestionTextView;

  @NonNull
  public final TextView faqTextView;

  @NonNull
  public final ConstraintLayout faqView;

  @NonNull
  public final BasicIconCV showQuestionImageView;

  public ItemFaqDetailRedeemBinding(@NonNull View rootView,
      @NonNull TextView descQuestionTextView, @NonNull TextView faqTextView,
      @NonNull ConstraintLayout faqView, @NonNull BasicIconCV showQuestionImageView) {
    this.rootView = rootView;
    this.descQuestionTextView = descQuestionTextView;
    this.faqTextView = faqTextView;
    this.faqView = faqView;
    this.showQuestionImageView = showQuestionImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqDetailRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here, with
    // the message parent, before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated views to parent, which is why bind is given
    // parent and not a separate root.
    inflater.inflate(R.layout.item_faq_detail_redeem, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemFaqDetailRedeemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.descQuestionTextView;
      TextView descQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descQuestionTextView == null) {
        break missingId;
      }

      id = R.id.faqTextView;
      TextView faqTextView = ViewBindings.findChildViewById(rootView, id);
      if (faqTextView == null) {
        break missingId;
      }

      id = R.id.faqView;
      ConstraintLayout faqView = ViewBindings.findChildViewById(rootView, id);
      if (faqView == null) {
        break missingId;
      }

      id = R.id.showQuestionImageView;
      BasicIconCV showQuestionImageView = ViewBindings.findChildViewById(rootView, id);
      if (showQuestionImageView == null) {
        break missingId;
      }

      return new ItemFaqDetailRedeemBinding(rootView, descQuestionTextView, faqTextView, faqView,
          showQuestionImageView);
    }
    // Only a failed lookup reaches here, and getResourceName turns the stored int id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
