/*
 * Provides a list or grid widget with one row per entry in mThumbIds. Each new row is inflated
 * from activity_talking_turkey_adapter, and its image is set from the array.
 */
package renlaro.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import renlaro.com.power_renlaro.R;

public class Activity_Taking_Turkey_Adapter extends BaseAdapter {

    /**
     * Ten entries, all the same drawable. getView indexes this array by position, and its length
     * is getCount's result.
     */
    public  Integer[] mThumbIds = {
            R.drawable.ic_launcher, R.drawable.ic_launcher,
            R.drawable.ic_launcher, R.drawable.ic_launcher,
            R.drawable.ic_launcher, R.drawable.ic_launcher,
            R.drawable.ic_launcher, R.drawable.ic_launcher,
            R.drawable.ic_launcher, R.drawable.ic_launcher
    };
    private Context mContext;
    public Activity_Taking_Turkey_Adapter(Context context)
    {
        this.mContext=context;
    }



    @Override
    public int getCount() {
        return mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view;
        // A row is inflated only when no recycled view is offered. The image is set only on that
        // path, so a reused view keeps the image it got when first inflated. Every entry is the
        // same drawable, so each row shows the same image either way.
        if (convertView == null) {

            convertView = new View(mContext);

            // With a null parent, the layout parameters of the layout's root are not applied to
            // the inflated row.
            view = inflater.inflate(R.layout.activity_talking_turkey_adapter, null);



            // set the thumbnail for this position
            TextView taking_text = (TextView) view.findViewById(R.id.taking_turkey_text);
            ImageView taking_image = (ImageView) view.findViewById(R.id.taking_turkey_image);
            taking_image.setImageResource(mThumbIds[position]);

        } else {
            view = convertView;
        }

        // The inflated or reused row is what the widget shows at this position.
        return view;
    }
}
