// Stand-in for the audio/video library's com.velteria.avlibrary.widget.SendView (keep-or-redo panel).
package com.velteria.avlibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The panel shown after a recording: "重录" (backLayout) on the left, "确定" (selectLayout) on
 * the right, and in the middle a play/pause image inside a progress ring (videoPlayBar), the
 * length (audioTime) and a wave (audioWaveView). Built in code; the callers set the listeners
 * and the play/pause image.
 */
public class SendView extends LinearLayout {

    public final RelativeLayout backLayout;
    public final RelativeLayout selectLayout;
    public final ImageView pausePlayImgView;
    public final TextView audioTime;
    public final AudioWaveView audioWaveView;
    public final VideoProgressBar videoPlayBar;

    public SendView(Context context) {
        this(context, null);
    }

    public SendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        backLayout = roundButton(context, "重录", 0xFF9E9E9E);
        selectLayout = roundButton(context, "确定", 0xFF4CAF50);

        LinearLayout middle = new LinearLayout(context);
        middle.setOrientation(VERTICAL);
        middle.setGravity(Gravity.CENTER_HORIZONTAL);
        FrameLayout ring = new FrameLayout(context);
        videoPlayBar = new VideoProgressBar(context);
        ring.addView(videoPlayBar, new FrameLayout.LayoutParams(dp(64), dp(64)));
        pausePlayImgView = new ImageView(context);
        pausePlayImgView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ring.addView(pausePlayImgView, new FrameLayout.LayoutParams(dp(40), dp(40), Gravity.CENTER));
        middle.addView(ring, new LayoutParams(dp(64), dp(64)));
        audioTime = new TextView(context);
        audioTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        audioTime.setGravity(Gravity.CENTER);
        middle.addView(audioTime, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        audioWaveView = new AudioWaveView(context);
        middle.addView(audioWaveView, new LayoutParams(dp(60), dp(20)));

        addView(backLayout, new LayoutParams(0, dp(56), 1));
        addView(middle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(selectLayout, new LayoutParams(0, dp(56), 1));
    }

    /** Shows the panel, moving the two buttons out from the middle. */
    public void startAnim() {
        setVisibility(VISIBLE);
        backLayout.setTranslationX(dp(40));
        selectLayout.setTranslationX(-dp(40));
        backLayout.animate().translationX(0).setDuration(200).start();
        selectLayout.animate().translationX(0).setDuration(200).start();
    }

    /** Stops the button movement, the wave and the ring. */
    public void stopAnim() {
        backLayout.animate().cancel();
        selectLayout.animate().cancel();
        backLayout.setTranslationX(0);
        selectLayout.setTranslationX(0);
        audioWaveView.stopView();
        videoPlayBar.stop();
    }

    private RelativeLayout roundButton(Context context, String text, int color) {
        RelativeLayout layout = new RelativeLayout(context);
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        label.setBackground(circle);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(dp(56), dp(56));
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(label, lp);
        return layout;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
