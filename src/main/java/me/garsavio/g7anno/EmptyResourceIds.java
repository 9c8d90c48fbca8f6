/*
 * Declares a final class with no members; it holds no values.
 */
package me.garsavio.g7anno;

public final class EmptyResourceIds {
}
