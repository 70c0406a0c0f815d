/*
 * Binds the component_contract_detail_section layout to a holder for its item list and title.
 * inflate adds the layout to a required parent and binds the parent itself, so getRoot returns
 * that parent. bind resolves the list first and the title second, and the first absent one aborts
 * with an exception naming its id.
 */
package com.weldelin.dabang.feature.managecontract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.managecontract.R;

public final class ComponentContractDetailSectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView componentSectionItemList;

  @NonNull
  public final AppCompatTextView componentTitle;

  public ComponentContractDetailSectionBinding(@NonNull View rootView,
      @NonNull RecyclerView componentSectionItemList, @NonNull AppCompatTextView componentTitle) {
    this.rootView = rootView;
    this.componentSectionItemList = componentSectionItemList;
    this.componentTitle = componentTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentContractDetailSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime guard for a parameter that the annotation only documents. A null parent fails here
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_contract_detail_section, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentContractDetailSectionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the error path, with
    // id set to the view that could not be found.
    missingId: {
      id = R.id.componentSectionItemList;
      RecyclerView componentSectionItemList = ViewBindings.findChildViewById(rootView, id);
      if (componentSectionItemList == null) {
        break missingId;
      }

      id = R.id.componentTitle;
      AppCompatTextView componentTitle = ViewBindings.findChildViewById(rootView, id);
      if (componentTitle == null) {
        break missingId;
      }

      return new ComponentContractDetailSectionBinding(rootView, componentSectionItemList,
          componentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
