package me.iwf.photopicker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The picker screens' shell: title and right text from the getters, the back button, and
 * content views added below the toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoBaseActivityTest {

    public static class PickerScreen extends PhotoBaseActivity {
        @Override
        protected int getRightTitle() {
            return com.solrelio.ecsp.uibase.R.string.str_ui_confirm;
        }

        @Override
        protected int getCenterTitle() {
            return com.solrelio.ecsp.uibase.R.string.str_ui_select_area;
        }

        @Override
        protected int getRightIcon() {
            return 0;
        }

        @Override
        protected int getToolBarBg() {
            return 0;
        }

        @Override
        public void onPanelSlide(View panel, float slideOffset) {
        }

        @Override
        public void onPanelOpened(View panel) {
        }

        @Override
        public void onPanelClosed(View panel) {
        }
    }

    @Test
    public void toolbarAndContent() {
        PickerScreen screen = Robolectric.buildActivity(PickerScreen.class).setup().get();
        assertEquals("请选择所在地区", ((TextView) screen.findViewById(R.id.textview_common_center)).getText().toString());
        TextView right = screen.findViewById(R.id.textview_common_right);
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("确定", right.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.imageview_right).getVisibility());

        screen.setContentView(com.solrelio.ecsp.uibase.R.layout.base_empty_layout);
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.layout_common)).getChildCount());
    }
}
