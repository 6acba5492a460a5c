/*
 * Inflates schedule rows for a RecyclerView. The holder finds the date, time and description
 * TextViews in each row. The row count follows the static Shedule_Parser.datalist, so that list
 * must be filled before the adapter is attached.
 */
package renlaro.com.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import renlaro.com.json.Shedule_Parser;
import renlaro.com.power_renlaro.R;

public class Activity_Shedule_Adapter extends RecyclerView.Adapter<Activity_Shedule_Adapter.MyViewHolder> {



    public Activity_Shedule_Adapter(Activity activity) {


    }

    @Override
    public Activity_Shedule_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_shedule_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(Activity_Shedule_Adapter.MyViewHolder holder, int position)
    {

        TextView date = holder.date_item;
        TextView time = holder.time_item;
        TextView dc = holder.discription;
    }

    @Override
    public int getItemCount() {
        // The parser's list is read on every call, so the count follows its current size. A null
        // list throws here.
        return Shedule_Parser.datalist.size();
    }


    /**
     * Holds the three TextViews of one row, looked up once when the row is inflated.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView date_item,time_item,discription;

        public MyViewHolder(View view) {
            super(view);
            date_item=(TextView)view.findViewById(R.id.date_item);
            time_item=(TextView)view.findViewById(R.id.timeitem);
            // This id comes from the OneSignal library's R class. findViewById returns null if the
            // inflated layout has no view with it.
            discription=(TextView)view.findViewById(com.onesignal.R.id.content);
        }
    }
}
