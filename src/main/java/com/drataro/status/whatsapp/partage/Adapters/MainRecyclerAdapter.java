/*
 * Shows category objects as tiles: onCreateViewHolder inflates category_item, onBindViewHolder
 * fills name and count from the list at that position, and a tap loads that category's messages
 * and hands them to MainActivity as arguments of a new fragment_sms_list. The adapter keeps the
 * caller's list itself, so binding and getItemCount both follow its current contents and size.
 */
package com.drataro.status.whatsapp.partage.Adapters;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drataro.status.whatsapp.partage.DB.SQLiteAdapter;
import com.drataro.status.whatsapp.partage.MainActivity;
import com.drataro.status.whatsapp.partage.R;
import com.drataro.status.whatsapp.partage.coreData.sharedData;
import com.drataro.status.whatsapp.partage.coreData.category;
import com.drataro.status.whatsapp.partage.fragments.fragment_sms_list;

import java.util.ArrayList;

/**
 * One tile per category, showing its name and its message count. Tapping a tile lists that
 * category's messages.
 */
public class MainRecyclerAdapter extends RecyclerView.Adapter<MainRecyclerAdapter.ItemViewHolder> {

    /**
     * Must be the MainActivity, since the tap handler casts it to call showFragment.
     */
    Context context;
    ArrayList<category> data;

    public MainRecyclerAdapter(Context context, ArrayList<category> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        category item = data.get(position);
        holder.cat_name.setText(item.getCategoryName());
        // String.valueOf is needed because setText with an int would be taken as a resource ID.
        holder.cat_count.setText(String.valueOf(item.getSmsCount()));
        holder.itemView.setOnClickListener(v -> {
            // A fresh SQLiteAdapter is opened on each tap and closed once the messages are read,
            // before the fragment is shown.
            SQLiteAdapter datasource = new SQLiteAdapter(context);
            Bundle bundle = new Bundle();
            // Marks the list as Sms_Type_By_ID; MainActivity's menu uses other types for the
            // favourite and saved lists.
            bundle.putString(sharedData.SmsListType, sharedData.Sms_Type_By_ID);
            bundle.putLong(sharedData.CategoryID, item.getCategoryID());
            bundle.putParcelableArrayList("SMS_Data", datasource.getCat_Msg(item.getCategoryID()));
            datasource.close();
            ((MainActivity) context).showFragment(new fragment_sms_list(), bundle);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView cat_name;
        TextView cat_count;

        public ItemViewHolder(View itemView) {
            super(itemView);
            cat_name = itemView.findViewById(R.id.cat_name);
            cat_count = itemView.findViewById(R.id.cat_count);
        }
    }
}
