/*
 * Supplies the wallet screen's two pages: position 0 is the report page and position 1 the
 * withdraw page, with titles read from string resources. getCount fixes the size at 2, so the
 * pager never asks for the default branches. getItem builds a new fragment on each call, and
 * FragmentStatePagerAdapter decides when to call it.
 */
package ir.draritra.sadadMerchant.screens.Wallet.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.screens.Wallet.fragment.report.FragmentReportWallet;
import ir.draritra.sadadMerchant.screens.Wallet.fragment.withdraw.FragmentWithdrawWallet;

public class WalletPagerAdapter extends FragmentStatePagerAdapter {
    Context context;
    /**
     * The context is kept only to resolve tab titles in getPageTitle.
     */
    public WalletPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context=context;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getResources().getString(R.string.wallet_tab_transactions_title);
            case 1:
                return context.getResources().getString(R.string.wallet_tab_withdraw_title);
            default:
                return " ";
        }
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new FragmentReportWallet();
            case 1:
                return new FragmentWithdrawWallet();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
