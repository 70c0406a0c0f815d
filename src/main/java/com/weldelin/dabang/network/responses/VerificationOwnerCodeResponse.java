/*
 * Typed response that carries only the fields inherited from StatusResponse.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.template.network.responses.StatusResponse;

public class VerificationOwnerCodeResponse extends StatusResponse {
}
