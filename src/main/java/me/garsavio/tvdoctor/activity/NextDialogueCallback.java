package me.garsavio.tvdoctor.activity;

import org.json.JSONException;

import java.util.List;

import me.garsavio.tvdoctor.model.DialogueNode;
import me.garsavio.tvdoctor.net.http.callback.ResponseCallback;
import me.garsavio.tvdoctor.utils.JsonParser;

/**
 * The server's next dialogue (a JSON array of nodes) is played; an empty one ends the chat.
 */
class NextDialogueCallback extends ResponseCallback {
    final OTTHealthAssistantActivity activity;

    NextDialogueCallback(OTTHealthAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            List<DialogueNode> nodes = JsonParser.getInstance().JsonStrToObjectList(response, DialogueNode.class);
            if (nodes.isEmpty()) {
                activity.flag_isNeed_load_again = false;
                activity.healthAssistantData();
            } else {
                activity.initData(nodes.get(0));
            }
        } catch (JSONException e) {
            onError(e);
        }
    }
}
