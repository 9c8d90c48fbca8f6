/*
 * Backs a ViewPager with one StringsPageFragment per string, passing each string under the
 * "content" argument key.
 */
package me.garsavio.tvdoctor.knowledge.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class StringsPagerAdapter
extends FragmentPagerAdapter {
    /**
     * The caller's list itself is kept rather than a copy, so getCount follows its current size.
     */
    List<String> mStringList;

    public StringsPagerAdapter(FragmentManager fragmentManager, List<String> list) {
        super(fragmentManager);
        this.mStringList = list;
    }

    public int getCount() {
        return this.mStringList.size();
    }

    @Override
    public Fragment getItem(int n) {
        StringsPageFragment stringsPageFragment = new StringsPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", this.mStringList.get(n));
        stringsPageFragment.setArguments(bundle);
        return stringsPageFragment;
    }
}
