/*
 * Holds a list of group items and serves it as an item group and as a provider of a
 * SessionContextV3 built on that same list.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.ArrayList;
import java.util.List;

public final class SelectionList implements ItemGroup, InstanceProvider {
    public final ArrayList items;

    @Override // com.bridatro.detector.speed.camera.hud.speedometer.ItemGroup
    public RowCursor createRowCursor() {
        ArrayList items = this.items;
        // The cursor depends on the first item, so the list must be non-empty. A checkable first
        // item gets an IndexedRowCursor starting at 1; any other first item gets a ListRowCursor.
        return ((GroupItem) items.get(0)).isCheckable() ? new IndexedRowCursor(items, 1) : new ListRowCursor(items);
    }

    @Override // com.bridatro.detector.speed.camera.hud.speedometer.ItemGroup
    public List getItems() {
        return this.items;
    }

    @Override // com.bridatro.detector.speed.camera.hud.speedometer.ItemGroup
    public boolean isSingleCheckable() {
        ArrayList list = this.items;
        return list.size() == 1 && ((GroupItem) list.get(0)).isCheckable();
    }

    public SelectionList() {
        this.items = new ArrayList();
    }

    public SelectionList(ArrayList items) {
        this.items = items;
    }

    @Override // com.bridatro.detector.speed.camera.hud.speedometer.InstanceProvider
    public Object get() {
        Object settings = ModuleSettings.DEFAULT;
        return new SessionContextV3(this.items);
    }
}
