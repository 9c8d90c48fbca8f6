package me.garsavio.res;

/** Resource ID holder without entries. */
public final class UnusedIds {
}
