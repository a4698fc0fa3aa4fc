/*
 * Callback pair for drawing a group header onto a canvas, one for the suspension header and one
 * for an ordinary group header.
 */
package com.solrelio.ecsp.uibase.Interface;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

public interface OnDrawItemDecorationListener {

    void onDrawSuspensionGroupHeader(Canvas canvas, Paint textPaint, TextPaint paint, int[] pos, int groupPosition);

    void onDrawGroupHeader(Canvas canvas, Paint textPaint, TextPaint paint, int[] pos, int groupPosition);
}
