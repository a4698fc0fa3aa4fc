package com.solrelio.ecsp.uibase.dialog;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrelio.ecsp.uibase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The titled dialog shows its title, content and the buttons that have text; a button
 * click reaches its listener; an empty title hides the title bar.
 */
@RunWith(RobolectricTestRunner.class)
public class TipBaseDialogTest {

    @Test
    public void showsTitleContentAndTheButtonsWithText() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TipBaseDialog dialog = new TipBaseDialog(activity);
        final boolean[] confirmed = {false};
        dialog.setTitle("删除巡检点");
        TextView message = new TextView(activity);
        message.setText("确定删除？");
        dialog.setContentView(message);
        dialog.setPositiveButton("确定", v -> confirmed[0] = true);
        dialog.setNegativeButton(null, null);
        dialog.show();

        assertTrue(dialog.isShowing());
        assertEquals("删除巡检点", ((TextView) dialog.findViewById(R.id.title_name)).getText().toString());
        Button positive = dialog.findViewById(R.id.positive_btn);
        assertEquals("确定", positive.getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.negative_btn).getVisibility());
        positive.performClick();
        assertTrue(confirmed[0]);

        dialog.setTitle("");
        assertEquals(View.GONE, dialog.findViewById(R.id.title_layout).getVisibility());
    }
}
