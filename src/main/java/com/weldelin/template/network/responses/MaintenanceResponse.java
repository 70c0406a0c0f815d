/*
 * Marker StatusResponse subtype with no fields of its own.
 */
package com.weldelin.template.network.responses;

public class MaintenanceResponse extends StatusResponse {

}
