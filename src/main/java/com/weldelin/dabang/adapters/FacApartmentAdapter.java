/*
 * Backs a list of facility tags whose selection is stored on each TagEntity in the caller's list,
 * not in the adapter. setSelected and setSelectedId mark tags by name or by ID, and reset unmarks
 * them all. The getters read the marks back as IDs, entities or names. Every change calls
 * notifyDataSetChanged, so visible rows are rebound from the flags.
 */
package com.weldelin.dabang.adapters;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.weldelin.dabang.entities.TagEntity;
import com.weldelin.dabang.items.FacApartmentItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FacApartmentAdapter
  extends BaseAdapter
{
  public final Context context;
  public final List<TagEntity> tags;
  
  public FacApartmentAdapter(Context context, List<TagEntity> tags)
  {
    this.context = context;
    this.tags = tags;
  }
  
  public int getCount()
  {
    return this.tags.size();
  }
  
  /**
   * Collects the IDs of selected tags in list order and logs each one plus the final list.
   */
  public List<Integer> getFacId()
  {
    ArrayList list = new ArrayList();
    Iterator iterator = this.tags.iterator();
    while (iterator.hasNext())
    {
      TagEntity tag = (TagEntity)iterator.next();
      if (tag.isSelected())
      {
        list.add(Integer.valueOf(tag.getTagId()));
        Log.i(getClass().getSimpleName(), "getFacId: select " + tag.getTagId());
      }
    }
    Log.i(getClass().getSimpleName(), "getFacId: " + list);
    return list;
  }
  
  public TagEntity getItem(int position)
  {
    return this.tags.get(position);
  }
  
  public long getItemId(int position)
  {
    return position;
  }
  
  /**
   * Returns the selected TagEntity objects themselves, so changes to them change the adapter's
   * tags.
   */
  public List<TagEntity> getSelectedId()
  {
    ArrayList list = new ArrayList();
    int i = 0;
    while (i < this.tags.size())
    {
      if (this.tags.get(i).isSelected()) {
        list.add((TagEntity)this.tags.get(i));
      }
      i += 1;
    }
    return list;
  }
  
  public List<String> getTagName()
  {
    ArrayList list = new ArrayList();
    Iterator iterator = this.tags.iterator();
    while (iterator.hasNext())
    {
      TagEntity tag = (TagEntity)iterator.next();
      if (tag.isSelected()) {
        list.add(tag.getName());
      }
    }
    return list;
  }
  
  /**
   * A recycled view is assumed to be a FacApartmentItem, since this adapter only creates that
   * type.
   */
  public View getView(int position, View convertView, ViewGroup parent)
  {
    FacApartmentItem item;
    if (convertView != null) {
      item = (FacApartmentItem)convertView;
    } else {
      item = new FacApartmentItem(this.context);
    }
    item.bind(getItem(position));
    return item;
  }
  
  public void reset()
  {
    int i = 0;
    while (i < this.tags.size())
    {
      this.tags.get(i).setSelected(false);
      i += 1;
    }
    notifyDataSetChanged();
  }
  
  /**
   * Only turns selection on and never clears other tags, so call reset first for an exact set.
   * Every tag whose name matches is marked, including duplicate names. For example, names ["AC"]
   * with tags AC, Wifi, AC marks the first and third tags.
   */
  public void setSelected(List<String> names)
  {
    int i = 0;
    while (i < names.size())
    {
      int j = 0;
      while (j < this.tags.size())
      {
        if (((String)names.get(i)).equals(this.tags.get(j).getName())) {
          this.tags.get(j).setSelected(true);
        }
        j += 1;
      }
      i += 1;
    }
    notifyDataSetChanged();
  }
  
  /**
   * Works like setSelected but matches on tag ID. IDs with no matching tag are skipped.
   */
  public void setSelectedId(List<Integer> ids)
  {
    int i = 0;
    while (i < ids.size())
    {
      int j = 0;
      while (j < this.tags.size())
      {
        if (ids.get(i).intValue() == this.tags.get(j).getTagId()) {
          this.tags.get(j).setSelected(true);
        }
        j += 1;
      }
      i += 1;
    }
    notifyDataSetChanged();
  }
}
