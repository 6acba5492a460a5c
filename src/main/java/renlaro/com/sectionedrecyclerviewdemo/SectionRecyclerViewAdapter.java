/*
 * Draws each SectionModel as a row that holds a time and date header above a nested RecyclerView
 * of its show names. The layout type given at construction applies to every section's nested list:
 * a horizontal list, a three-column grid, or a vertical list for any other value, null included.
 * Each bind gives the nested list a new layout manager and a new ItemRecyclerViewAdapter over that
 * section's shows. A recycled row therefore never keeps the previous section's items.
 */
package renlaro.com.sectionedrecyclerviewdemo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import renlaro.com.power_renlaro.R;

/**
 * The schedule: a header (time and date) per section with its shows beneath, laid out as the
 * given type says; no type gives the plain vertical list.
 */
public class SectionRecyclerViewAdapter extends RecyclerView.Adapter<SectionRecyclerViewAdapter.SectionViewHolder> {

    private Context context;
    private RecyclerViewType recyclerViewType;
    private ArrayList<SectionModel> sectionModelArrayList;

    public SectionRecyclerViewAdapter(Context context, RecyclerViewType recyclerViewType, ArrayList<SectionModel> sectionModelArrayList) {
        this.context = context;
        this.recyclerViewType = recyclerViewType;
        this.sectionModelArrayList = sectionModelArrayList;
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_custom_row_layout, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        SectionModel sectionModel = sectionModelArrayList.get(position);
        holder.sectionTime.setText(sectionModel.getTime());
        holder.sectionDate.setText(sectionModel.getDate());
        // A fixed size tells the nested list that its own bounds don't depend on its content.
        holder.itemRecyclerView.setHasFixedSize(true);
        // The inner list stops taking part in nested scrolling with the outer list.
        holder.itemRecyclerView.setNestedScrollingEnabled(false);
        if (recyclerViewType == RecyclerViewType.LINEAR_HORIZONTAL) {
            holder.itemRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        } else if (recyclerViewType == RecyclerViewType.GRID) {
            // With three columns, a section with 7 shows fills rows of 3, 3 and 1.
            holder.itemRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        } else {
            // Any other type, including null, falls back to a vertical list.
            holder.itemRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        holder.itemRecyclerView.setAdapter(new ItemRecyclerViewAdapter(sectionModel.getShows()));
    }

    @Override
    public int getItemCount() {
        return sectionModelArrayList.size();
    }

    /**
     * Looks up the header texts and the nested list once per row view.
     */
    static class SectionViewHolder extends RecyclerView.ViewHolder {
        private TextView sectionTime, sectionDate;
        private RecyclerView itemRecyclerView;

        SectionViewHolder(View itemView) {
            super(itemView);
            sectionTime = itemView.findViewById(R.id.section_time);
            sectionDate = itemView.findViewById(R.id.section_date);
            itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
        }
    }

    /** The shows of one section. */
    static class ItemRecyclerViewAdapter extends RecyclerView.Adapter<ItemRecyclerViewAdapter.ItemViewHolder> {

        private ArrayList<String> shows;

        ItemRecyclerViewAdapter(ArrayList<String> shows) {
            this.shows = shows;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_row_layout, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // Each show name is set as the label text as it stands.
            holder.itemLabel.setText(shows.get(position));
        }

        @Override
        public int getItemCount() {
            // The count comes from the given list, so an empty section shows its header with
            // nothing beneath.
            return shows.size();
        }

        static class ItemViewHolder extends RecyclerView.ViewHolder {
            private TextView itemLabel;

            ItemViewHolder(View itemView) {
                super(itemView);
                itemLabel = itemView.findViewById(R.id.item_label);
            }
        }
    }
}
