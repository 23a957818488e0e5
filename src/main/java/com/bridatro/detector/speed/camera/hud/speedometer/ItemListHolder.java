/*
 * Base for list holders that keep items in a public list and can add, remove or copy them.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.ArrayList;

public abstract class ItemListHolder {
    public ArrayList items;

    public abstract boolean addItem(ListItem item);
    public abstract ItemListHolder copy();
    public abstract boolean removeItem(ListItem item);
}
