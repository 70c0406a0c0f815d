/*
 * Binds the view tree of R.layout.fragment_add_kost_three_user, whose root is a ScrollView, to
 * fifteen typed final fields: the root plus a button, three ExpandableHeightGridViews, two
 * LinearLayouts, two radio buttons, two RadioGroups and four TextViews. inflate builds the tree
 * and hands it to bind, which looks up the fourteen child ids one after another and returns a
 * filled instance only if each is found; the first absent id ends the search and is reported in a
 * NullPointerException.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.views.ExpandableHeightGridView;

public final class FragmentAddKostThreeUserBinding implements ViewBinding {
  /**
   * getRoot returns this reference typed as ScrollView, so callers can use it as one without
   * casting.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnAddPhoto;

  @NonNull
  public final ExpandableHeightGridView gvFacKost;

  @NonNull
  public final ExpandableHeightGridView gvFacRoom;

  @NonNull
  public final ExpandableHeightGridView gvPhotoKost;

  @NonNull
  public final LinearLayout llExpandPhoto;

  @NonNull
  public final LinearLayout llFacRoomExpand;

  @NonNull
  public final AppCompatRadioButton rbFurnishedKost;

  @NonNull
  public final AppCompatRadioButton rbNotFurnishedKost;

  @NonNull
  public final RadioGroup rgBathType;

  @NonNull
  public final RadioGroup rgRoomSpace;

  @NonNull
  public final TextView tvTitleBathroom;

  @NonNull
  public final TextView tvTitleFacilites;

  @NonNull
  public final TextView tvTitleFacilitesRoom;

  @NonNull
  public final TextView tvTitlePhoto;

  /**
   * Parameters are positional and many share a type (three grid views, two LinearLayouts, two
   * radio buttons, two RadioGroups, four TextViews); a swap between two of one type compiles but
   * binds the wrong views, so bind's call must keep this order.
   */
  public FragmentAddKostThreeUserBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnAddPhoto, @NonNull ExpandableHeightGridView gvFacKost,
      @NonNull ExpandableHeightGridView gvFacRoom, @NonNull ExpandableHeightGridView gvPhotoKost,
      @NonNull LinearLayout llExpandPhoto, @NonNull LinearLayout llFacRoomExpand,
      @NonNull AppCompatRadioButton rbFurnishedKost,
      @NonNull AppCompatRadioButton rbNotFurnishedKost, @NonNull RadioGroup rgBathType,
      @NonNull RadioGroup rgRoomSpace, @NonNull TextView tvTitleBathroom,
      @NonNull TextView tvTitleFacilites, @NonNull TextView tvTitleFacilitesRoom,
      @NonNull TextView tvTitlePhoto) {
    this.rootView = rootView;
    this.btnAddPhoto = btnAddPhoto;
    this.gvFacKost = gvFacKost;
    this.gvFacRoom = gvFacRoom;
    this.gvPhotoKost = gvPhotoKost;
    this.llExpandPhoto = llExpandPhoto;
    this.llFacRoomExpand = llFacRoomExpand;
    this.rbFurnishedKost = rbFurnishedKost;
    this.rbNotFurnishedKost = rbNotFurnishedKost;
    this.rgBathType = rgBathType;
    this.rgRoomSpace = rgRoomSpace;
    this.tvTitleBathroom = tvTitleBathroom;
    this.tvTitleFacilites = tvTitleFacilites;
    this.tvTitleFacilitesRoom = tvTitleFacilitesRoom;
    this.tvTitlePhoto = tvTitlePhoto;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddKostThreeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddKostThreeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens below when the flag is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_add_kost_three_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddKostThreeUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first null; if gv_fac_room is missing, the two
    // checks before it have passed, id equals R.id.gv_fac_room, and nothing after it is searched.
    missingId: {
      id = R.id.btn_add_photo;
      AppCompatButton btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.gv_fac_kost;
      ExpandableHeightGridView gvFacKost = ViewBindings.findChildViewById(rootView, id);
      if (gvFacKost == null) {
        break missingId;
      }

      id = R.id.gv_fac_room;
      ExpandableHeightGridView gvFacRoom = ViewBindings.findChildViewById(rootView, id);
      if (gvFacRoom == null) {
        break missingId;
      }

      id = R.id.gv_photo_kost;
      ExpandableHeightGridView gvPhotoKost = ViewBindings.findChildViewById(rootView, id);
      if (gvPhotoKost == null) {
        break missingId;
      }

      id = R.id.ll_expand_photo;
      LinearLayout llExpandPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llExpandPhoto == null) {
        break missingId;
      }

      id = R.id.ll_fac_room_expand;
      LinearLayout llFacRoomExpand = ViewBindings.findChildViewById(rootView, id);
      if (llFacRoomExpand == null) {
        break missingId;
      }

      id = R.id.rb_furnished_kost;
      // The two radio buttons are looked up by their own ids, separately from the RadioGroups
      // checked next, so each must carry its id in the layout.
      AppCompatRadioButton rbFurnishedKost = ViewBindings.findChildViewById(rootView, id);
      if (rbFurnishedKost == null) {
        break missingId;
      }

      id = R.id.rb_not_furnished_kost;
      AppCompatRadioButton rbNotFurnishedKost = ViewBindings.findChildViewById(rootView, id);
      if (rbNotFurnishedKost == null) {
        break missingId;
      }

      id = R.id.rg_bath_type;
      RadioGroup rgBathType = ViewBindings.findChildViewById(rootView, id);
      if (rgBathType == null) {
        break missingId;
      }

      id = R.id.rg_room_space;
      RadioGroup rgRoomSpace = ViewBindings.findChildViewById(rootView, id);
      if (rgRoomSpace == null) {
        break missingId;
      }

      id = R.id.tv_title_bathroom;
      TextView tvTitleBathroom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBathroom == null) {
        break missingId;
      }

      id = R.id.tv_title_facilites;
      TextView tvTitleFacilites = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFacilites == null) {
        break missingId;
      }

      id = R.id.tv_title_facilites_room;
      TextView tvTitleFacilitesRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFacilitesRoom == null) {
        break missingId;
      }

      id = R.id.tv_title_photo;
      TextView tvTitlePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhoto == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all fourteen lookups succeed, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view message.
      return new FragmentAddKostThreeUserBinding((ScrollView) rootView, btnAddPhoto, gvFacKost,
          gvFacRoom, gvPhotoKost, llExpandPhoto, llFacRoomExpand, rbFurnishedKost,
          rbNotFurnishedKost, rgBathType, rgRoomSpace, tvTitleBathroom, tvTitleFacilites,
          tvTitleFacilitesRoom, tvTitlePhoto);
    }
    // getResourceName resolves the id to package:id/entry form, for example ending in
    // id/tv_title_photo when the last check failed; an id the resources cannot resolve makes this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
