/*
 * Declares an empty public class that has no fields or methods.
 */
package com.weldelin.dabang;

public class DataBindingInfo {
}
