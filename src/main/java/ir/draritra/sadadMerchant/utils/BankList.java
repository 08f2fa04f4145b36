/*
 * Supplies one shared list of banks, each pairing a display name with a drawable resource id. The
 * first call to getBanks builds the static list, and later calls return that same mutable
 * ArrayList, so a change made by any caller is seen by every other caller. Bank implements
 * Comparable by name using a Persian (fa-IR) collator, so sorting Bank objects gives Persian
 * alphabetical order rather than raw char-code order.
 */
package ir.draritra.sadadMerchant.utils;

import ir.draritra.sadadMerchant.R;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Locale;

public class BankList {

    public static class Bank implements Comparable<Bank> {
        String name;
        Integer iconRes;

        public Bank(String name, Integer iconRes) {
            this.name = name;
            this.iconRes = iconRes;
        }

        public Integer getIconRes() {
            return iconRes;
        }

        public String getName() {
            return name;
        }

        /**
         * Compares only the names, so two banks with equal names compare as 0 even if their icons
         * differ; a Collator for fa-IR is fetched on every comparison.
         */
        @Override
        public int compareTo(Bank b) {
            return Collator.getInstance(new Locale("fa", "IR")).compare(this.getName(), b.getName());
        }
    }

    /**
     * Stays null until the first getBanks call fills it.
     */
    private static ArrayList<Bank> banks;

    public static ArrayList<Bank> getBanks() {
        // The list is built only once. Its order is the insertion order below, not sorted order;
        // callers that need alphabetical order must sort it using compareTo.
        if (banks == null) {
            banks = new ArrayList<>();

            banks.add(new Bank("بانک انصار", R.drawable.logo_d));
            banks.add(new Bank("بانک آینده", R.drawable.logo_e));
            banks.add(new Bank("بانک دی", R.drawable.logo_f));
            banks.add(new Bank("بانک حکمت ایرانیان", R.drawable.logo_j));
            banks.add(new Bank("بانک ایران زمین", R.drawable.logo_k));
            banks.add(new Bank("بانک کشاورزی", R.drawable.logo_l));
            banks.add(new Bank("بانک مهر اقتصاد", R.drawable.logo_p));
            banks.add(new Bank("بانک ملت", R.drawable.logo_q));
            banks.add(new Bank("بانک ملی ایران", R.drawable.logo_r));
            banks.add(new Bank("بانک پاسارگاد", R.drawable.logo_s));
            banks.add(new Bank("پست بانک ایران", R.drawable.logo_t));
            banks.add(new Bank("بانک سامان", R.drawable.logo_w));
            banks.add(new Bank("بانک صنعت و معدن", R.drawable.logo_x));
            banks.add(new Bank("بانک سرمایه", R.drawable.logo_y));
            banks.add(new Bank("بانک سپه", R.drawable.logo_z));
            banks.add(new Bank("بانک شهر", R.drawable.logo_aa));
            banks.add(new Bank("بانک تجارت", R.drawable.logo_ac));

            banks.add(new Bank("بانک قوامین", R.drawable.logo_v));
            banks.add(new Bank("بانک قرض\u200cالحسنه مهر ایران", R.drawable.logo_o));
            banks.add(new Bank("بانک صادرات ایران", R.drawable.logo_u));
            banks.add(new Bank("بانک اقتصاد نوین", R.drawable.logo_b));
            banks.add(new Bank("بانک گردشگری", R.drawable.logo_c));
            banks.add(new Bank("بانک خاورمیانه", R.drawable.logo_h));
            banks.add(new Bank("بانک مسکن", R.drawable.logo_i));
            banks.add(new Bank("بانک رفاه کارگران", R.drawable.logo_n));
            banks.add(new Bank("بانک سینا", R.drawable.logo_ab));
            banks.add(new Bank("بانک توسعه صادرات ایران", R.drawable.logo_ad));
            banks.add(new Bank("بانک توسعه تعاون", R.drawable.logo_ae));
        }

        return banks;
    }
}
