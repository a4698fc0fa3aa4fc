// Stand-in for the photo picker library's picker screen (me.iwf.photopicker, not served by Maven Central).
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.previewlibrary.view.GPreviewActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import me.iwf.photopicker.entity.Photo;
import me.iwf.photopicker.utils.ImageCaptureManager;

/**
 * Lists the images (and videos) found in a folder - the one named by
 * {@link PhotoPicker#EXTRA_PHOTO_DIR}, else the app's external "Pictures" folder - newest first,
 * lets the user tick up to the asked count (a first "take photo" row opens the camera when asked
 * for), and returns the ticked files. Views are built in code.
 */
public class PhotoPickerActivity extends Activity {
    private static final int REQUEST_CAMERA = 1;
    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "webp", "bmp");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "mkv", "webm");

    private final List<Photo> photos = new ArrayList<>();
    private final List<Photo> selected = new ArrayList<>();
    private int maxCount;
    private boolean showCamera;
    private boolean previewEnabled;
    private ImageCaptureManager captureManager;
    private TextView title;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        maxCount = Math.max(1, intent.getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9));
        showCamera = intent.getBooleanExtra(PhotoPicker.EXTRA_SHOW_CAMERA, true);
        previewEnabled = intent.getBooleanExtra(PhotoPicker.EXTRA_PREVIEW_ENABLED, true);
        boolean showGif = intent.getBooleanExtra(PhotoPicker.EXTRA_SHOW_GIF, false);
        String dirPath = intent.getStringExtra(PhotoPicker.EXTRA_PHOTO_DIR);
        File dir = dirPath != null ? new File(dirPath) : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        loadPhotos(dir, showGif);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.DKGRAY);
        title = new TextView(this);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        int pad = dp(12);
        title.setPadding(pad, pad, pad, pad);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithSelection();
            }
        });
        bar.addView(done);
        root.addView(bar);

        ListView list = new ListView(this);
        adapter = new PhotoAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onRowClicked(position);
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateTitle();
    }

    private void loadPhotos(File dir, boolean showGif) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (File file : files) {
            if (!file.isFile() || file.length() == 0) {
                continue;
            }
            String name = file.getName();
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
            if (IMAGES.contains(ext) || (showGif && ext.equals("gif"))) {
                photos.add(new Photo(file.getAbsolutePath(), MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
            } else if (VIDEOS.contains(ext)) {
                photos.add(new Photo(file.getAbsolutePath(), MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
            }
        }
    }

    private void onRowClicked(int position) {
        if (showCamera && position == 0) {
            captureManager = new ImageCaptureManager(this);
            try {
                startActivityForResult(captureManager.dispatchTakePictureIntent(), REQUEST_CAMERA);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }
        Photo photo = photos.get(position - (showCamera ? 1 : 0));
        if (selected.contains(photo)) {
            selected.remove(photo);
        } else if (maxCount == 1) {
            selected.clear();
            selected.add(photo);
        } else if (selected.size() < maxCount) {
            selected.add(photo);
        }
        adapter.notifyDataSetChanged();
        updateTitle();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && captureManager != null) {
            File file = new File(captureManager.getCurrentPhotoPath());
            if (file.length() > 0) {
                Photo photo = new Photo(file.getAbsolutePath(), MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
                photos.add(0, photo);
                if (maxCount == 1) {
                    selected.clear();
                }
                if (selected.size() < maxCount) {
                    selected.add(photo);
                }
                adapter.notifyDataSetChanged();
                updateTitle();
            }
        }
    }

    private void finishWithSelection() {
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<Photo> items = new ArrayList<>(selected);
        for (Photo photo : selected) {
            paths.add(photo.getPath());
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, paths);
        data.putExtra(PhotoPicker.KEY_SELECTED_VIDEOS, items);
        setResult(RESULT_OK, data);
        finish();
    }

    private void updateTitle() {
        title.setText("选择图片 (" + selected.size() + "/" + maxCount + ")");
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return photos.size() + (showCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return showCamera && position == 0 ? null : photos.get(position - (showCamera ? 1 : 0));
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = new LinearLayout(PhotoPickerActivity.this);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(8), dp(4), dp(8), dp(4));
            ImageView thumb = new ImageView(PhotoPickerActivity.this);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(thumb, new LinearLayout.LayoutParams(dp(64), dp(64)));
            TextView name = new TextView(PhotoPickerActivity.this);
            name.setPadding(dp(12), 0, dp(12), 0);
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            final Photo photo = (Photo) getItem(position);
            if (photo == null) {
                thumb.setImageResource(android.R.drawable.ic_menu_camera);
                name.setText("拍照");
                return row;
            }
            name.setText(new File(photo.getPath()).getName());
            Glide.with(PhotoPickerActivity.this).load(new File(photo.getPath())).into(thumb);
            if (previewEnabled) {
                thumb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent preview = new Intent(PhotoPickerActivity.this, GPreviewActivity.class);
                        preview.putStringArrayListExtra(GPreviewActivity.EXTRA_URLS,
                                new ArrayList<>(Collections.singletonList(photo.getPath())));
                        startActivity(preview);
                    }
                });
            }
            CheckBox box = new CheckBox(PhotoPickerActivity.this);
            box.setChecked(selected.contains(photo));
            box.setClickable(false);
            box.setFocusable(false);
            row.addView(box);
            return row;
        }
    }
}
