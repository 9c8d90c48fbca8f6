package me.garsavio.tvdoctor.util;

/**
 * What an AnimationDelegate works for.
 */
interface Host {
}
