/*
 * Binds the cv_booking_faq_section layout, a LinearLayout and a ListItemOneRowCV, after inflate
 * has added it to a caller-given parent. bind looks up both children by ID and throws a
 * NullPointerException that names the first missing one.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV;

public final class CvBookingFaqSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout faqContainer;

  @NonNull
  public final ListItemOneRowCV titleCv;

  public final View rootView;

  public CvBookingFaqSectionBinding(@NonNull View rootView,
      @NonNull LinearLayout faqContainer, @NonNull ListItemOneRowCV titleCv) {
    this.rootView = rootView;
    this.faqContainer = faqContainer;
    this.titleCv = titleCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookingFaqSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views become children of parent, and parent is then both the search root and the
    // binding's root.
    inflater.inflate(R.layout.cv_booking_faq_section, parent);
    return bind(parent);
  }

  @NonNull
  public static CvBookingFaqSectionBinding bind(@NonNull View rootView) {
    int id;
    // faqContainer is looked up first, so if both views are missing the error names it.
    missingId: {
      id = R.id.faqContainer;
      LinearLayout faqContainer = ViewBindings.findChildViewById(rootView, id);
      if (faqContainer == null) {
        break missingId;
      }

      id = R.id.titleCv;
      // Under R.id.titleCv this binding expects a ListItemOneRowCV, while the other bindings shown
      // expect a TextViewCV. The cast follows this declaration, so this layout's view with that ID
      // must be of this class or a ClassCastException follows.
      ListItemOneRowCV titleCv = ViewBindings.findChildViewById(rootView, id);
      if (titleCv == null) {
        break missingId;
      }

      return new CvBookingFaqSectionBinding(rootView, faqContainer, titleCv);
    }
    // Reached only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
