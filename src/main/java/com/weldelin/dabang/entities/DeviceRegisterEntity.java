package com.weldelin.dabang.entities;

/**
 * The device registration result.
 */
public class DeviceRegisterEntity {
}
