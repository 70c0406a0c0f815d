/*
 * Holds a package entry and moves it through an Android Parcel. The entry has a name, a price and
 * sale price as text, a sale end date, a discount, a bonus, an id, a day count, a view count and a
 * selection flag. writeToParcel emits six strings, three ints and one flag byte in that order, and
 * the protected Parcel constructor reads the same sequence, so the two must change together. The
 * class declares no implements clause of its own; the @Override annotations on describeContents
 * and writeToParcel show that a supertype declares those methods.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldelin.template.entities.BaseEntity;

public class SaldoPremiumEntity extends BaseEntity {
    private String name;
    /**
     * Prices and the discount are strings, so any arithmetic or comparison needs the caller to
     * parse them first.
     */
    private String price;
    private String salePrice;
    private String saleLimitDate;
    private String diskon;
    private String bonus;
    private int id;
    private int daysCount;
    private int views;
    /**
     * False after the no-arg constructor, and carried through the parcel as one byte.
     */
    private boolean isSelected;

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public int getDaysCount() {
        return daysCount;
    }

    public void setDaysCount(int daysCount) {
        this.daysCount = daysCount;
    }

    public String getDiskon() {
        return diskon;
    }

    public void setDiskon(String diskon) {
        this.diskon = diskon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSaleLimitDate() {
        return saleLimitDate;
    }

    public void setSaleLimitDate(String saleLimitDate) {
        this.saleLimitDate = saleLimitDate;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public SaldoPremiumEntity() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.price);
        dest.writeString(this.salePrice);
        dest.writeString(this.saleLimitDate);
        dest.writeString(this.diskon);
        dest.writeString(this.bonus);
        dest.writeInt(this.id);
        dest.writeInt(this.daysCount);
        dest.writeInt(this.views);
        // true is written as 1 and false as 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read strings, then ints, then the flag, in the writer's order. Reading id before the
     * strings would misread every later value.
     */
    protected SaldoPremiumEntity(Parcel in) {
        this.name = in.readString();
        this.price = in.readString();
        this.salePrice = in.readString();
        this.saleLimitDate = in.readString();
        this.diskon = in.readString();
        this.bonus = in.readString();
        this.id = in.readInt();
        this.daysCount = in.readInt();
        this.views = in.readInt();
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android looks this field up by the name CREATOR to rebuild instances through the protected
     * constructor.
     */
    public static final Parcelable.Creator<SaldoPremiumEntity> CREATOR = new Parcelable.Creator<SaldoPremiumEntity>() {
        @Override
        public SaldoPremiumEntity createFromParcel(Parcel source) {
            return new SaldoPremiumEntity(source);
        }

        @Override
        public SaldoPremiumEntity[] newArray(int size) {
            return new SaldoPremiumEntity[size];
        }
    };
}
