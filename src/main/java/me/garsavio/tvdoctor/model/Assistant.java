package me.garsavio.tvdoctor.model;

import me.garsavio.g7anno.model.JsonModel;

/**
 * The health assistant robot the chat screen talks to.
 */
public class Assistant extends JsonModel {
}
