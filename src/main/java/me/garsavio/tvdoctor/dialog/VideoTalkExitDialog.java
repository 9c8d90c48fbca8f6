/*
 * Asks the user to confirm leaving a video talk, shows the description text, and forwards the two
 * buttons to a ConfirmListener. setDesc must be called before the view is created, because
 * initData copies desc into the text view only in onCreateView.
 */
package me.garsavio.tvdoctor.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.tvdoctor.R;

public class VideoTalkExitDialog extends DialogFragment implements View.OnClickListener {
	private TextView exit_confirm;
	private TextView exit_cancle;
	private String desc;
	private ConfirmListener listener;
	private TextView text;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CYDialogTheme);

	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_video_talk_exit, container);
		exit_confirm = (TextView) view.findViewById(R.id.exit_confirm);
		exit_cancle = (TextView) view.findViewById(R.id.exit_cancle);
		text = (TextView) view.findViewById(R.id.text);
		exit_confirm.setOnClickListener(this);
		exit_cancle.setOnClickListener(this);
		initData();
		return view;
	}
	
	private void initData(){
		text.setText(desc);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// With no listener set, neither button does anything. Confirm leaves dismissal to the
		// listener, while cancel calls onCancle and then dismisses the dialog here.
		if (listener != null) {
			if (id == R.id.exit_confirm) {
				listener.onConfirm();
			}else if(id == R.id.exit_cancle){
				listener.onCancle();
				this.dismiss();
			}
		}
	}
	
	public void setDesc(String _desc) {
		desc = _desc;
	}

	public void setListener(ConfirmListener listener) {
		this.listener = listener;
	}
}
