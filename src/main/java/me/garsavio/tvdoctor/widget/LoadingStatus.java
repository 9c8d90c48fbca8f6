package me.garsavio.tvdoctor.widget;

/**
 * What a LoadingStatusView shows.
 */
public enum LoadingStatus {
    Hide, Loading, Empty, Error
}
