/*
 * Lists messages in one of three modes chosen by the SmsListType argument: saved messages,
 * favourites, or a list passed in. setupRecyclerView opens a SQLiteAdapter, then either reads the
 * saved ids from SAVE_SMS and looks them up, or queries the favourites, or takes the SMS_Data
 * Parcelable list from the arguments. The list is shown in a vertical RecyclerView through
 * SmsRecyclerAdapter, with this fragment as its click listener. A click opens
 * fragment_massage_pager_item with that message's category and text. smsList is the same list the
 * adapter shows, so click positions index into it directly.
 */
package com.drataro.status.whatsapp.partage.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.drataro.status.whatsapp.partage.Adapters.SmsRecyclerAdapter;
import com.drataro.status.whatsapp.partage.DB.SQLiteAdapter;
import com.drataro.status.whatsapp.partage.MainActivity;
import com.drataro.status.whatsapp.partage.R;
import com.drataro.status.whatsapp.partage.coreData.sharedData;
import com.drataro.status.whatsapp.partage.coreData.sms;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

public class fragment_sms_list extends Fragment implements SmsRecyclerAdapter.OnItemClickListener {

    private long CategoryID;
    private String CategoryName;

    ProgressBar progressBar;
    RecyclerView rv;


    boolean IS_Spical = false;
    boolean IS_Fav = false;
    ArrayList<sms> smsList = new ArrayList<>();

    SQLiteAdapter datasource;
    String SmsListType;

    SharedPreferences save;
    SharedPreferences.Editor editor;

    ArrayList<Integer> spiIds = new ArrayList<>();

    Bundle bundle;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rv = (RecyclerView) inflater.inflate(R.layout.fragment_sms_list, container, false);


        bundle = getArguments();


        // The key must be present: a null type makes the equals calls below throw.
        SmsListType = bundle.getString(sharedData.SmsListType);


        if (SmsListType.equals(sharedData.Sms_Type_By_ID)) {

            // Read only for the by-id type; it defaults to 0 if the key is absent.
            CategoryID = bundle.getLong(sharedData.CategoryID, 0);

        }

        setupRecyclerView(rv);


        return rv;
    }


    private void setupRecyclerView(RecyclerView recyclerView) {

        // The constructor creates and opens the database, so datasource exists before
        // getSpicalMessage uses it.
        datasource = new SQLiteAdapter(getActivity().getApplicationContext());
        datasource.open();

        // Only the favourite branch sets IS_Fav, which the adapter receives. The last branch
        // covers every other type and uses the list the caller passed in.
        if (SmsListType.equals(sharedData.Sms_Type_special)) {


            smsList = getSpicalMessage();

        } else if (SmsListType.equals(sharedData.Sms_Type_fav)) {

            datasource.open();

            smsList = datasource.get_Fav_Msg();
            datasource.close();

            IS_Fav = true;

        } else {


            smsList = bundle.getParcelableArrayList("SMS_Data");

        }
        // Runs in every branch; in the favourite branch the adapter has already been closed once.
        datasource.close();


        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        SmsRecyclerAdapter smsRecyclerAdapter = new SmsRecyclerAdapter(getActivity(), smsList, IS_Fav);
        smsRecyclerAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(smsRecyclerAdapter);


    }


    /**
     * Depends on datasource, which setupRecyclerView assigns first. Clearing spiIds keeps repeated
     * calls from piling up old ids, and messages come back in the order the ids were saved.
     */
    public ArrayList<sms> getSpicalMessage() {


        save = getContext().getSharedPreferences("SAVE_SMS", Context.MODE_PRIVATE);
        editor = save.edit();

        Gson gson = new Gson();
        String SpiIDs = save.getString("SpiIDs", "");
        spiIds.clear();
        // Nothing saved yet parses to null
        Integer[] savedIds = gson.fromJson(SpiIDs, Integer[].class);
        if (savedIds != null) {
            spiIds.addAll(Arrays.asList(savedIds));
        }

        return datasource.get_Spi_Msg(spiIds);

    }

    /**
     * Shows a toast with the position and the item name, then opens the message with its category.
     */
    @Override
    public void onItemClick(SmsRecyclerAdapter.ItemViewHolder item, int position) {

        Toast.makeText(getActivity(), position + " : " + item.getItemName(), Toast.LENGTH_SHORT).show();

        Bundle args = new Bundle();
        // This position is the adapter's index into smsList, because the adapter was built from
        // this same list.
        args.putString("MSG_Cat", smsList.get(position).getSmsCategory());
        args.putString("MSG_Txt", smsList.get(position).getSmsTxt());
        ((MainActivity) getActivity()).showFragment(new fragment_massage_pager_item(), args);
    }
}
