/*
 * Binds sms objects into rows and handles three taps per row: the favourite checkbox writes its
 * new state through SQLiteAdapter and onto the item, the Save button stores the message through
 * Save_Spi_Msg, and a tap elsewhere on the row goes to the optional OnItemClickListener. When
 * IS_Fav is set, unchecking a favourite also drops it from the shared list and animates its row
 * away.
 */
package com.drataro.status.whatsapp.partage.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.drataro.status.whatsapp.partage.DB.SQLiteAdapter;
import com.drataro.status.whatsapp.partage.R;
import com.drataro.status.whatsapp.partage.coreData.sms;

import java.util.ArrayList;

/**
 * One row per message, showing its text and category name, with a favourite control and a Save
 * button. IS_Fav tells that the list holds favourites, so unmarking one takes it off the list.
 */
public class SmsRecyclerAdapter extends RecyclerView.Adapter<SmsRecyclerAdapter.ItemViewHolder> {

    /**
     * Gets the holder too, so the receiver can read the row's text through getItemName.
     */
    public interface OnItemClickListener {
        void onItemClick(ItemViewHolder item, int position);
    }

    Context context;
    ArrayList<sms> smsList;
    boolean IS_Fav;
    OnItemClickListener onItemClickListener;

    public SmsRecyclerAdapter(Context context, ArrayList<sms> smsList, boolean IS_Fav) {
        this.context = context;
        this.smsList = smsList;
        this.IS_Fav = IS_Fav;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.sms_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        sms item = smsList.get(position);
        holder.sms_text.setText(item.getSmsTxt());
        holder.sms_cat.setText(item.getSmsCategory());
        // isFav is an int, 1 meaning favourite; the checkbox is set on every bind because a
        // recycled holder keeps the previous row's state.
        holder.sms_fav.setChecked(item.isFav() == 1);
        holder.sms_fav.setOnClickListener(v -> {
            // The checkbox has already toggled when this listener runs, so isChecked is the new
            // state.
            int value = holder.sms_fav.isChecked() ? 1 : 0;
            SQLiteAdapter datasource = new SQLiteAdapter(context);
            datasource.Update_Fav_Msg(item.getSmsID(), value);
            datasource.close();
            // The item is updated as well, so a later rebind of this row shows the new state
            // without a reload.
            item.setisFav(value);
            if (IS_Fav && value == 0) {
                // The list changes first; getAdapterPosition still gives the row's old place, e.g.
                // 0 for the first row, because the adapter has not yet been told of the removal.
                smsList.remove(item);
                notifyItemRemoved(holder.getAdapterPosition());
            }
        });
        holder.sms_save.setOnClickListener(v -> {
            SQLiteAdapter datasource = new SQLiteAdapter(context);
            datasource.Save_Spi_Msg(item.getSmsID());
            datasource.close();
        });
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // getAdapterPosition rather than the bound position, so rows shifted by a removal
                // report where they are now.
                onItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return smsList.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView sms_text;
        TextView sms_cat;
        CheckBox sms_fav;
        Button sms_save;

        public ItemViewHolder(View itemView) {
            super(itemView);
            sms_text = itemView.findViewById(R.id.sms_text);
            sms_cat = itemView.findViewById(R.id.sms_cat);
            sms_fav = itemView.findViewById(R.id.sms_fav);
            sms_save = itemView.findViewById(R.id.sms_save);
        }

        public String getItemName() {
            return sms_text.getText().toString();
        }
    }
}
