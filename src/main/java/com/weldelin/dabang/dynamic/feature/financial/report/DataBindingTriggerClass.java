/*
 * Empty class whose only role is carrying the BindingBuildInfo annotation.
 */
package com.weldelin.dabang.dynamic.feature.financial.report;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
