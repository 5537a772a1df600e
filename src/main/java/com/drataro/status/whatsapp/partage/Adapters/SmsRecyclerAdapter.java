package com.drataro.status.whatsapp.partage.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drataro.status.whatsapp.partage.R;
import com.drataro.status.whatsapp.partage.coreData.sms;

import java.util.ArrayList;

/**
 * One row per message, showing its text and category name. IS_Fav tells that the list holds
 * favourites.
 */
public class SmsRecyclerAdapter extends RecyclerView.Adapter<SmsRecyclerAdapter.ItemViewHolder> {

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
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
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

        public ItemViewHolder(View itemView) {
            super(itemView);
            sms_text = (TextView) itemView.findViewById(R.id.sms_text);
            sms_cat = (TextView) itemView.findViewById(R.id.sms_cat);
        }

        public String getItemName() {
            return sms_text.getText().toString();
        }
    }
}
