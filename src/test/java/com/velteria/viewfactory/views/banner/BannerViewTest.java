package com.velteria.viewfactory.views.banner;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.previewlibrary.view.GPreviewActivity;
import com.solrelio.ecsp.uibase.contant.Constant;
import com.velteria.inspection.testing.Run;
import com.velteria.viewfactory.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tap on a banner picture opens the image preview at that picture,
 * with the file server's address put before the server's relative paths and full addresses kept.
 * A looping banner turns its pages only while it is in a window.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerViewTest {

    @Test
    public void tapOpensThePreviewOfAllPictures() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BannerView banner = new BannerView(activity, null);
        Method finish = View.class.getDeclaredMethod("onFinishInflate");
        finish.setAccessible(true);
        finish.invoke(banner); // as LayoutInflater does for a banner in a layout
        activity.setContentView(banner);
        banner.setImages(Arrays.asList("/files/f1-a.jpg", "http://cdn.example/b.jpg"));
        banner.preview(activity);

        ViewPager pager = banner.findViewById(R.id.viewpager);
        View page = (View) pager.getAdapter().instantiateItem(pager, 1);
        page.findViewById(R.id.img_view).performClick();

        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(GPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(Arrays.asList(Constant.GET_FILE_SERVER + "/files/f1-a.jpg", "http://cdn.example/b.jpg"),
                preview.getStringArrayListExtra(GPreviewActivity.EXTRA_URLS));
        assertEquals(1, preview.getIntExtra(GPreviewActivity.EXTRA_POSITION, -1));
    }

    @Test
    public void aLoopBannerStopsTurningOffTheWindowAndTurnsAgainOnIt() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BannerView banner = new BannerView(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.loopBanner, "true").build());
        Method finish = View.class.getDeclaredMethod("onFinishInflate");
        finish.setAccessible(true);
        finish.invoke(banner);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(banner);
        banner.setImages(Arrays.asList("/files/f1-a.jpg", "/files/f2-b.jpg"));
        ViewPager pager = banner.findViewById(R.id.loop_viewpager);

        root.removeView(banner);
        Thread.sleep(1500); // past the first turn, 1 s after the start
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());

        root.addView(banner);
        Run.until(() -> pager.getCurrentItem() == 1, 3_000);
    }
}
