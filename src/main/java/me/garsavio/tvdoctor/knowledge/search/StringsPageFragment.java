/*
 * Shows a single text page. initView puts the string received under the "content" argument key,
 * the key StringsPagerAdapter writes, into the page's text view.
 */
package me.garsavio.tvdoctor.knowledge.search;

import android.view.View;
import android.widget.TextView;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UFragment;

@ContentLayout(id=R.layout.fragment_string)
public class StringsPageFragment
extends UFragment {
    @IntentArgs(key="content")
    private String mContent;

    @Override
    protected void initView(View view) {
        super.initView(view);
        ((TextView) view.findViewById(R.id.fragment_string_textview_content)).setText(this.mContent);
    }
}
