package me.garsavio.tvdoctor.model;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

/**
 * The assistant's recommendation; its background image is shown behind the chat.
 */
public class RecommendInfo extends JsonModel {
    @JsonField(key = "recommend")
    private Recommend recommend;

    public Recommend getRecommend() {
        return recommend;
    }

    public static class Recommend extends JsonModel {
        @JsonField(key = "bg_img")
        private String bg_img;

        public String getBg_img() {
            return bg_img;
        }
    }
}
