/*
 * Submits a rating for one problem: the overall star count, remark, blacklist choice and optional
 * solution and attitude stars are posted to the problem's assess path. The reply is read into a
 * ProblemInfo whose title is URL-decoded.
 */
package me.garsavio.model.api2;

import android.content.Context;

import java.net.URLDecoder;
import java.util.ArrayList;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.consult.ProblemInfo;

/**
 * Assess a problem
 */
public class ProblemAssessRequest extends PostRequest {

	private int generalStar;
	/**
	 * A value of zero or below leaves the matching sub-rating out of the body; the same applies to
	 * attitudeStar.
	 */
	private int solveStar = 0;
	private int attitudeStar = 0;
	private String remark;
	private String problemId;
	private boolean addToBlacklist = false;

	public ProblemAssessRequest(String problemId, int generalStar,
			int solveStar, int attitudeStar, String remark, boolean addToBL,
			ApiCallback cb) {
		super(cb);
		this.problemId = problemId;
		this.generalStar = generalStar;
		this.remark = remark;
		this.addToBlacklist = addToBL;
		this.solveStar = solveStar;
		this.attitudeStar = attitudeStar;
	}

	@Override
	public String buildUrlQuery() {
		return String.format("/api/problem/%s/assess/", problemId);
	}

	@Override
	protected String[] getPostData() {
		// Fixed pairs come first and optional ones last; e.g. general 5, solve 4, attitude 0 and
		// blacklist false give blacklist 0, star 5, remark, crypt 1, solution_star 4.
		ArrayList<String> params = new ArrayList<String>();

		params.add("blacklist");
		params.add(addToBlacklist ? "1" : "0");
		
		params.add("star");
		params.add("" + generalStar);

		params.add("remark");
		params.add(remark);

		params.add("crypt");
		params.add("1");

		if (solveStar > 0) {
			params.add("solution_star");
			params.add("" + solveStar);
		}

		if (attitudeStar > 0) {
			params.add("attitude_star");
			params.add("" + attitudeStar);
		}

		return params.toArray(new String[] {});
	}

	@Override
	protected OperationResult parseResponseString(Context ctx, String result) {
		ProblemInfo problemInfo = (ProblemInfo) new ProblemInfo()
				.fromJSONString(result);
		// The title is decoded twice, so a doubly encoded "%2541" becomes "%41" and then "A".
		problemInfo.setProblemTitle(URLDecoder.decode(URLDecoder.decode(problemInfo.getProblemTitle())));
		return new OperationResult(problemInfo);
	}

}
