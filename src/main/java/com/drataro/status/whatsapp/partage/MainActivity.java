/*
 * Hosts every screen in R.id.container: on first creation it reads all categories through
 * SQLiteAdapter and adds fragment_category_list with them, and later screens come in through
 * showFragment, which the menu and MainRecyclerAdapter call. Each showFragment call replaces the
 * container's fragment and goes on the back stack, so Back returns to the screen before.
 */
package com.drataro.status.whatsapp.partage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.drataro.status.whatsapp.partage.DB.SQLiteAdapter;
import com.drataro.status.whatsapp.partage.coreData.sharedData;
import com.drataro.status.whatsapp.partage.fragments.fragment_category_list;
import com.drataro.status.whatsapp.partage.fragments.fragment_control;
import com.drataro.status.whatsapp.partage.fragments.fragment_sms_list;

/**
 * The launcher activity: opens on the grid of categories; its menu opens favourites, saved
 * messages and the control screen.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Only on first creation; after a recreate the fragment manager restores the fragment
        // already in the container, and adding another would stack a second list.
        if (savedInstanceState == null) {
            SQLiteAdapter datasource = new SQLiteAdapter(this);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("Cat_Data", datasource.getAllCategory());
            datasource.close();
            fragment_category_list fragment = new fragment_category_list();
            fragment.setArguments(bundle);
            // Added without the back stack, so Back from the category grid leaves the activity
            // instead of emptying the container.
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Bundle bundle = new Bundle();
        switch (item.getItemId()) {
            case R.id.menu_fav:
                bundle.putString(sharedData.SmsListType, sharedData.Sms_Type_fav);
                showFragment(new fragment_sms_list(), bundle);
                return true;
            case R.id.menu_saved:
                bundle.putString(sharedData.SmsListType, sharedData.Sms_Type_special);
                showFragment(new fragment_sms_list(), bundle);
                return true;
            case R.id.menu_control:
                // The control screen gets an empty bundle.
                showFragment(new fragment_control(), bundle);
                return true;
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Puts the fragment, with these arguments, into the container on the back stack.
     */
    public void showFragment(Fragment fragment, Bundle bundle) {
        // Arguments are set before the fragment is added, so they are present when it is created.
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }
}
