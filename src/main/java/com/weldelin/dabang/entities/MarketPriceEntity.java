/*
 * Carries two prices, regular and sale, each as a raw string and as a separate display string, and
 * passes them on as a Parcelable. Nothing here derives one form from the other, so callers must
 * set both. Writing and reading go field by field in the fixed order priceRegular,
 * priceRegularStr, priceSale, priceSaleStr.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class MarketPriceEntity implements Parcelable {

    public String getPriceRegular() {
        return priceRegular;
    }

    public void setPriceRegular(String priceRegular) {
        this.priceRegular = priceRegular;
    }

    public String getPriceRegularStr() {
        return priceRegularStr;
    }

    public void setPriceRegularStr(String priceRegularStr) {
        this.priceRegularStr = priceRegularStr;
    }

    public String getPriceSale() {
        return priceSale;
    }

    public void setPriceSale(String priceSale) {
        this.priceSale = priceSale;
    }

    public String getPriceSaleStr() {
        return priceSaleStr;
    }

    public void setPriceSaleStr(String priceSaleStr) {
        this.priceSaleStr = priceSaleStr;
    }

    /**
     * The prices are kept as strings, so this class does no arithmetic or rounding. A null field
     * is written and read back as null.
     */
    private String priceRegular;
    private String priceRegularStr;
    private String priceSale;
    private String priceSaleStr;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.priceRegular);
        dest.writeString(this.priceRegularStr);
        dest.writeString(this.priceSale);
        dest.writeString(this.priceSaleStr);
    }

    public MarketPriceEntity() {
    }

    /**
     * Must read in the same order writeToParcel writes. Since all four fields are strings, a
     * mismatch would not fail; it would silently swap values between fields.
     */
    protected MarketPriceEntity(Parcel in) {
        this.priceRegular = in.readString();
        this.priceRegularStr = in.readString();
        this.priceSale = in.readString();
        this.priceSaleStr = in.readString();
    }

    public static final Creator<MarketPriceEntity> CREATOR = new Creator<MarketPriceEntity>() {
        @Override
        public MarketPriceEntity createFromParcel(Parcel source) {
            return new MarketPriceEntity(source);
        }

        @Override
        public MarketPriceEntity[] newArray(int size) {
            return new MarketPriceEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
