/*
 * An ad link with a title, message and url. Its extra info is typed as AdCard so the nested
 * "extra_info" object parses into that model.
 */
package me.garsavio.model.health.ad;

import me.garsavio.g7anno.annotation.JsonField;
import me.garsavio.g7anno.model.JsonModel;

public class AdLink extends JsonModel {
    @JsonField(key = {"extra_info"})
    public AdCard extraInfo;
    @JsonField(key = {"msg"})
    public String msg;
    @JsonField(key = {"title"})
    public String title;
    @JsonField(key = {"url"})
    public String url;

    public AdLink() {
    }
}
