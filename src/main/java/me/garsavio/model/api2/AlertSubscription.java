/*
 * Parsed alert subscription: an optional city plus selectable alert categories.
 */
package me.garsavio.model.api2;

import java.util.ArrayList;

public class AlertSubscription {
    public String city;
    public ArrayList<SelectableItem> categoryList;
}
