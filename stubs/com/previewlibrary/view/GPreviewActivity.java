// Stand-in for the image previewer library's preview screen (com.previewlibrary, not served by Maven Central).
package com.previewlibrary.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.Impl.PreviewImageLoader;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.loader.IZoomMediaLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Full-screen pager over the images a {@link GPreviewBuilder} hands it, loaded through the
 * {@link ZoomMediaLoader}'s loader, with a dot or "n/m" indicator. Views are built in code.
 */
public class GPreviewActivity extends Activity {
    public static final String EXTRA_URLS = "imagePaths";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_SINGLE_FLING = "isSingleFling";
    public static final String EXTRA_SINGLE_SHOW = "isSingleShowType";

    private List<String> urls;
    private ViewPager pager;
    private TextView indicator;
    private GPreviewBuilder.IndicatorType type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> all = getIntent().getStringArrayListExtra(EXTRA_URLS);
        if (all == null) {
            all = new ArrayList<>();
        }
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        position = Math.max(0, Math.min(position, all.size() - 1));
        String typeName = getIntent().getStringExtra(EXTRA_TYPE);
        type = typeName == null ? GPreviewBuilder.IndicatorType.Dot : GPreviewBuilder.IndicatorType.valueOf(typeName);
        final boolean singleFling = getIntent().getBooleanExtra(EXTRA_SINGLE_FLING, false);
        if (getIntent().getBooleanExtra(EXTRA_SINGLE_SHOW, false) && !all.isEmpty()) {
            urls = Collections.singletonList(all.get(position));
            position = 0;
        } else {
            urls = all;
        }

        IZoomMediaLoader configured = ZoomMediaLoader.getInstance().getLoader();
        final IZoomMediaLoader loader = configured != null ? configured : new PreviewImageLoader();

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView image = new ImageView(GPreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setContentDescription(urls.get(index));
                if (singleFling) {
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                loader.displayImage(GPreviewActivity.this, urls.get(index), image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showIndicator(index);
            }
        });
        pager.setCurrentItem(position, false);
        showIndicator(position);
    }

    private void showIndicator(int index) {
        if (urls.size() <= 1) {
            indicator.setVisibility(View.GONE);
            return;
        }
        indicator.setVisibility(View.VISIBLE);
        if (type == GPreviewBuilder.IndicatorType.Number) {
            indicator.setText((index + 1) + "/" + urls.size());
        } else {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < urls.size(); i++) {
                dots.append(i == index ? '\u25CF' : '\u25CB');
            }
            indicator.setText(dots);
        }
    }
}
