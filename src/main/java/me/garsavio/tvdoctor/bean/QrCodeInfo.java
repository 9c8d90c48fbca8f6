/*
 * JSON model mapping the qrcode, vott_400 and vott_mp_qq keys to same-named strings, plus a list
 * of BannerItem entries with no key annotation.
 */
package me.garsavio.tvdoctor.bean;

import java.util.ArrayList;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class QrCodeInfo extends JsonModel {
	@JsonField(key="qrcode")
	public String qrcode;
	
	@JsonField(key="vott_400")
	public String vott_400;
	
	@JsonField(key="vott_mp_qq")
	public String vott_mp_qq;
	
	public ArrayList<BannerItem> list;
}
