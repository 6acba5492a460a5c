/*
 * Shows a list of Action_Response videos in a RecyclerView, with each row's title and a
 * Picasso-loaded thumbnail. Tapping a row opens Activity_Details for that video when CheckNetwork
 * reports a connection, and shows an alert otherwise. The adapter reads the list it was given on
 * every bind and click, so changes to that list appear only after the adapter is notified.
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
import renlaro.com.model.Action_Response;
import renlaro.com.power_renlaro.Activity_Details;
import renlaro.com.power_renlaro.R;
import renlaro.com.utils.AlertDialog;
import renlaro.com.utils.CheckNetwork;

public class Activity_Action_Adapter extends RecyclerView.Adapter<VideoViewHolder>
{
    ArrayList<Action_Response.Category.Video> videos;
    Context mcontext;


    public Activity_Action_Adapter(ArrayList<Action_Response.Category.Video> videos, Context mcontext) {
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
        // The video is looked up by the holder's adapter position, which matches the position
        // argument during a normal bind.
        Action_Response.Category.Video video=videos.get(videoViewHolder.getAdapterPosition());
        videoViewHolder.imageView.setImageResource(R.mipmap.ic_launcher);
        System.out.println("data in adapter::"+video.getV_title());
        videoViewHolder.name.setText(video.getV_title());
        // The placeholder shows until the thumbnail loads, and Picasso drops any earlier load
        // still pending for this recycled ImageView.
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
                    // The position is read again at click time rather than taken from the bind, so
                    // the id matches the row's current place even if items moved after binding.
                    int position = videoViewHolder.getAdapterPosition();
                    System.out.println("getting the video id::"+videos.get(position).getV_id());
                    // Activity_Details receives the video id under VALUEKEY, the screen tag
                    // "action" and the header "ACTION".
                    in.putExtra(Constants.VALUEKEY, videos.get(position).getV_id());
                    in.putExtra("Screen", "action");
                    in.putExtra(Constants.HEADERKEY, "ACTION");
                    mcontext.startActivity(in);
                }
                else
                {
                    // With no connection nothing is started and the dialog is shown instead.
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
