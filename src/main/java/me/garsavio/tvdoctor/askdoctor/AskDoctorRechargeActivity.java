/*
 * Recharge screen whose only behaviour is the annotated layout on top of UActivity.
 */
package me.garsavio.tvdoctor.askdoctor;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;

@ContentLayout(id = R.layout.activity_askdoc_recharge)
public class AskDoctorRechargeActivity extends UActivity {
}
