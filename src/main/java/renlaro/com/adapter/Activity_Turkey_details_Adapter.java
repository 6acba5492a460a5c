/*
 * Lists Taking_Tukey_Response videos in a RecyclerView, with each row's title and a thumbnail
 * loaded through Picasso. A tap opens Activity_Details for the tapped video when CheckNetwork
 * finds a connection, and shows an alert dialog otherwise. The list passed to the constructor is
 * kept as is and read on every bind and click, so the adapter must be notified when it changes.
 */
package renlaro.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import renlaro.com.constants.Constants;
import renlaro.com.model.Taking_Tukey_Response;
import renlaro.com.power_renlaro.Activity_Details;
import renlaro.com.power_renlaro.R;
import renlaro.com.utils.AlertDialog;
import renlaro.com.utils.CheckNetwork;

public class Activity_Turkey_details_Adapter extends RecyclerView.Adapter<VideoViewHolder>
{
    ArrayList<Taking_Tukey_Response.Category.Video> videos;
    Context mcontext;


    public Activity_Turkey_details_Adapter(ArrayList<Taking_Tukey_Response.Category.Video> videos, Context mcontext) {
        this.videos = videos;
        this.mcontext = mcontext;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_item_layout, parent, false);

        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder videoViewHolder, int position)
    {
        // During a normal bind the holder's adapter position equals the position argument, so this
        // picks the video for this row.
        Taking_Tukey_Response.Category.Video video=videos.get(videoViewHolder.getAdapterPosition());
        videoViewHolder.imageView.setImageResource(R.mipmap.ic_launcher);
        System.out.println("data in adapter::"+video.getV_title());
        videoViewHolder.name.setText(video.getV_title());
        // The placeholder covers the row until the thumbnail arrives, and loading into a recycled
        // ImageView cancels its earlier pending request.
        Picasso.get()
                .load(video.getV_videoThumb())
                .placeholder(R.drawable.default_img) // optional
                .into(videoViewHolder.imageView);
        videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckNetwork.checkConnection(mcontext))
                {
                    Intent in = new Intent(mcontext, Activity_Details.class);
                    // The position is taken again when the row is tapped, not from the bind, so
                    // the id follows the row's current place if the list shifted.
                    int position = videoViewHolder.getAdapterPosition();
                    System.out.println("getting the video id::"+videos.get(position).getV_id());
                    // Activity_Details gets the video id under VALUEKEY, the screen tag "action"
                    // and the header "TALKING TURKEY".
                    in.putExtra(Constants.VALUEKEY, videos.get(position).getV_id());
                    in.putExtra("Screen", "action");
                    in.putExtra(Constants.HEADERKEY, "TALKING TURKEY");
                    mcontext.startActivity(in);
                }
                else
                {
                    // With no connection no activity is started and only the dialog appears.
                    AlertDialog.ShowAlerDialog(mcontext);
                }


            }
        });

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
