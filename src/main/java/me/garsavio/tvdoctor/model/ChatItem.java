package me.garsavio.tvdoctor.model;

/**
 * One line shown in the chat list and who said it ("r" robot, "u" user).
 */
public class ChatItem {
    private final String role;
    private final DialogueContent content;

    public ChatItem(String role, DialogueContent content) {
        this.role = role;
        this.content = content;
    }

    public String getRole() {
        return role;
    }

    public DialogueContent getContent() {
        return content;
    }
}
