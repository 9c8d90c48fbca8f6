/*
 * Package-private class that declares no fields, constructors or methods.
 */
package me.garsavio.tvdoctor.view.chart;

class EmptyChartMarker {
}
