/*
 * Holds one price record (an int id, a table string and four string lists) and carries it between
 * Android components as a Parcelable. writeToParcel and the private Parcel constructor use the
 * same fixed field order, so any field added or moved must change in both at once. CREATOR and the
 * public two-argument constructor both rebuild instances through that private constructor.
 */
package com.weldelin.dabang.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PriceEntity implements Parcelable {

    private int id;
    private String table;
    private List<String> priceMin;
    private List<String> priceMax;
    private List<String> priceMinEvent;
    private List<String> priceMaxEvent;

    public PriceEntity() {
    }

    /**
     * The flags argument is ignored; reading is delegated entirely to the private Parcel
     * constructor.
     */
    public PriceEntity(Parcel in, int flags) {
        this(in);
    }

    public int getId() {
        return id;
    }

    public List<String> getPriceMax() {
        return priceMax;
    }

    public List<String> getPriceMaxEvent() {
        return priceMaxEvent;
    }

    public List<String> getPriceMin() {
        return priceMin;
    }

    public List<String> getPriceMinEvent() {
        return priceMinEvent;
    }

    public String getTable() {
        return table;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPriceMax(List<String> priceMax) {
        this.priceMax = priceMax;
    }

    public void setPriceMaxEvent(List<String> priceMaxEvent) {
        this.priceMaxEvent = priceMaxEvent;
    }

    public void setPriceMin(List<String> priceMin) {
        this.priceMin = priceMin;
    }

    public void setPriceMinEvent(List<String> priceMinEvent) {
        this.priceMinEvent = priceMinEvent;
    }

    public void setTable(String table) {
        this.table = table;
    }

    @Override
    public String toString() {
        // A list that was never set prints as "null" here, so a record that only has an id and
        // table still formats without error.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PriceEntity{");
        stringBuilder.append("id=").append(id);
        stringBuilder.append(", table='").append(table).append('\'');
        stringBuilder.append(", priceMin=").append(priceMin);
        stringBuilder.append(", priceMax=").append(priceMax);
        stringBuilder.append(", priceMinEvent=").append(priceMinEvent);
        stringBuilder.append(", priceMaxEvent=").append(priceMaxEvent);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object needing
     * marshalling flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, table, then priceMin, priceMax, priceMinEvent, priceMaxEvent; the reader
        // below depends on exactly this sequence.
        dest.writeInt(this.id);
        dest.writeString(this.table);
        dest.writeStringList(this.priceMin);
        dest.writeStringList(this.priceMax);
        dest.writeStringList(this.priceMinEvent);
        dest.writeStringList(this.priceMaxEvent);
    }

    private PriceEntity(Parcel in) {
        this.id = in.readInt();
        this.table = in.readString();
        // createStringArrayList gives back a fresh ArrayList, or null when a null list was
        // written, so each list keeps its null-or-present state across parcelling.
        this.priceMin = in.createStringArrayList();
        this.priceMax = in.createStringArrayList();
        this.priceMinEvent = in.createStringArrayList();
        this.priceMaxEvent = in.createStringArrayList();
    }

    /**
     * The framework looks up this static field to recreate instances from a Parcel.
     */
    public static final Creator<PriceEntity> CREATOR = new Creator<PriceEntity>() {
        @Override
        public PriceEntity createFromParcel(Parcel source) {
            return new PriceEntity(source);
        }

        @Override
        public PriceEntity[] newArray(int size) {
            // The array comes back filled with nulls; the framework fills in the entries.
            return new PriceEntity[size];
        }
    };
}
