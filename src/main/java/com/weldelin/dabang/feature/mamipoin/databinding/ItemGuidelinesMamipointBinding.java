/*
 * Binds the item_guidelines_mamipoint layout and exposes its ten named child views as final fields
 * next to the LinearLayout root. The inflate methods create the layout without attaching it, add
 * it to a parent if asked, and pass the new root to bind. bind can also be called on a view
 * inflated elsewhere. It looks up every child in the order the fields are declared and returns a
 * binding only when all ten exist. The first absent one stops the search and is reported by
 * resource name in a NullPointerException.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamipoin.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ItemGuidelinesMamipointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView gpActivityIllustrationCV;

  @NonNull
  public final TextView guidelineTextView;

  /**
   * Unlike the drop-down binding's frame layout, this LinearLayout is found by a child lookup, so
   * it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout guidelinesMamipointView;

  /**
   * It is typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView maxPointTextView;

  @NonNull
  public final TextView reachedPointTextView;

  @NonNull
  public final BasicIconCV showGuidelineImageView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView titleGuidelineTextView;

  public ItemGuidelinesMamipointBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gpActivityIllustrationCV, @NonNull TextView guidelineTextView,
      @NonNull LinearLayout guidelinesMamipointView, @NonNull View lineView,
      @NonNull TextView maxPointTextView, @NonNull TextView reachedPointTextView,
      @NonNull BasicIconCV showGuidelineImageView, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView titleGuidelineTextView) {
    this.rootView = rootView;
    this.gpActivityIllustrationCV = gpActivityIllustrationCV;
    this.guidelineTextView = guidelineTextView;
    this.guidelinesMamipointView = guidelinesMamipointView;
    this.lineView = lineView;
    this.maxPointTextView = maxPointTextView;
    this.reachedPointTextView = reachedPointTextView;
    this.showGuidelineImageView = showGuidelineImageView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.titleGuidelineTextView = titleGuidelineTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidelinesMamipointBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent's layout params, so the caller must attach
    // it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidelinesMamipointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added afterwards
    // with addView, which needs a non-null parent. Returning root instead of parent keeps rootView
    // pointing at the LinearLayout.
    View root = inflater.inflate(R.layout.item_guidelines_mamipoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidelinesMamipointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these ten checks decides which id is reported. If both lineView and textView4
      // were absent, only lineView would be named, because the break happens at its check.
      id = R.id.gpActivityIllustrationCV;
      ImageView gpActivityIllustrationCV = ViewBindings.findChildViewById(rootView, id);
      if (gpActivityIllustrationCV == null) {
        break missingId;
      }

      id = R.id.guidelineTextView;
      TextView guidelineTextView = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTextView == null) {
        break missingId;
      }

      id = R.id.guidelinesMamipointView;
      LinearLayout guidelinesMamipointView = ViewBindings.findChildViewById(rootView, id);
      if (guidelinesMamipointView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.maxPointTextView;
      TextView maxPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxPointTextView == null) {
        break missingId;
      }

      id = R.id.reachedPointTextView;
      TextView reachedPointTextView = ViewBindings.findChildViewById(rootView, id);
      if (reachedPointTextView == null) {
        break missingId;
      }

      id = R.id.showGuidelineImageView;
      BasicIconCV showGuidelineImageView = ViewBindings.findChildViewById(rootView, id);
      if (showGuidelineImageView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.titleGuidelineTextView;
      TextView titleGuidelineTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleGuidelineTextView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of another type passes every
      // check and then fails here with ClassCastException instead of the missing-view error.
      return new ItemGuidelinesMamipointBinding((LinearLayout) rootView, gpActivityIllustrationCV,
          guidelineTextView, guidelinesMamipointView, lineView, maxPointTextView,
          reachedPointTextView, showGuidelineImageView, textView3, textView4, titleGuidelineTextView
          );
    }
    // id still holds the value set just before the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
