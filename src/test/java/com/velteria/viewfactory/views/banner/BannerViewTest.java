package com.velteria.viewfactory.views.banner;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.previewlibrary.view.GPreviewActivity;
import com.solrelio.ecsp.uibase.contant.Constant;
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
}
