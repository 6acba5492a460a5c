/*
 * Binds a list of SingleItemModel entries into video tiles and loads each thumbnail with Picasso,
 * showing a placeholder until it arrives. The connection is checked when a tile is tapped. With a
 * connection, the tap opens Activity_Details with the item's id in VALUEKEY, a fixed header and
 * "home" as the Screen extra. Without one, it shows the no-connection alert instead.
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
import renlaro.com.model.SingleItemModel;
import renlaro.com.power_renlaro.Activity_Details;
import renlaro.com.power_renlaro.R;
import renlaro.com.utils.AlertDialog;
import renlaro.com.utils.CheckNetwork;

/**
 * The horizontal list of one home section; a tap opens the video's details.
 */
public class SectionListDataAdapter extends RecyclerView.Adapter<VideoViewHolder> {

    private ArrayList<SingleItemModel> itemsList;
    private Context mContext;

    public SectionListDataAdapter(Context context, ArrayList<SingleItemModel> itemsList) {
        this.itemsList = itemsList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without attaching it to parent, because the RecyclerView adds it
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item_layout, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoViewHolder holder, int position) {
        final SingleItemModel item = itemsList.get(position);
        holder.name.setText(item.getName());
        Picasso.get()
                .load(item.getUrl())
                .placeholder(R.drawable.default_img)
                .into(holder.imageView);
        // A new listener is set on each bind, so it captures the item now at this position and not
        // one from an earlier use of the recycled holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckNetwork.checkConnection(mContext)) {
                    Intent in = new Intent(mContext, Activity_Details.class);
                    in.putExtra(Constants.VALUEKEY, item.getId());
                    in.putExtra("Screen", "home");
                    in.putExtra(Constants.HEADERKEY, "POWER RENLARO");
                    mContext.startActivity(in);
                } else {
                    AlertDialog.ShowAlerDialog(mContext);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which gives zero tiles instead of failing.
        return (null != itemsList ? itemsList.size() : 0);
    }
}
