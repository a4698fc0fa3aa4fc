package com.soltebex.ecsp.base.ui;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.soltebex.ecsp.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The status page of the base fragment: loading first, then an error page whose tap
 * reloads, then the content; a status outside LOADING..DISPLAY is ignored.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    public static class Page extends BaseFragment {
        int reloads;

        @Override
        public View setRootView() {
            TextView content = new TextView(getActivity());
            content.setText("内容");
            return content;
        }

        @Override
        public void onReload() {
            reloads++;
        }

        void show(int status, String message, String detail) {
            setStatus(status, 0, message, detail);
        }
    }

    @Test
    public void statusPagesFollowTheStatus() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Page page = new Page();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View load = page.mMainView.findViewById(R.id.layout_status_load);
        View status = page.mMainView.findViewById(R.id.layout_status_view);
        View content = page.mMainView.findViewById(R.id.layout_content);
        assertEquals(View.VISIBLE, load.getVisibility());
        assertEquals(View.GONE, content.getVisibility());

        page.show(BaseFragment.ERROR, null, "请检查网络");
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals(View.GONE, load.getVisibility());
        assertEquals("网络错误,请确认当前网络环境", ((TextView) page.mMainView.findViewById(R.id.textview_status_title)).getText().toString());
        assertEquals("请检查网络", ((TextView) page.mMainView.findViewById(R.id.textview_status_content)).getText().toString());
        status.performClick();
        assertEquals(1, page.reloads);

        page.show(7, "无效", null);
        assertEquals(View.VISIBLE, status.getVisibility());

        page.show(BaseFragment.DISPLAY, null, null);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, status.getVisibility());
        assertEquals("内容", ((TextView) page.mRootView).getText().toString());
    }
}
