/*
 * Feeds a list of FloorPreviewVo to an AdapterView, showing each entry's preview value with the 层
 * suffix.
 */
package com.velteria.installlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velteria.installlibrary.R;
import com.velteria.installlibrary.vo.FloorPreviewVo;

import java.util.LinkedList;
import java.util.List;

public class FloorPreviewAdapter extends BaseAdapter {


    private Context context;
    private LayoutInflater mInflater;
    private List<FloorPreviewVo> mData = new LinkedList<>();

    public FloorPreviewAdapter(Context context, LayoutInflater inflater, List<FloorPreviewVo> data) {
        this.context = context;
        mInflater = inflater;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the FloorPreviewVo stored there.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call without a parent; convertView is not reused.
        View view = mInflater.inflate(R.layout.item_floor_preview, null);
        // Only a non-negative position reads mData; for a preview value of 3, the row shows "3层".
        if (position > -1) {
            TextView textView = view.findViewById(R.id.tv_preview);
            FloorPreviewVo previewVo = mData.get(position);
            textView.setText(previewVo.getPreview() + "层");

        }

        return view;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
