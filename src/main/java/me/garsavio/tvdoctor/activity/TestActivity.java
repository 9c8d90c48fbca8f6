/*
 * Shows the activity_testscrollview layout and gives click handling of its main_01 TabBottomView
 * to a TestClickListener built with this activity. main1 is used in onContinueCreate, so it must
 * already be bound when that runs.
 */
package me.garsavio.tvdoctor.activity;

import android.os.Bundle;

import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;
import me.garsavio.tvdoctor.widget.TabBottomView;

@ContentView(id = R.layout.activity_testscrollview)
public class TestActivity extends UActivity {

    @ViewBinding(id = R.id.main_01)
    public TabBottomView main1;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        main1.setOnClickListener(new TestClickListener(this));
    }
}
