package com.velteria.viewfactory.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.previewlibrary.util.PreviewHelper;
import com.velteria.viewfactory.vo.ImageInfoV3;

import java.util.ArrayList;
import java.util.List;

/** Opens the full-screen preview of a list of pictures, starting at position, from a thumbnail view. */
public class ImagePreviewController {

    public static void preview(View view, int position, ArrayList<String> urls) {
        Activity activity = activityOf(view.getContext());
        if (activity == null || urls == null || urls.isEmpty()) {
            return;
        }
        List<ImageInfoV3> images = new ArrayList<>();
        for (String url : urls) {
            images.add(new ImageInfoV3(url));
        }
        PreviewHelper.from(activity).setView(view).currentIndex(position).setData(images).navigation();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
