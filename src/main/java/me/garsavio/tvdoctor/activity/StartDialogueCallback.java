package me.garsavio.tvdoctor.activity;

/**
 * The first server dialogue, played as every next one is.
 */
class StartDialogueCallback extends NextDialogueCallback {

    StartDialogueCallback(OTTHealthAssistantActivity activity) {
        super(activity);
    }
}
