/*
 * Shows search results in a RecyclerView as rows with a Picasso-loaded thumbnail and a title.
 * Clicks go to the shared static Activity_Search.myOnClickListener, which is attached to each row
 * when it is inflated. That listener has to be set before rows are created, and it must find the
 * row from the clicked view because no position is given to it.
 */
package renlaro.com.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import renlaro.com.metadata.Search_Metadata;
import renlaro.com.power_renlaro.Activity_Search;
import renlaro.com.power_renlaro.R;

public class Search_Data_Adapter extends RecyclerView.Adapter<Search_Data_Adapter.MyViewHolder>
{

    private ArrayList<Search_Metadata> mdata;
    private Activity mactivity;

    /**
     * The results list is kept as is and read on every bind and count, so changes to it show only
     * after the adapter is notified.
     */
    public Search_Data_Adapter(Activity mActivity, ArrayList<Search_Metadata> searchResults)
    {
        this.mactivity=mActivity;
        this.mdata=searchResults;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_data_adapter, parent, false);
        // The listener is attached once at creation rather than on each bind, because the same
        // listener serves every position.
        itemView.setOnClickListener(Activity_Search.myOnClickListener);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {

        ImageView imge = holder.movieImage;
        TextView text = holder.mtext;

        // The placeholder shows until the thumbnail loads, and a recycled ImageView's earlier load
        // is replaced.
        Picasso.get()
                .load(mdata.get(position).getV_videoThumb())
                .placeholder(R.drawable.default_img) // optional
                .into(imge);
        text.setText(mdata.get(position).getV_title());
    }

    @Override
    public int getItemCount() {
        return mdata.size();
    }



    public static class MyViewHolder extends RecyclerView.ViewHolder
    {

        private ImageView movieImage;

        private TextView mtext;


        public MyViewHolder(View view) {
            super(view);
            movieImage=(ImageView)view.findViewById(R.id.card_view_image);
            mtext=(TextView)view.findViewById(R.id.card_view_image_title);



        }

    }
}
