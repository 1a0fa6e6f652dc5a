/*
 * Supplies the pages and tab titles for a six-tab pager. Positions 0, 1 and 2 each build their own
 * list fragment, and any other position builds a GroupListFragment that receives its position as
 * an argument; getPageTitle reads the same index from titles.
 */
package app.abbreviation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class IcdPagerAdapter extends FragmentPagerAdapter {

    /**
     * getCount returns this value and getPageTitle indexes titles directly, so count must not
     * exceed the length of titles or a title lookup throws ArrayIndexOutOfBoundsException.
     */
    public Integer count = 6;
    public String[] titles = {"ICD - 10","ICD - 9", "Singkatan","Bab", "Lainnya","Grup"};


    public IcdPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new IcdListFragment();
            case 1:
                return new ProcedureListFragment();
            case 2:
                return new AbbreviationListFragment();
            default:
                // Bab, Lainnya and Grup share one fragment, told apart by their position.
                Fragment fragment = new GroupListFragment();
                Bundle args = new Bundle();
                args.putInt(GroupListFragment.ARG_POSITION, position);
                fragment.setArguments(args);
                return fragment;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
