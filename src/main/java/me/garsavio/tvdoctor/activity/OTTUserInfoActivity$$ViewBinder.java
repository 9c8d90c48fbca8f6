/*
 * Binds the five TextView fields of OTTUserInfoActivity to the views with the same ids in its
 * layout, casting each found view to TextView. unbind clears the fields again.
 */
package me.garsavio.tvdoctor.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import me.garsavio.tvdoctor.R;

public class OTTUserInfoActivity$$ViewBinder<T extends OTTUserInfoActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required. An id missing from source stops binding with the quoted field name
   * in the error, and the fields after it stay unset.
   */
  @Override public void bind(Finder finder, T target, Object source) {
    target.value_id = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.value_id, "field 'value_id'"), R.id.value_id, "field 'value_id'");
    target.value_balance = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.value_balance, "field 'value_balance'"), R.id.value_balance, "field 'value_balance'");
    target.value_tel = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.value_tel, "field 'value_tel'"), R.id.value_tel, "field 'value_tel'");
    target.value_service_num = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.value_service_num, "field 'value_service_num'"), R.id.value_service_num, "field 'value_service_num'");
    target.qrcode_desc = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.qrcode_desc, "field 'qrcode_desc'"), R.id.qrcode_desc, "field 'qrcode_desc'");
  }

  /**
   * Nulling only drops the references. Text already shown on the views is left as it is.
   */
  @Override public void unbind(T target) {
    target.value_id = null;
    target.value_balance = null;
    target.value_tel = null;
    target.value_service_num = null;
    target.qrcode_desc = null;
  }
}
