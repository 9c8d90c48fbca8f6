/*
 * Moves focus to the fragment's mAvatarView when run, so mAvatarView must already be bound by
 * then.
 */
package me.garsavio.tvdoctor.knowledge.database;

/**
 * Focus的请求
 */
class AvatarFocusRequester implements Runnable {
    final AvatarFragment fragment;

    AvatarFocusRequester(AvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mAvatarView.requestFocus();
    }
}
