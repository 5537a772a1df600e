package com.drataro.status.whatsapp.partage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.drataro.status.whatsapp.partage.DB.SQLiteAdapter;
import com.drataro.status.whatsapp.partage.fragments.fragment_category_list;

/**
 * The launcher activity: opens on the grid of categories.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        if (savedInstanceState == null) {
            SQLiteAdapter datasource = new SQLiteAdapter(this);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("Cat_Data", datasource.getAllCategory());
            datasource.close();
            fragment_category_list fragment = new fragment_category_list();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    /**
     * Puts the fragment, with these arguments, into the container on the back stack.
     */
    public void showFragment(Fragment fragment, Bundle bundle) {
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }
}
