/*
 * A ViewPager adapter over a list of image paths. Each page inflates item_banner_layout and loads
 * its image with Glide, using ic_page_default as placeholder and error image. A path equal
 * (ignoring case) to "ic_page_default" is a marker for the built-in default page, which gets no
 * click handler. Other paths get a server prefix unless they start with "http", and tapping their
 * page opens PreviewHelper on the whole list. The preview opens only after setContext has supplied
 * an activity and a view. getItemPosition returns POSITION_NONE, so setData rebuilds every page.
 */
package com.velteria.viewfactory.views.banner;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.util.PreviewHelper;
import com.velteria.viewfactory.R;
import com.velteria.viewfactory.vo.ImageInfoV3;

import java.util.LinkedList;
import java.util.List;

public class BannerPageAdapter extends PagerAdapter {
    /**
     * The constructor and setData copy the paths into this list, so later changes to the caller's
     * list are not seen until setData is called again.
     */
    private List<String> mList = new LinkedList<>();
    /**
     * Cleared and refilled from mList on each preview.
     */
    private List<IThumbViewInfo> mDataList = new LinkedList<>();
    private Activity activity;
    /**
     * The view that is passed to PreviewHelper.setView when a preview opens.
     */
    private View view;
    public BannerPageAdapter(List<String> imgs) {
        mList.clear();
        mList.addAll(imgs);
    }

    public void setContext(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and re-create every page on notifyDataSetChanged,
        // so replaced paths show at once.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The page object is the inflated view itself, as returned from instantiateItem.
        return view == o;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_banner_layout, container, false);
        ImageView imgView = view.findViewById(R.id.img_view);

        String path = mList.get(position);
        if (path.equalsIgnoreCase("ic_page_default")) {
            int resId = 0;
            try {
                // The resource id is looked up by reflection on the generated R.mipmap class. If
                // the lookup fails, the exception is only printed and the page is added with no
                // image loaded.
                resId = R.mipmap.class.getDeclaredField("ic_page_default").getInt(R.mipmap.class);
                Glide.with(imgView.getContext())
                        .load(resId)
                        .placeholder(R.mipmap.ic_page_default)
                        .error(R.mipmap.ic_page_default)
                        .into(imgView);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        } else {
            Glide.with(imgView.getContext())
                    .load(showBefor(path))
                    .placeholder(R.mipmap.ic_page_default)
                    .error(R.mipmap.ic_page_default)
                    .into(imgView);
            // The listener captures the position when the page is made. Pages are rebuilt on every
            // data change, so the position stays in step with mList.
            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    preview(position);
                }
            });
        }

        container.addView(view);
        return view;
    }

    public void setData(List<String> images) {
        mList.clear();
        mList.addAll(images);
        notifyDataSetChanged();
    }

    /**
     * The preview list holds all paths in mList order, so position picks the tapped image. If
     * setContext was never called, nothing opens.
     */
    private void preview(int position) {
        mDataList.clear();
        for (String path : mList) {
            ImageInfoV3 imageInfo = new ImageInfoV3(showBefor(path));
            mDataList.add(imageInfo);
        }

        if (activity != null && view != null) {
            PreviewHelper.from(activity)
                    .currentIndex(position)
                    .setView(view)
                    .setData(mDataList)
                    .navigation();
        }
    }

    private String showBefor(String url) {
        // A path such as "/img/a.png" becomes Constant.GET_FILE_SERVER + "/img/a.png". A path
        // starting with "http" is returned unchanged.
        if (!url.startsWith("http") || url.startsWith("/i")) {
            return Constant.GET_FILE_SERVER + url;
        } else {
            return url;
        }
    }
}
