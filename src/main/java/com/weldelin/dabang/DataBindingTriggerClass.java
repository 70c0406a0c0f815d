/*
 * Marker type that carries the BindingBuildInfo annotation and has no members.
 */
package com.weldelin.dabang;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
