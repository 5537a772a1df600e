/*
 * Shows a grid of categories handed in through the fragment's arguments under the key Cat_Data.
 * onCreateView inflates a layout whose root view is a RecyclerView, reads the list, and then
 * setupRecyclerView sets a two-column grid in portrait or a three-column grid otherwise, with
 * MainRecyclerAdapter filling it. The arguments must be set before the view is created.
 */
package com.drataro.status.whatsapp.partage.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drataro.status.whatsapp.partage.Adapters.MainRecyclerAdapter;
import com.drataro.status.whatsapp.partage.R;
import com.drataro.status.whatsapp.partage.coreData.category;

import java.util.ArrayList;

public class fragment_category_list extends Fragment {

    ArrayList<category> data;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final RecyclerView rv = (RecyclerView) inflater.inflate(R.layout.fragment_category_list, container, false);

        // The fragment must be created with an arguments Bundle; if there is none, getArguments()
        // returns null and this line throws.
        data = getArguments().getParcelableArrayList("Cat_Data");


        setupRecyclerView(rv);

        return rv;
    }


    private void setupRecyclerView(RecyclerView recyclerView) {


        // Any orientation other than portrait, such as landscape, gets three columns.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));

        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));

        }

        recyclerView.setAdapter(new MainRecyclerAdapter(getActivity(), data));
    }


}
