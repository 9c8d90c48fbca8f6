/*
 * Shows one doctor's profile from a DoctorInfo2 read from an intent extra: name, title,
 * department, hospital, description, reply and assessment counts, and up to two comments. onCreate
 * inflates the layout and binds the views, then requestData hands docInfo to initData, which fills
 * the views and finishes with docDescCheck; initTypeface runs last. Binding has to come first
 * because every fill step writes to bound fields. onClick either opens a dialog with the full
 * good_at text or opens the comment detail screen for this doctor's id.
 */
package me.garsavio.tvdoctor.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.garsavio.tvdoctor.R;
import me.garsavio.tvdoctor.dialog.DocDescDialog;
import me.garsavio.g7anno.intent.ActivityRouter;
import me.garsavio.g7anno.annotation.Extra;
import me.garsavio.tvdoctor.image.ImageLoader;
import me.garsavio.tvdoctor.model.DoctorInfo2;
import me.garsavio.tvdoctor.ui.EvaluationLevelUtils;
import me.garsavio.tvdoctor.util.FontManager;

public class HypertensionDocDetailActivity extends BaseActivity {


    @Bind(R.id.doc_image) ImageView doc_image;
    @Bind(R.id.doc_name) TextView doc_name;

    @Bind(R.id.doc_title) TextView doc_title;

    @Bind(R.id.doc_clinic) TextView doc_clinic;

    @Bind(R.id.doc_hospital) TextView doc_hospital;

    @Bind(R.id.hospital_level) TextView hospital_level;

    @Bind(R.id.good_at_desc_image) ImageView good_at_desc_image;

    @Bind(R.id.good_at) TextView good_at;

    @Bind(R.id.good_at_title) RelativeLayout good_at_title;

    @Bind(R.id.doc_desc) TextView doc_desc;

    @Bind(R.id.find_all) TextView find_all;

    @Bind(R.id.find_all_container) LinearLayout find_all_container;

    @Bind(R.id.service_num) TextView service_num;

    @Bind(R.id.service_value) TextView service_value;

    @Bind(R.id.comment_num) TextView comment_num;

    @Bind(R.id.comment_value) TextView comment_value;


    @Bind(R.id.u_tel_no1) TextView u_tel_no1;

    @Bind(R.id.u_evalu_lv1) TextView u_evalu_lv1;

    @Bind(R.id.comment1) TextView comment1;

    @Bind(R.id.question1) TextView question1;


    @Bind(R.id.u_tel_no2) TextView u_tel_no2;

    @Bind(R.id.u_evalu_lv2) TextView u_evalu_lv2;

    @Bind(R.id.comment2) TextView comment2;

    @Bind(R.id.question2) TextView question2;

    @Bind(R.id.more_comment) TextView more_comment;

    /**
     * Filled from the extra stored under key "hypertension_doc_info"; initData, docDescCheck and
     * onClick all dereference it without a null check.
     */
    @Extra(key = "hypertension_doc_info")private  DoctorInfo2 docInfo;


    // Shortens a long description; for a short one the "find all" entry is hidden.
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void docDescCheck(){
        // note holds the raw good_at text, while the length test reads the text initData already
        // put into doc_desc.
        String note = docInfo.getGood_at();

        // Texts of 121 characters or more are shortened; for example, a 150-character text
        // containing 10 spaces becomes 140 characters, is cut to 121, and is shown as 124
        // characters with the "...".
        if (doc_desc.getText().toString().length() >= 121) {
            String continued = "...";

            StringBuilder result = new StringBuilder();
            note = note.replace(" ","");
            note = note.replace("\n","");
            // Math.min is needed because stripping can drop the length below 121: a 125-character
            // text with 10 newlines shrinks to 115, so all of it is kept and "..." is appended.
            result.append(note.substring(0, Math.min(121, note.length()))).append(continued);
            doc_desc.setText(result.toString());
        } else {
            // INVISIBLE hides the "find all" container but keeps its space in the layout, unlike
            // GONE.
            find_all_container.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * One handler serves both containers; any id other than find_all_container is treated as the
     * comment container.
     */
    @OnClick({R.id.comment_container, R.id.find_all_container})
    public void onClick(View view) {


        if (view.getId() == R.id.find_all_container) {
            DocDescDialog docDescDialog = new DocDescDialog();
            // The dialog gets the full good_at text, not the shortened one shown in doc_desc.
            docDescDialog.setDesc(docInfo.getGood_at());
            showDialog(docDescDialog, null);
        }else{
            // The doctor id is passed under the key "doc_id" for the comment detail screen to
            // read.
            ActivityRouter.open(this, OTTCommentDetailActivity.class, "doc_id", docInfo.getDoctor_id());

        }
    }


    /**
     * Comment views with no matching entry in comment_list are left unfilled. Call
     * only after the views are bound.
     */
    private void initData(DoctorInfo2 docInfo){
        // Stores the passed object on the field that docDescCheck and onClick later read.
        this.docInfo = docInfo;


        ImageLoader.loadImage(docInfo.getImage(),this, doc_image);
        doc_name.setText(docInfo.getName());
        doc_title.setText(docInfo.getTitle());
        doc_clinic.setText(docInfo.getDepartment_name());
        doc_hospital.setText(docInfo.getHospital());
        doc_desc.setText(docInfo.getGood_at());
        // The counts are wrapped in String.valueOf because TextView.setText(int) would treat a
        // bare int as a string resource id.
        service_value.setText(String.valueOf(docInfo.getReply_num()));
        comment_value.setText(String.valueOf(docInfo.getAssess_num()));

        hospital_level.setText(docInfo.getHospital_grage());

        // The size checks keep get(0) and get(1) in range: an empty list fills neither comment
        // slot, and a list of one fills only the first. The list itself is expected to be
        // non-null.
        if (docInfo.getComment_list().size() > 0) {
        u_tel_no1.setText(docInfo.getComment_list().get(0).getAssess_username());
        u_evalu_lv1.setText(EvaluationLevelUtils.getLevel(docInfo.getComment_list().get(0).getAssess_level()));
        comment1.setText(docInfo.getComment_list().get(0).getAssess_remark());
        // The doc_qu string resource is used as a format with the comment's question text as its
        // argument.
        question1.setText(getString(R.string.doc_qu,docInfo.getComment_list().get(0).getAssess_ask()));
        }

        if (docInfo.getComment_list().size() > 1) {
        u_tel_no2.setText(docInfo.getComment_list().get(1).getAssess_username());
        u_evalu_lv2.setText(EvaluationLevelUtils.getLevel(docInfo.getComment_list().get(1).getAssess_level()));
        comment2.setText(docInfo.getComment_list().get(1).getAssess_remark());
        question2.setText(getString(R.string.doc_qu,docInfo.getComment_list().get(1).getAssess_ask()));
        }

        // Must come after doc_desc.setText above, because docDescCheck measures the text already
        // in doc_desc.
        docDescCheck();
    }
    /**
     * The number views (service_value, comment_value) and the two user-name views get Arial; every
     * other text view gets FontManager.getFontFace(). This step only sets typefaces, so it runs
     * independently of the text set by initData.
     */
    private void initTypeface(){

        doc_name.setTypeface(FontManager.getFontFace());
        doc_title.setTypeface(FontManager.getFontFace());
        doc_clinic.setTypeface(FontManager.getFontFace());
        doc_hospital.setTypeface(FontManager.getFontFace());
        doc_desc.setTypeface(FontManager.getFontFace());

        service_value.setTypeface(FontManager.getArial());
        comment_value.setTypeface(FontManager.getArial());
        hospital_level.setTypeface(FontManager.getFontFace());
        good_at.setTypeface(FontManager.getFontFace());
        find_all.setTypeface(FontManager.getFontFace());
        service_num.setTypeface(FontManager.getFontFace());
        comment_num.setTypeface(FontManager.getFontFace());

        u_evalu_lv1.setTypeface(FontManager.getFontFace());
        comment1.setTypeface(FontManager.getFontFace());
        question1.setTypeface(FontManager.getFontFace());

        u_tel_no2.setTypeface(FontManager.getArial());
        u_evalu_lv2.setTypeface(FontManager.getFontFace());
        comment2.setTypeface(FontManager.getFontFace());
        question2.setTypeface(FontManager.getFontFace());
        u_tel_no1.setTypeface(FontManager.getArial());
        more_comment.setTypeface(FontManager.getFontFace());

    }

    /**
     * Makes no request; it only passes the already injected docInfo to initData.
     */
    private void requestData(){
            initData(docInfo);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hypertension_doc_detail);

        // Must precede requestData and initTypeface, which both write to the bound fields.
        ButterKnife.bind(HypertensionDocDetailActivity.this);
        requestData();
        initTypeface();
    }


}
