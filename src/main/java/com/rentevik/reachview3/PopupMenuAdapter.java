/*
 * Adapts parallel arrays of labels and icons into popup menu rows, where one position indexes
 * items, icons and both position lists. A row whose position is in selectedPositions shows its
 * divider, and one in disabledPositions is muted and made unclickable. Because rows are recycled,
 * the first time a row is disabled its text colors and clickable state are saved as view tags.
 * Later enabled uses of that row restore them from those tags.
 */
package com.rentevik.reachview3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public final class PopupMenuAdapter extends ArrayAdapter<String> {
    public final String[] items;
    public final TypedArray  icons;
    public final List<Integer> selectedPositions;
    public final List<Integer> disabledPositions;

    public PopupMenuAdapter(Context context,
                            String[] items,
                            TypedArray icons,
                            List<Integer> selectedPositions,
                            List<Integer> disabledPositions) {
        super(context, R.layout.item_all_popup_menu, items);
        this.items = items;
        this.icons = icons;
        this.selectedPositions = selectedPositions;
        this.disabledPositions = disabledPositions;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View currentConvertView = convertView;
        if (currentConvertView == null) {
            // A new row is inflated only when no recycled one is passed in; otherwise the old view
            // is rebound, so every visual property below must be reset each time.
            currentConvertView = ViewUtils.inflate(parent, R.layout.item_all_popup_menu, false, 2);
        }

        MenuItemBinding binding = MenuItemBinding.bind(currentConvertView);
        if (selectedPositions.contains(position)) {
            ViewUtils.show(binding.dividerBinding.root);
        } else {
            binding.dividerBinding.root.setVisibility(View.GONE);
        }

        binding.menuText.setText(items[position]);
        binding.menuIcon.setImageDrawable(icons.getDrawable(position));

        if (disabledPositions.contains(position)) {
            // The tags are saved only once and never cleared, so they always hold the state from
            // before the row was first disabled.
            if (binding.menuText.getTag() == null) {
                binding.menuText.setTag(binding.menuText.getTextColors());
                binding.root.setTag(binding.root.isClickable());
            }
            binding.menuText.setTextColor(ContextColors.getColor(this.getContext(), R.color.colorBlackMuted));
            binding.menuIcon.getDrawable().setTint(ContextColors.getColor(this.getContext(), R.color.colorBlackMuted));
            binding.root.setClickable(false);
            binding.root.setEnabled(false);
        } else {
            // Enabled rows get their icon tinted dark gray and their default text and click state back.
            binding.menuIcon.getDrawable().setTint(ContextColors.getColor(this.getContext(), R.color.colorGrayDark));
            // A row that was never disabled has no tag, and its text color and clickability stay
            // as inflated.
            if (binding.menuText.getTag() != null) {
                binding.menuText.setTextColor((ColorStateList) binding.menuText.getTag());
                binding.root.setClickable((Boolean) binding.root.getTag());
            }
            binding.root.setEnabled(true);
        }
        return currentConvertView;
    }

    // bits 8 and 16 of the mask replace the position lists with empty ones
    public PopupMenuAdapter(Context context,
                            String[] items,
                            TypedArray icons,
                            List selectedPositions,
                            List disabledPositions, int mask) {
        super(context, R.layout.item_all_popup_menu, items);
        // Only bits 8 and 16 are read; other mask bits have no effect here.
        List selected = (mask & 8) != 0 ? EmptyCollections.INSTANCE : selectedPositions;
        List disabled = (mask & 16) != 0 ? EmptyCollections.INSTANCE : disabledPositions;
        this.items = items;
        this.icons = icons;
        this.selectedPositions = selected;
        this.disabledPositions = disabled;
    }
}
