/*
 * Shows a single message: reads its category and text from the arguments under MSG_Cat and MSG_Txt
 * and puts them into two TextViews.
 */
package com.drataro.status.whatsapp.partage.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drataro.status.whatsapp.partage.R;

public class fragment_massage_pager_item extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_pager_item,container,false);

        // fragment_sms_list fills these keys when an item is clicked. A missing key gives null,
        // which a TextView shows as empty text, while a missing Bundle throws on getString.
        Bundle bundle = this.getArguments();

        String MSG_Cat = bundle.getString("MSG_Cat");
        String MSG_Txt = bundle.getString("MSG_Txt");

        TextView msg_text = view.findViewById(R.id.msg_text);
        TextView msg_cat = view.findViewById(R.id.msg_cat);
        msg_cat.setText(MSG_Cat);
        msg_text.setText(MSG_Txt);

        return view;

    }
}
