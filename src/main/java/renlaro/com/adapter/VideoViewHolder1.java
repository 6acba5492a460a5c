package renlaro.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import renlaro.com.power_renlaro.R;

/**
 * A video tile of video_item_layout: thumbnail and title.
 */
public class VideoViewHolder1 extends RecyclerView.ViewHolder {

    ImageView imageView;
    TextView name;

    public VideoViewHolder1(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.video_image);
        name = itemView.findViewById(R.id.video_name);
    }
}
