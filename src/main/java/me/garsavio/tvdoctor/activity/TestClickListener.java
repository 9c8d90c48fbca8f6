/*
 * Whenever the bound view is clicked, shows the fixed text 123 through TestActivity.showToast.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;

class TestClickListener implements View.OnClickListener {
    final TestActivity activity;

    TestClickListener(TestActivity acivity)
    {
        this.activity = acivity;
    }

    @Override
    public void onClick(View view)
    {
        this.activity.showToast("123");
    }
}
