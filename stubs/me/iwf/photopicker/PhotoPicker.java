// Stand-in for the photo picker library's entry point (me.iwf.photopicker, not served by Maven Central).
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens {@link PhotoPickerActivity}. Its result carries the chosen paths under
 * {@link #KEY_SELECTED_PHOTOS} (ArrayList&lt;String&gt;) and the chosen items under
 * {@link #KEY_SELECTED_VIDEOS} (ArrayList&lt;Photo&gt;, serializable).
 */
public class PhotoPicker {
    public static final int REQUEST_CODE = 233;
    public static final int DEFAULT_REQUEST_CODE = REQUEST_CODE;

    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    public static final String KEY_SELECTED_VIDEOS = "SELECTED_VIDEOS";

    /** Optional folder to list; without it the app's external "Pictures" folder is listed. */
    public static final String EXTRA_PHOTO_DIR = "PHOTO_DIR";
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    public static final String EXTRA_SHOW_GIF = "SHOW_GIF";
    public static final String EXTRA_PREVIEW_ENABLED = "PREVIEW_ENABLED";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        private int photoCount = 9;
        private boolean showCamera = true;
        private boolean showGif;
        private boolean previewEnabled = true;

        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean showGif) {
            this.showGif = showGif;
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            this.previewEnabled = previewEnabled;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(intent(activity), requestCode);
        }

        /** The answer goes to the fragment's onActivityResult. */
        public void start(android.content.Context context, android.support.v4.app.Fragment fragment, int requestCode) {
            fragment.startActivityForResult(intent(context), requestCode);
        }

        private Intent intent(android.content.Context context) {
            Intent intent = new Intent(context, PhotoPickerActivity.class);
            intent.putExtra(EXTRA_MAX_COUNT, photoCount);
            intent.putExtra(EXTRA_SHOW_CAMERA, showCamera);
            intent.putExtra(EXTRA_SHOW_GIF, showGif);
            intent.putExtra(EXTRA_PREVIEW_ENABLED, previewEnabled);
            return intent;
        }
    }
}
