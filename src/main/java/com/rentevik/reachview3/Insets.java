/*
 * Immutable four-sided int offsets with value equality; of returns the shared EMPTY instance when
 * all four sides are zero.
 */
package com.rentevik.reachview3;

public final class Insets {
    public static final Insets EMPTY;
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    static {
        EMPTY = new Insets(0, 0, 0, 0);
    }
    public Insets(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Insets of(final int n, final int n2, final int n3, final int n4) {
        Insets insets;
        // When all four sides are zero, of returns the shared EMPTY, so callers cannot count on a
        // fresh object; any nonzero side builds a new one.
        if (n == 0 && n2 == 0 && n3 == 0 && n4 == 0) {
            insets = Insets.EMPTY;
        }
        else {
            insets = new Insets(n, n2, n3, n4);
        }
        return insets;
    }

    @Override
    public boolean equals(final Object o) {
        // Equality requires the exact Insets class, so an instance of any other class is never
        // equal, even with the same four sides.
        return this == o || (o != null && Insets.class == o.getClass() && this.bottom == ((Insets)o).bottom && this.left == ((Insets)o).left && this.right == ((Insets)o).right && this.top == ((Insets)o).top);
    }

    @Override
    public int hashCode() {
        // Example: left 1, top 2, right 3, bottom 4 gives ((1*31+2)*31+3)*31+4 = 31810. The hash
        // uses the same fields as equals, so equal insets hash alike.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public String toString() {
        final StringBuilder q = Utils.builderOf("Insets{left=");
        q.append(this.left);
        q.append(", top=");
        q.append(this.top);
        q.append(", right=");
        q.append(this.right);
        q.append(", bottom=");
        q.append(this.bottom);
        q.append('}');
        return q.toString();
    }
}
