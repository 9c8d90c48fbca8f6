/*
 * Bind screen whose content comes only from the layout named in @ContentLayout.
 */
package me.garsavio.tvdoctor.family;

import me.garsavio.g7anno.annotation.ContentLayout;
import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.base.UActivity;

@ContentLayout(id = R.layout.activity_family_account_bind)
public class FamilyAccountBindActivity extends UActivity {
}
