/*
 * One selectable output-power entry: a power value and whether it is selected, with value
 * equality. copyWithDefaults and the mask constructor use bit 1 for outputPower and bit 2 for
 * isSelected. A set bit takes the field from the item or the default instead of the argument.
 */
package com.rentevik.reachview3;

public final class OutputPowerItem {
    public final long outputPower;
    public final boolean isSelected;

    public OutputPowerItem(long outputPower, boolean isSelected) {
        this.outputPower = outputPower;
        this.isSelected = isSelected;
    }

    // Bits set in mask take the value from item instead of the given one.
    public static OutputPowerItem copyWithDefaults(OutputPowerItem item, long outputPower, boolean isSelected, int mask) {
        if ((mask & 1) != 0) {
            outputPower = item.outputPower;
        }
        if ((mask & 2) != 0) {
            isSelected = item.isSelected;
        }
        return new OutputPowerItem(outputPower, isSelected);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OutputPowerItem) {
                OutputPowerItem other = (OutputPowerItem) obj;
                if (this.outputPower == other.outputPower && this.isSelected == other.isSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the upper and lower 32 bits together. For power 20 and selected,
        // this gives 20*31 + 1 = 621.
        int hashCode = Long.hashCode(this.outputPower) * 31;
        int selected = this.isSelected ? 1 : 0;
        return hashCode + selected;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.startBuilder("OutputPowerItem(outputPower=");
        builder.append(this.outputPower);
        builder.append(", isSelected=");
        return StringBuilders.appendToString(builder, this.isSelected, ")");
    }

    public OutputPowerItem(long outputPower, boolean isSelected, int mask) {
        // Bit 2 forces isSelected to false, while outputPower is always taken as passed because
        // bit 1 is not checked here.
        this(outputPower, (mask & 2) != 0 ? false : isSelected);
    }
}
