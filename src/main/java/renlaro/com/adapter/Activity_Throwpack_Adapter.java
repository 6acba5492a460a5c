/*
 * Fills a list or grid widget from the static Throwback_parser.list. Each row shows a video's
 * title, its Picasso-loaded thumbnail and its count text. Tapping a row opens Activity_Details for
 * that video when CheckNetwork reports a connection, and shows an alert otherwise. The adapter
 * keeps no copy of the data, so rows and the count always follow what the parser last stored
 * there.
 */
package renlaro.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import renlaro.com.constants.Constants;
import renlaro.com.json.Throwback_parser;
import renlaro.com.power_renlaro.Activity_Details;
import renlaro.com.power_renlaro.R;
import renlaro.com.utils.AlertDialog;
import renlaro.com.utils.CheckNetwork;

public class Activity_Throwpack_Adapter extends BaseAdapter  {

    private Context mContext;

    public Activity_Throwpack_Adapter(Context context)
    {
        this.mContext=context;
    }
    @Override
    public int getCount()
    {

        // The count is read from the parser's list on each call, so that list must exist before
        // the widget asks for it.
        return Throwback_parser.list.size();
    }
    @Override
    public Object getItem(int arg0)
    {
        // The item and its id are simply the position. For example, row 4 returns 4 for both.
        return arg0;
    }
    @Override
    public long getItemId(int arg0)
    {

        return arg0;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view;
        // A recycled view is reused, otherwise a new row is inflated. Either way, the title,
        // image, count and listener below are set again, so a reused row shows its new position's
        // data.
        if (convertView == null) {

            convertView = new View(mContext);

            // With a null parent, the layout parameters of the layout's root are not applied to
            // the inflated row.
            view = inflater.inflate(R.layout.activity_throwpack_adapter, null);


        } else {
            view = convertView;
        }


        TextView throwpack_text = (TextView) view.findViewById(R.id.throwpack_text);
        throwpack_text.setText(Throwback_parser.list.get(position).getV_title());
        ImageView throwpack_image = (ImageView) view.findViewById(R.id.throwpack_image);

        Picasso.get()
                .load(Throwback_parser.list.get(position).getV_videoThumb())
                .placeholder(R.drawable.default_img) // optional
                .into(throwpack_image);
        // show the count on the button
        TextView throwpack_button = (TextView) view.findViewById(R.id.throwpack_button);
        throwpack_button.setText(Throwback_parser.list.get(position).getV_count());
        // Each call sets a new listener and replaces the one a recycled row had for its old
        // position. The listener captures the final position, so a click always refers to the
        // video this row now shows.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0)
            {
                if (CheckNetwork.checkConnection(mContext))
                {
                    // The id is read from the parser's list at click time, so it reflects that
                    // list as it is when the row is tapped.
                    String assetId= Throwback_parser.list.get(position).getV_id();
                    Intent in = new Intent(mContext, Activity_Details.class);
                    in.putExtra(Constants.VALUEKEY, assetId);
                    // Activity_Details receives the id under VALUEKEY, the screen tag "TV" and the
                    // header "THROWBACK".
                    in.putExtra("Screen", "TV");
                    in.putExtra(Constants.HEADERKEY, "THROWBACK");
                    mContext.startActivity(in);
                }
                else
                {
                    AlertDialog.ShowAlerDialog(mContext);
                }
            }
        });

        return view;
    }
}
