/*
 * Gathers the radio button, the sub-option title and the sub-option radio group of the
 * cv_radio_with_sub_options layout into one binding. bind checks the three ids in a fixed order
 * and stops at the first one not found, turning its resource name into a NullPointerException
 * message. inflate attaches the layout to a parent first and then binds that parent.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.feature.myKos.ui.components.TopAlignedRadioButton;

public final class CvRadioWithSubOptionsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The lookup below casts to this project radio button type, so a view with this id but of
   * another class fails at the assignment with a ClassCastException.
   */
  @NonNull
  public final TopAlignedRadioButton radioButton;

  @NonNull
  public final TextView subOptionTitleTextView;

  @NonNull
  public final RadioGroup subOptionsRadioGroup;

  public CvRadioWithSubOptionsBinding(@NonNull View rootView,
      @NonNull TopAlignedRadioButton radioButton, @NonNull TextView subOptionTitleTextView,
      @NonNull RadioGroup subOptionsRadioGroup) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.subOptionTitleTextView = subOptionTitleTextView;
    this.subOptionsRadioGroup = subOptionsRadioGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvRadioWithSubOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radioButton;
      TopAlignedRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Reached only when radioButton was found. If several views are missing, only the first in
      // this order is reported.
      id = R.id.subOptionTitleTextView;
      TextView subOptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subOptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.subOptionsRadioGroup;
      RadioGroup subOptionsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (subOptionsRadioGroup == null) {
        break missingId;
      }

      return new CvRadioWithSubOptionsBinding(rootView, radioButton, subOptionTitleTextView,
          subOptionsRadioGroup);
    }
    // getResourceName gives the full name of the last id tried. For example, when the first two
    // lookups succeed and the third returns null, the message names the subOptionsRadioGroup
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvRadioWithSubOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_radio_with_sub_options, parent);
    return bind(parent);
  }
}
