package ir.draritra.sadadMerchant.screens.Transactions;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.j;

import java.util.ArrayList;

/**
 * Pages are the given fragments in argument order, so the page index equals the argument position.
 */
public class TransactionsPagerAdapter extends j {

    ArrayList<Fragment> fragments = new ArrayList<>();

    public TransactionsPagerAdapter(FragmentManager fm, String fromDate, String toDate, Fragment... fragments) {
        super(fm);
        for (Fragment f : fragments) {
            this.fragments.add(f);
        }
    }

    @Override
    public int a() {
        return fragments.size();
    }

    @Override
    public Fragment c(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        super.a(container, position, object);
    }
}
