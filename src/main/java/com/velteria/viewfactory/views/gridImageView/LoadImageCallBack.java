/*
 * Callback contract: load an image into an ImageView at a position, and handle its click.
 */
package com.velteria.viewfactory.views.gridImageView;

import android.widget.ImageView;

public interface LoadImageCallBack {

    void loadImage(ImageView imageView,int position);

    void onClickResponse(ImageView imageView,int position);
}
