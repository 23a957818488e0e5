/*
 * Base for list adapters that recycle row views through a holder kept in each view's tag, and that
 * use an item's position as its id.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class AbsBaseAdapter<T> extends BaseAdapter {

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        AbsBaseAdapter.ViewHolder viewHolder;
        // A recycled convertView already carries its holder in its tag, so the holder is read back
        // rather than made again.
        if (convertView != null) {
            viewHolder = (AbsBaseAdapter.ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(null).inflate(0, null);
            viewHolder = new AbsBaseAdapter.ViewHolder();
            new SparseArray<>();
            viewHolder.view = convertView;
            // Storing the holder as the tag is what lets the branch above find it when this view
            // comes back as convertView.
            convertView.setTag(viewHolder);
        }
        throw null;
    }

    @Override
    public final int getCount() {
        throw null;
    }

    @Override
    public final Object getItem(int position) {
        throw null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    public class ViewHolder {
        public View view;
    }
}
