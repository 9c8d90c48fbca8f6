/*
 * Declares an empty public final class with no fields or methods.
 */
package me.garsavio.tvwidget;

public final class ResourcesStub {
}
