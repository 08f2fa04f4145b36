/*
 * Serves a fixed list of fragment instances to the pager in the order given to the constructor;
 * the activity passes the done fragment first and the pending one second. getItem returns the
 * prebuilt instance for a position, and getCount is the number of fragments passed.
 */
package ir.draritra.sadadMerchant.screens.Transactions;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TransactionsPagerAdapter extends FragmentPagerAdapter {

    ArrayList<Fragment> fragments = new ArrayList<>();

    public TransactionsPagerAdapter(FragmentManager fm, String fromDate, String toDate, Fragment... fragments) {
        super(fm);
        for (Fragment f : fragments) {
            this.fragments.add(f);
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // FragmentPagerAdapter detaches the fragment rather than removing it, so the same instance
        // can be reattached later.
        super.destroyItem(container, position, object);
    }
}
