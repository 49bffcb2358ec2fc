/*
 * Holds items, a symbol, a weight, a title and a label, and only the symbol, label and title feed
 * its hash.
 */
package app.core;

import java.util.ArrayList;

import q.m0_2;

public final class CompositeKey {
    public final ArrayList items;
    public final char symbol;
    public final double weight;
    public final String title;
    public final String label;

    public CompositeKey(ArrayList items, char symbol, double weight, String title, String label) {
        this.items = items;
        this.symbol = symbol;
        this.weight = weight;
        this.title = title;
        this.label = label;
    }

    /**
     * Starts from symbol times 31, mixes in first through m0_2.g, then adds second's String hash,
     * so second must not be null.
     */
    public static int combineHash(char symbol, String first, String second) {
        int partial = m0_2.g(symbol * 31, first, 31);
        return second.hashCode() + partial;
    }

    @Override
    public final int hashCode() {
        String label = this.label;
        String title = this.title;
        // The label goes in as first and the title as second.
        return combineHash(this.symbol, label, title);
    }
}
