/*
 * Declares an empty final class with no members, which cannot be subclassed.
 */
package me.garsavio.g7widget;

public final class ReservedIds {
}
