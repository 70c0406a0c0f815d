/*
 * Binds a rating survey info block, made of a primary button, a title, a subtitle and a divider,
 * by inflating its layout directly into a required parent, which becomes the root. bind fetches
 * the four children in order and throws, naming the first missing id.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvRatingSurveyInfoBinding implements ViewBinding {
  /**
   * Holds the caller's parent, since the layout's views are added straight into it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ButtonCV primaryButton;

  @NonNull
  public final TextViewCV subTitleTextView;

  @NonNull
  public final TextViewCV titleTextView;

  @NonNull
  public final DividerCV topDividerCv;

  /**
   * Assigns references only; the non-null guarantee comes from bind.
   */
  public CvRatingSurveyInfoBinding(@NonNull View rootView, @NonNull ButtonCV primaryButton,
      @NonNull TextViewCV subTitleTextView, @NonNull TextViewCV titleTextView,
      @NonNull DividerCV topDividerCv) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.topDividerCv = topDividerCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvRatingSurveyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the annotation is not checked at runtime and
    // inflation needs a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means the returned binding's root is parent itself.
    inflater.inflate(R.layout.cv_rating_survey_info, parent);
    return bind(parent);
  }

  @NonNull
  public static CvRatingSurveyInfoBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child; id then holds the missing view's id.
    int id;
    // primaryButton is checked first and topDividerCv last, so with several views missing, only
    // primaryButton's id, or the next one present in that sequence, is reported.
    missingId: {
      id = R.id.primaryButton;
      ButtonCV primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextViewCV subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextViewCV titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topDividerCv;
      DividerCV topDividerCv = ViewBindings.findChildViewById(rootView, id);
      if (topDividerCv == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new CvRatingSurveyInfoBinding(rootView, primaryButton, subTitleTextView, titleTextView,
          topDividerCv);
    }
    // getResourceName converts the id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
