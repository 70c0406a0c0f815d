package com.weldelin.dabang.dynamic.feature.mamihelp;

import androidx.databinding.BindingBuildInfo;

/**
 * Empty class that serves as a trigger for data binding annotation processor.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
