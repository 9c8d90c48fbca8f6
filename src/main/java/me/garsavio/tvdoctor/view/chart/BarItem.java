package me.garsavio.tvdoctor.view.chart;

import java.util.List;

/**
 * One bar group of a ColumnarView: its label and one value per bar.
 */
public class BarItem {
    private final String name;
    private final List<Integer> values;

    public BarItem(String name, List<Integer> values) {
        this.name = name;
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public List<Integer> getValues() {
        return values;
    }
}
