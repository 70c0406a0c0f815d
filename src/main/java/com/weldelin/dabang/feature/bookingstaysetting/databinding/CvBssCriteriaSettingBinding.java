/*
 * Inflates the cv_bss_criteria_setting layout into a required parent and binds its three children,
 * two TextViewCV and one SwitchesCV, using the parent itself as root. bind throws, naming the
 * first missing id, instead of returning a partly filled binding.
 */
package com.weldelin.dabang.feature.bookingstaysetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.bookingstaysetting.R;
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvBssCriteriaSettingBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final TextViewCV criteriaSubtitleTextView;

  @NonNull
  public final SwitchesCV criteriaSwitch;

  @NonNull
  public final TextViewCV criteriaTitleTextView;

  /**
   * The title and subtitle parameters share the TextViewCV type, so only argument order keeps them
   * apart.
   */
  public CvBssCriteriaSettingBinding(@NonNull View rootView,
      @NonNull TextViewCV criteriaSubtitleTextView, @NonNull SwitchesCV criteriaSwitch,
      @NonNull TextViewCV criteriaTitleTextView) {
    this.rootView = rootView;
    this.criteriaSubtitleTextView = criteriaSubtitleTextView;
    this.criteriaSwitch = criteriaSwitch;
    this.criteriaTitleTextView = criteriaTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBssCriteriaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected immediately with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout content straight into parent and returns parent, which bind then treats as
    // the root to search.
    inflater.inflate(R.layout.cv_bss_criteria_setting, parent);
    return bind(parent);
  }

  @NonNull
  public static CvBssCriteriaSettingBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Three lookups run in order, and a break leaves id at the first one that returned null. For
    // example, a missing criteriaSwitch is reported even if criteriaTitleTextView is missing as
    // well.
    missingId: {
      id = R.id.criteriaSubtitleTextView;
      TextViewCV criteriaSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (criteriaSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.criteriaSwitch;
      SwitchesCV criteriaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (criteriaSwitch == null) {
        break missingId;
      }

      id = R.id.criteriaTitleTextView;
      TextViewCV criteriaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (criteriaTitleTextView == null) {
        break missingId;
      }

      return new CvBssCriteriaSettingBinding(rootView, criteriaSubtitleTextView, criteriaSwitch,
          criteriaTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
