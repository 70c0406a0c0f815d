package com.weldelin.dabang.feature.mamihelp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.feature.mamihelp.MamiHelpDialog;

/**
 * Base binding for dialog_mami_help. It holds the help list and the dialog variable. The subclass
 * supplies the setter and the binding logic.
 */
public abstract class DialogMamiHelpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mamiHelpRecyclerView;

  @Bindable
  protected MamiHelpDialog mDialog;

  public DialogMamiHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mamiHelpRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mamiHelpRecyclerView = mamiHelpRecyclerView;
  }

  public abstract void setDialog(@Nullable MamiHelpDialog dialog);

  @Nullable
  public MamiHelpDialog getDialog() {
    return mDialog;
  }
}
