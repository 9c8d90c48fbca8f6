/*
 * Holds a low and a high bound, the user's own value and an integer episode, tagged with
 * low_value, high_value, user_value and episode. All four are exposed through getters only, with
 * no setters.
 */
package me.garsavio.model.health.user;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class EpisodeRange extends JsonModel {

    private static final long serialVersionUID = 4264864498559131010L;

    @JsonField(key = "low_value")
    private double mLowValue;

    @JsonField(key = "high_value")
    private double mHighValue;

    @JsonField(key = "user_value")
    private double mUserValue;

    @JsonField(key = "episode")
    private int mEpisode;

    public int getEpisode() {
        return mEpisode;
    }

    public double getHighValue() {
        return mHighValue;
    }

    public double getLowValue() {
        return mLowValue;
    }

    public double getUserValue() {
        return mUserValue;
    }

}
