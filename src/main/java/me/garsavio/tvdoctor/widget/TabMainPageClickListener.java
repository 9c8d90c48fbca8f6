/*
 * Forwards each click it receives to the owning TabMainPageView's onClickAction, passing the
 * clicked view unchanged.
 */
package me.garsavio.tvdoctor.widget;

import android.view.View;

class TabMainPageClickListener implements View.OnClickListener{
    final TabMainPageView pageView;
    TabMainPageClickListener(TabMainPageView pageView){
        this.pageView = pageView;
    }
    
    @Override
    public void onClick(View v) {
        this.pageView.onClickAction(v);
    }
}
