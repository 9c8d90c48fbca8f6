/*
 * Declares an activity type that adds nothing to UActivity.
 */
package me.garsavio.tvdoctor.knowledge.search;

import me.garsavio.tvdoctor.base.UActivity;

public class SymptomSearchActivity
        extends UActivity {
}
