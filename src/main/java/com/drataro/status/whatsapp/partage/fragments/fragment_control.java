/*
 * Inflates the fragment_control_main layout and returns it as the fragment's view; no data is
 * loaded when the view is created.
 */
package com.drataro.status.whatsapp.partage.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drataro.status.whatsapp.partage.Adapters.MainRecyclerAdapter;
import com.drataro.status.whatsapp.partage.R;
import com.drataro.status.whatsapp.partage.coreData.category;

import java.util.ArrayList;

public class fragment_control extends Fragment {

    ArrayList<category> data;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

       // Passing false lets the fragment manager, rather than the inflater, attach the view to the
       // container.
       View view =  inflater.inflate(R.layout.fragment_control_main,container,false);


        return view;
    }


    private void setupRecyclerView(RecyclerView recyclerView) {


        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));

        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));

        }

        recyclerView.setAdapter(new MainRecyclerAdapter(getActivity(),data));

        Log.e("data2: : :",data.toString());
    }

}
