package com.weldelin.dabang.entities;

/**
 * The device as the device reply gives it.
 */
public class DeviceEntity {
}
