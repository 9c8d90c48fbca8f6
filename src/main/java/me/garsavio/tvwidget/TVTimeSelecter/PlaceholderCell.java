/*
 * Declares an empty package-private class with no fields or methods.
 */
package me.garsavio.tvwidget.TVTimeSelecter;

class PlaceholderCell {

}
