/*
 * Groups the three views of the cv_kos_promo layout, two text views and one icon, behind one
 * binding object. inflate attaches the layout to a parent and binds that parent, and bind builds
 * the object only after every id resolves; otherwise it throws naming the missing id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvKosPromoBinding implements ViewBinding {

  public final View rootView;

  @NonNull
  public final AppCompatTextView promoDescriptionText;

  @NonNull
  public final BasicIconCV promoIconCV;

  @NonNull
  public final AppCompatTextView promoText;

  /**
   * The parameter order differs from the field order: promoText comes before promoIconCV here, and
   * bind passes its arguments in this constructor order, so a change to either side must keep them
   * matched.
   */
  public CvKosPromoBinding(@NonNull View rootView,
      @NonNull AppCompatTextView promoDescriptionText, @NonNull AppCompatTextView promoText,
      @NonNull BasicIconCV promoIconCV) {
    this.rootView = rootView;
    this.promoDescriptionText = promoDescriptionText;
    this.promoIconCV = promoIconCV;
    this.promoText = promoText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvKosPromoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent, whose children bind then searches.
    inflater.inflate(R.layout.cv_kos_promo, parent);
    return bind(parent);
  }

  @NonNull
  public static CvKosPromoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.promoDescriptionText;
      AppCompatTextView promoDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (promoDescriptionText == null) {
        break missingId;
      }

      id = R.id.promoIconCV;
      BasicIconCV promoIconCV = ViewBindings.findChildViewById(rootView, id);
      if (promoIconCV == null) {
        break missingId;
      }

      id = R.id.promoText;
      AppCompatTextView promoText = ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }

      return new CvKosPromoBinding(rootView, promoDescriptionText, promoText, promoIconCV);
    }
    // Converts the id left behind by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
