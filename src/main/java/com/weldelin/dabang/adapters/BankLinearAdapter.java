/*
 * Puts bank account rows straight into a given LinearLayout instead of serving an adapter view.
 * Every data change removes all children and adds one BankAccountItem per account, in list order.
 * The constructor builds the rows at once, so the container and the list must be non-null when it
 * is called.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.weldelin.dabang.entities.BankAccountEntity;
import com.weldelin.dabang.items.BankAccountItem;

import java.util.List;

public class BankLinearAdapter extends BaseAdapter {

    private Context context;
    private LinearLayout container;
    private List<BankAccountEntity> bankAccounts;

    public BankLinearAdapter(Context context, LinearLayout container, List<BankAccountEntity> bankAccounts) {
        this.context = context;
        this.container = container;
        this.bankAccounts = bankAccounts;
        notifyDataSetChanged();
    }

    private void createView(){
        // The container was just emptied, so getChildAt(i) has no child at index i yet and returns
        // null. That makes getView build a fresh item for every row.
        for (int i = 0; i < getCount(); i++){
            View view = getView(i, container.getChildAt(i), container);
            container.addView(view);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        clear();
        container.invalidate();
        createView();
    }

    public void clear(){
        if (container != null){
            container.removeAllViews();
        }
    }

    @Override
    public int getCount() {
        return this.bankAccounts.size();
    }

    @Override
    public BankAccountEntity getItem(int position) {
        return this.bankAccounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        BankAccountItem bankAccountItem;

        if (view != null) {
            bankAccountItem = (BankAccountItem) view;
        } else {
            bankAccountItem = new BankAccountItem(context);
        }

        bankAccountItem.bind(getItem(position));
        return bankAccountItem;
    }
}
