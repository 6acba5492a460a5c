/*
 * Feeds a grid from the static list ViewAll_Parser.Vlist rather than from a list of its own. The
 * count, the items and the cells therefore reflect whatever the parser last stored there. Each
 * cell reuses the recycled view when one is given and fills it with the asset's title and its
 * thumbnail through Picasso.
 */
package renlaro.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import renlaro.com.json.ViewAll_Parser;
import renlaro.com.power_renlaro.R;

/**
 * The View All grid: thumbnail and title of each asset the parser holds; taps are the grid's.
 */
public class ViewAll_Adapter extends BaseAdapter {

    private Context mContext;

    public ViewAll_Adapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return ViewAll_Parser.Vlist.size();
    }

    @Override
    public Object getItem(int position) {
        return ViewAll_Parser.Vlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays with the same asset only while Vlist
        // keeps its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Inflating only when no view is handed back lets the grid reuse cells as they scroll off.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.video_item_layout, parent, false);
        }
        TextView title = (TextView) view.findViewById(R.id.video_name);
        title.setText(ViewAll_Parser.Vlist.get(position).getV_title());
        ImageView image = (ImageView) view.findViewById(R.id.video_image);
        Picasso.get()
                .load(ViewAll_Parser.Vlist.get(position).getV_videoThumb())
                .placeholder(R.drawable.default_img)
                .into(image);
        return view;
    }
}
