/*
 * Orders sortable items with header items always last. Other items are ordered by their sort keys,
 * or by an evaluator run on the pair within a context.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class SortKeyComparator implements Comparator {
    public final KeyEvaluator evaluator;
    public final EvaluationContext context;

    public SortKeyComparator(final KeyEvaluator evaluator, final EvaluationContext context) {
        this.evaluator = evaluator;
        this.context = context;
    }

    @Override
    public final int compare(Object first, Object second) {
        SortableItem o1 = (SortableItem) first;
        SortableItem o2 = (SortableItem) second;
        // Заголовки всегда идут после остальных элементов
        if (o1 instanceof HeaderItem) {
            return o2 instanceof HeaderItem ? 0 : 1;
        }
        if (o2 instanceof HeaderItem) {
            return -1;
        }

        // Без вычислителя сравниваем ключи сортировки
        if (evaluator == null) {
            return o1.getSortKey().compareTo(o2.getSortKey());
        }

        // The evaluator sees the pair as a two-element list [o1, o2]. Its numeric result, cast to
        // int, becomes the comparison result, so its sign decides the order.
        final List<SortableItem> items = Arrays.asList(o1, o2);
        final Object result = evaluator.evaluate(context, items).getValue();
        return (int) Numbers.value(result);
    }
}
