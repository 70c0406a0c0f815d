/*
 * Adds no fields, so it carries only what StatusResponse defines.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.template.network.responses.StatusResponse;

public class OwnerClaimResponse extends StatusResponse {
}
