// Stand-in for the indicator seek bar library's com.velteria.widget.SeekParams.
package com.velteria.widget;

/** The progress reported by {@link OnSeekChangeListener#onSeeking(SeekParams)}. */
public class SeekParams {
    public int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
