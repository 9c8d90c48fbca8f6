package me.garsavio.g7anno.intent;

/**
 * Contract for ways to pass extra info through {@link android.content.Intent}
 */
public interface NavExtras {
    /**
     * Same value as UrlRouter.NAV_FROM, so either constant reads the same extra.
     */
    String ARG_NAV_FROM = "an_from";
}
