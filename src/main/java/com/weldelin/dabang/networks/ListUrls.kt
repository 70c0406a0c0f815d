/*
 * Holds relative endpoint paths; OWNER_CTA_SINGGAHSINI_POPUP extends OWNER_CTA_SINGGAHSINI_ID by
 * string template.
 */
package com.weldelin.dabang.networks

object ListUrls {

    const val OWNER_CTA_SINGGAHSINI_ID = "owner/cta-singgahsini-id"
    const val OWNER_CTA_SINGGAHSINI_POPUP = "$OWNER_CTA_SINGGAHSINI_ID/listing-creation/pop-up"

}
