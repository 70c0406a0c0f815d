/*
 * Holds the option lists offered for filtering kost: three FacEntity lists (facs, timeFacs and
 * otherFacs) and a PriceEntity list in priceRange, each null until set. Beyond plain accessors,
 * the only logic is a toString that prints all four lists.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.FacEntity;
import com.weldelin.dabang.entities.PriceEntity;
import com.weldelin.template.network.responses.StatusResponse;

import java.util.List;

import unnamed.CommonUtils;

/**
 * JSON response for filter kost
 */
public class FilterKostResponse extends StatusResponse{

    private List<FacEntity> facs;
    private List<FacEntity> timeFacs;
    private List<FacEntity> otherFacs;
    private List<PriceEntity> priceRange;

    public List<FacEntity> getFacs() {
        return facs;
    }

    public void setFacs(List<FacEntity> facs) {
        this.facs = facs;
    }

    public List<FacEntity> getTimeFacs() {
        return timeFacs;
    }

    public void setTimeFacs(List<FacEntity> timeFacs) {
        this.timeFacs = timeFacs;
    }

    public List<PriceEntity> getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(List<PriceEntity> priceRange) {
        this.priceRange = priceRange;
    }

    public List<FacEntity> getOtherFacs() {
        return otherFacs;
    }

    public void setOtherFacs(List<FacEntity> otherFacs) {
        this.otherFacs = otherFacs;
    }

    @Override
    public String toString() {
        // facs, timeFacs and otherFacs go through StringBuilder.append(Object), printing either
        // null or the list's own toString. The builder, priceRange and the closing '}' are then
        // handed to CommonUtils.appendListAndChar, and its result is returned.
        final StringBuilder sb = new StringBuilder("FilterKostResponse{");
        sb.append("facs=").append(facs);
        sb.append(", timeFacs=").append(timeFacs);
        sb.append(", otherFacs=").append(otherFacs);
        sb.append(", priceRange=");
        return CommonUtils.appendListAndChar(sb, priceRange, '}');
    }
}
