// Stand-in for RangeSeekBar (com.jaygoo.widget): one thumb of a RangeSeekBar.
package com.jaygoo.widget

class SeekBar internal constructor() {
    /** The thumb's value, between the bar's min and max. */
    var progress: Float = 0f
        internal set
}
