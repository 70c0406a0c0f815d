/*
 * Exposes the income section layout's caption and title texts, a LinkCV for the financial report
 * link and an OwnerIncomeCV card as final typed fields. Either inflate the layout into a parent
 * through inflate, or call bind on a view that already contains it; both end in the same bind
 * path. bind checks four ids in a fixed order and throws on the first that is absent, so an
 * instance built by bind has every field non-null.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.views.components.OwnerIncomeCV;

public final class ComponentOwnerHomeIncomeSectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView captionIncomeSection;

  @NonNull
  public final LinkCV financialReportLink;

  @NonNull
  public final OwnerIncomeCV ownerIncomeCard;

  @NonNull
  public final TextView titleIncomeSection;

  /**
   * Stores the views as given without checking them; bind calls it only after every lookup has
   * returned a view.
   */
  public ComponentOwnerHomeIncomeSectionBinding(@NonNull View rootView,
      @NonNull TextView captionIncomeSection, @NonNull LinkCV financialReportLink,
      @NonNull OwnerIncomeCV ownerIncomeCard, @NonNull TextView titleIncomeSection) {
    this.rootView = rootView;
    this.captionIncomeSection = captionIncomeSection;
    this.financialReportLink = financialReportLink;
    this.ownerIncomeCard = ownerIncomeCard;
    this.titleIncomeSection = titleIncomeSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOwnerHomeIncomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the views are attached to parent, the parent itself becomes the rootView of the
    // returned binding.
    inflater.inflate(R.layout.component_owner_home_income_section, parent);
    return ComponentOwnerHomeIncomeSectionBinding.bind(parent);
  }

  @NonNull
  public static ComponentOwnerHomeIncomeSectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup share the single reporting path below instead of
    // repeating the throw four times.
    missingId: {
      id = R.id.captionIncomeSection;
      TextView captionIncomeSection = ViewBindings.findChildViewById(rootView, id);
      if (captionIncomeSection == null) {
        break missingId;
      }

      id = R.id.financialReportLink;
      LinkCV financialReportLink = ViewBindings.findChildViewById(rootView, id);
      if (financialReportLink == null) {
        break missingId;
      }

      id = R.id.ownerIncomeCard;
      OwnerIncomeCV ownerIncomeCard = ViewBindings.findChildViewById(rootView, id);
      if (ownerIncomeCard == null) {
        break missingId;
      }

      id = R.id.titleIncomeSection;
      TextView titleIncomeSection = ViewBindings.findChildViewById(rootView, id);
      if (titleIncomeSection == null) {
        break missingId;
      }

      return new ComponentOwnerHomeIncomeSectionBinding(rootView, captionIncomeSection,
          financialReportLink, ownerIncomeCard, titleIncomeSection);
    }
    // Example: a layout lacking ownerIncomeCard passes the first two lookups, leaves id at
    // R.id.ownerIncomeCard, and throws with a message ending in id/ownerIncomeCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
