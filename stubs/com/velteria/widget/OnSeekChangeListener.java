// Stand-in for the indicator seek bar library's com.velteria.widget.OnSeekChangeListener.
package com.velteria.widget;

/** Progress and touch callbacks of an {@link IndicatorSeekBar}. */
public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
