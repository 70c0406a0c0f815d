/*
 * Holds the RecyclerView of the cv_menu_my_kos layout. bind finds it under the root or throws,
 * naming its resource. inflate adds the layout into a parent and binds that parent, which then
 * serves as the root.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.myKos.R;

public final class CvMenuMyKosBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView menuRV;

  public CvMenuMyKosBinding(@NonNull View rootView, @NonNull RecyclerView menuRV) {
    this.rootView = rootView;
    this.menuRV = menuRV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvMenuMyKosBinding bind(@NonNull View rootView) {
    // There is only one required view, so the lookup and its failure check are written inline.
    int id = R.id.menuRV;
    RecyclerView menuRV = ViewBindings.findChildViewById(rootView, id);
    if (menuRV == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CvMenuMyKosBinding(rootView, menuRV);
  }

  @NonNull
  public static CvMenuMyKosBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views land inside parent, so bind searches parent for menuRV.
    inflater.inflate(R.layout.cv_menu_my_kos, parent);
    return bind(parent);
  }
}
