/*
 * Renders the home screen as vertical rows of sections. Each row has a title and a horizontal
 * RecyclerView of that section's items, filled by SectionListDataAdapter. The More button opens
 * Activity_ViewALL with the section name and the first video id stored for that name in
 * Home_Category_Parser.map. That map must therefore hold a non-empty list under every section
 * header shown here.
 */
package renlaro.com.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import renlaro.com.DataParser.Home_Category_Parser;
import renlaro.com.constants.Constants;
import renlaro.com.model.SectionDataModel;
import renlaro.com.model.SingleItemModel;
import renlaro.com.power_renlaro.Activity_ViewALL;
import renlaro.com.power_renlaro.R;

public class HomeData_Adapter extends RecyclerView.Adapter<HomeData_Adapter.ItemRowHolder> {

    private ArrayList<SectionDataModel> dataList;
    private Context mContext;

    public HomeData_Adapter(Context context, ArrayList<SectionDataModel> dataList) {
        this.dataList = dataList;
        this.mContext = context;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        // Inflating with a null root means the row's root layout parameters are not applied.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item, null);
        return new ItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder itemRowHolder, final int i) {

        // The section name is final so the More listener below can send it and use it for the map
        // lookup.
        final String sectionName = dataList.get(i).getHeaderTitle();

        ArrayList<SingleItemModel> singleSectionItems = dataList.get(i).getAllItemsInSection();


        itemRowHolder.itemTitle.setText(sectionName);
        itemRowHolder.itrm_row.setText(sectionName);

        // A new inner adapter is created on every bind, so a recycled row shows the items of its
        // new section.
        SectionListDataAdapter itemListDataAdapter = new SectionListDataAdapter(mContext, singleSectionItems);

        itemRowHolder.recycler_view_list.setHasFixedSize(true);
        // The inner list scrolls horizontally, and nested scrolling is turned off so it takes no
        // part in the outer list's nested scrolling.
        itemRowHolder.recycler_view_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        itemRowHolder.recycler_view_list.setAdapter(itemListDataAdapter);
        itemRowHolder.recycler_view_list.setNestedScrollingEnabled(false);

        itemRowHolder.btnMore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext, Activity_ViewALL.class);
                // For example, section "Drama" mapped to videos [v1, v2] sends v1's id. A name
                // absent from the map throws a NullPointerException here, and an empty list throws
                // IndexOutOfBoundsException.
                i.putExtra(Constants.VALUEKEY, Home_Category_Parser.map.get(sectionName).get(0).getV_id());
                i.putExtra(Constants.HEADERKEY, sectionName);
                       mContext.startActivity(i);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null dataList gives zero rows instead of throwing.
        return (null != dataList ? dataList.size() : 0);
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter.
     */
    public class ItemRowHolder extends RecyclerView.ViewHolder
    {
        protected TextView itemTitle;

        protected RecyclerView recycler_view_list;

        protected Button btnMore;
        protected TextView itrm_row;

        public ItemRowHolder(View view) {
            super(view);

            itemTitle = (TextView) view.findViewById(R.id.itemTitle);
            recycler_view_list = (RecyclerView) view.findViewById(R.id.recycler_view_list);
            btnMore = (Button) view.findViewById(R.id.btnMore);
            itrm_row=(TextView)view.findViewById(R.id.itrm_row);



        }

    }



}
