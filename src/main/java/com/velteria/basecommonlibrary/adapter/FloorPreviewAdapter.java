/*
 * Feeds a list of floor preview values into an AdapterView, producing one text row per entry that
 * shows the value followed by 层. The list is held by reference and read each time getCount or
 * getView runs.
 */
package com.velteria.basecommonlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velteria.basecommonlibrary.R;
import com.velteria.basecommonlibrary.vo.FloorPreviewVo;

import java.util.LinkedList;
import java.util.List;

public class FloorPreviewAdapter extends BaseAdapter {


    /**
     * The LinkedList default is replaced by the constructor's argument, so rows come from the
     * caller's own list. A null argument makes getCount throw NullPointerException.
     */
    private List<FloorPreviewVo> mData = new LinkedList<FloorPreviewVo>();//楼层预览数据集合
    private LayoutInflater mInflater;//布局装载器对象
    private Context context;

    public FloorPreviewAdapter(Context context, LayoutInflater mInflater, List<FloorPreviewVo> mData) {
        super();
        this.context = context;
        this.mInflater = mInflater;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {

        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        View layout = mInflater.inflate(R.layout.item_floor_preview, null);

        if(position>-1) {
            FloorPreviewVo vo = mData.get(position);
            TextView title = layout.findViewById(R.id.tv_preview);
            // For a preview value of 5, the row reads 5层.
            title.setText(vo.getPreview()+"层");
        }
        return layout;
    }
}
