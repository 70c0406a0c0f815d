/*
 * Shows choices as multi-choice rows. The adapter keeps no per-row state. Each row gets its entity
 * plus the shared selectedIds list and works out its checked state from that list.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weldelin.dabang.entities.UniversalEntity;
import com.weldelin.dabang.items.MultiChoiceItem;

import java.util.List;

public class FilterMultiAdapter
  extends BaseAdapter
{
  public final List<UniversalEntity> items;
  public final List<Integer> selectedIds;
  
  public FilterMultiAdapter(Context context, List<UniversalEntity> items, List<Integer> selectedIds)
  {
    this.items = items;
    this.selectedIds = selectedIds;
  }
  
  public int getCount()
  {
    return this.items.size();
  }
  
  public UniversalEntity getItem(int position)
  {
    return this.items.get(position);
  }
  
  public long getItemId(int position)
  {
    return position;
  }
  
  public View getView(int position, View convertView, ViewGroup parent)
  {
    MultiChoiceItem item;
    if (convertView != null) {
      item = (MultiChoiceItem)convertView;
    } else {
      item = new MultiChoiceItem(parent.getContext());
    }
    // The same selectedIds list object goes to every row, so every row reads the same current
    // selection.
    item.bind(getItem(position), this.selectedIds);
    return item;
  }
}
