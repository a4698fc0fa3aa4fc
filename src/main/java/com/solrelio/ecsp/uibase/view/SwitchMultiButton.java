package com.solrelio.ecsp.uibase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.R;

/**
 * A row of mutually exclusive buttons (texts from attribute switchTabs or setText). A tap on an
 * unselected button tells the OnSwitchListener (position, text) and then selects it; clearSelection
 * leaves none selected.
 */
public class SwitchMultiButton extends LinearLayout {

    public interface OnSwitchListener {
        void onSwitch(int position, String tabText);
    }

    private static final int SELECTED_COLOR = 0xFF2D7CF6;
    private static final int NORMAL_COLOR = 0xFF999999;

    private String[] tabTexts = new String[0];
    private int selectedTab = -1;
    private OnSwitchListener onSwitchListener;

    public SwitchMultiButton(Context context) {
        this(context, null);
    }

    public SwitchMultiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchMultiButton);
            CharSequence[] texts = a.getTextArray(R.styleable.SwitchMultiButton_switchTabs);
            a.recycle();
            if (texts != null) {
                String[] tabs = new String[texts.length];
                for (int i = 0; i < texts.length; i++) {
                    tabs[i] = texts[i].toString();
                }
                setText(tabs);
            }
        }
    }

    public SwitchMultiButton setText(String... texts) {
        tabTexts = texts;
        removeAllViews();
        for (int i = 0; i < texts.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(texts[i]);
            tab.setGravity(Gravity.CENTER);
            int pad = (int) (6 * getResources().getDisplayMetrics().density);
            tab.setPadding(pad * 2, pad, pad * 2, pad);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position != selectedTab) {
                        if (onSwitchListener != null) {
                            onSwitchListener.onSwitch(position, tabTexts[position]);
                        }
                        setSelectedTab(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        refresh();
        return this;
    }

    public SwitchMultiButton setOnSwitchListener(OnSwitchListener listener) {
        this.onSwitchListener = listener;
        return this;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public SwitchMultiButton setSelectedTab(int position) {
        selectedTab = position;
        refresh();
        return this;
    }

    public void clearSelection() {
        setSelectedTab(-1);
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == selectedTab;
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(8);
            background.setStroke(2, selected ? SELECTED_COLOR : NORMAL_COLOR);
            background.setColor(selected ? SELECTED_COLOR : 0xFFFFFFFF);
            tab.setBackground(background);
            tab.setTextColor(selected ? 0xFFFFFFFF : NORMAL_COLOR);
        }
    }
}
