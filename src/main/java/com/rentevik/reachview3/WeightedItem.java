/*
 * Pairs a weight with a measure item; scale converts the weight to another item as weight x own
 * factor / other factor, after calling check on each, so 2 with factors 1000 and 1 gives 2000.
 */
package com.rentevik.reachview3;

public final class WeightedItem<T extends Measure> {
    public final double weight;
    public final T item;

    public WeightedItem(double weight, T item) {
        super();
        this.weight = weight;
        this.item = item;
    }

    public final WeightedItem<T> scale(T weightedItem) {
        T item = this.item;
        double weight = this.weight;
        item.check();
        double newWeight = item.factor() * weight;
        weightedItem.check();
        return new WeightedItem<>(newWeight / weightedItem.factor(), weightedItem);
    }
}
