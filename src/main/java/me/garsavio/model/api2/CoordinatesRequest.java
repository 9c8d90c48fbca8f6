/*
 * Converts a list of geo points into a single query value and GETs the s2gps conversion endpoint,
 * passing the raw response body back unparsed as the result. The point string is built once in the
 * constructor, so later changes to the list do not reach the request.
 */
package me.garsavio.model.api2;

import android.content.Context;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.List;

import me.garsavio.model.api.ApiCallback;
import me.garsavio.model.api.OperationResult;
import me.garsavio.model.health.location.GeoPoint;

/**
 * 坐标转换请求
 */
public class CoordinatesRequest extends GetRequest {

	private String coordString;

	public CoordinatesRequest(List<GeoPoint> coords, ApiCallback cb) {
		super(cb);

		// coords must not be null. Points are written as "lon,lat" in plain decimal notation with ";"
		// between them, e.g. "116.4,39.9;121.5,31.2".
		StringBuilder stbd = new StringBuilder();
		for (int i = 0; i < coords.size(); ++i) {
			if (i > 0)
				stbd.append(";");
			GeoPoint pnt = coords.get(i);
			// BigDecimal.valueOf(...).toPlainString() keeps exponent notation out of the URL: a
			// longitude of 1.0E-5 is written "0.000010", not "1.0E-5".
			stbd.append(BigDecimal.valueOf(pnt.getLongitude()).toPlainString()).append(",")
					.append(BigDecimal.valueOf(pnt.getLatitude()).toPlainString());
		}

		coordString = stbd.toString();
	}

	@Override
	public String buildUrlQuery() {
		// Encoding escapes the separators, e.g. "1,2;3,4" becomes "1%2C2%3B3%2C4".
		return "/api/s2gps?points=" + URLEncoder.encode(coordString);
	}

	@Override
	protected OperationResult parseResponseString(Context ctx, String result) {
		return new OperationResult(result);
	}

}
