/*
 * Response type that adds one flag, promo, which is false until set, to StatusResponse's fields.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.template.network.responses.StatusResponse;

public class OwnerPromotionResponse extends StatusResponse {
    private boolean promo;

    public boolean isPromo() {
        return promo;
    }

    public void setPromo(boolean promo) {
        this.promo = promo;
    }
}
