/*
 * Connects OTTHealthAssistantActivity's bound fields and click handlers to the views of its
 * inflated layout. bind finds each id in source, casts the view to the field's type and stores it
 * in target. The two buttons also get listeners that forward their clicks to the activity. unbind
 * clears the same five fields.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import me.garsavio.tvdoctor.R;

public class OTTHealthAssistantActivity$$ViewBinder<T extends OTTHealthAssistantActivity> implements ViewBinder<T> {
  /**
   * target is final so that the anonymous listeners can capture it. findRequiredView fails with
   * the quoted description when an id is absent from the layout, and any fields after it stay
   * unset.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_btn, "field 'left_btn' and method 'onLeftClick'");
    target.left_btn = finder.<Button>castView(view, R.id.left_btn, "field 'left_btn'");
    // The listener is attached to the left button's view before the variable view is reassigned to
    // the right button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLeftClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_btn, "field 'right_btn' and method 'onRightClick'");
    target.right_btn = finder.<Button>castView(view, R.id.right_btn, "field 'right_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRightClick(p0);
      }
    });
    target.content_body = finder.<ListView>castView(finder.<View>findRequiredView(source, R.id.content_body, "field 'content_body'"), R.id.content_body, "field 'content_body'");
    target.health_assistant_bg = finder.<ImageView>castView(finder.<View>findRequiredView(source, R.id.health_assistant_bg, "field 'health_assistant_bg'"), R.id.health_assistant_bg, "field 'health_assistant_bg'");
    target.health_assistant_content = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.health_assistant_content, "field 'health_assistant_content'"), R.id.health_assistant_content, "field 'health_assistant_content'");
  }

  /**
   * Dropping these references lets the views be released even while the activity object is still
   * reachable.
   */
  @Override public void unbind(T target) {
    target.left_btn = null;
    target.right_btn = null;
    target.content_body = null;
    target.health_assistant_bg = null;
    target.health_assistant_content = null;
  }
}
