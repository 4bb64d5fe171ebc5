/*
 * Shows coordinate systems in a RecyclerView, one CrsItemBinding row each, with a radio button
 * marking the selected identifier pair. A list assigned through the delegated list property goes
 * to a ListDiffer together with a callback. When that callback runs, it clears the error by
 * passing null to onError and reports through onEmptyChange whether the list is empty. Both the
 * item count and the bound items come from the differ's read-only list, not from the property
 * value. Click handling is handed to listener objects that receive the callbacks and the current
 * selection.
 */
package com.rentevik.reachview3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class DeviceListAdapter extends RecyclerView.Adapter {
  public static final DelegatedProperty[] $$delegatedProperties = {PropertyReflection.mutableProperty(DeviceListAdapter.class, "list", "getList()Ljava/util/List;", 0)};
  public final GeoidFileCache selector;
  public final CrsSelector config;
  public final Loadable<NamePair> selectedItem;
  public final Transform<CoordinateSystem, VoidResult> onItemClick;
  public final Transform<Boolean, VoidResult> onEmptyChange;
  public final Transform<NamePair, VoidResult> onSelect;
  public final BiTransform<NamePair, ActionType, VoidResult> onAction;
  public final Transform<ErrorType, VoidResult> onError;
  public final ItemDiffCallback diffCallback;
  public final ListDiffer<CoordinateSystem> differ;
  /**
   * Stores the list property; its writes go through ListDelegate.afterChange to the differ.
   */
  public final ReadWriteDelegate listObserver;

  public DeviceListAdapter(GeoidFileCache selector, CrsSelector config, Loadable<NamePair> selectedItem,
      Transform<? super CoordinateSystem, VoidResult> onItemClick, Transform<? super Boolean, VoidResult> onEmptyChange,
      Transform<? super NamePair, VoidResult> onSelect, BiTransform<? super NamePair, ? super ActionType, VoidResult> onAction,
      Transform<? super ErrorType, VoidResult> onError) {
    this.selector = selector;
    this.config = config;
    this.selectedItem = selectedItem;
    this.onItemClick = (Transform<CoordinateSystem, VoidResult>) onItemClick;
    this.onEmptyChange = (Transform<Boolean, VoidResult>) onEmptyChange;
    this.onSelect = (Transform<NamePair, VoidResult>) onSelect;
    this.onAction = (BiTransform<NamePair, ActionType, VoidResult>) onAction;
    this.onError = (Transform<ErrorType, VoidResult>) onError;
    this.diffCallback = new ItemDiffCallback();
    // The differ reports changes back to this adapter and needs diffCallback, so diffCallback is
    // created first.
    this.differ = new ListDiffer<>(this, this.diffCallback);
    EmptyList empty = EmptyList.INSTANCE;
    // Both the initial and current values start as the shared empty list.
    this.listObserver = new ListDelegate(empty, empty, this);
  }

  @Override
  public int getItemCount() {
    return this.differ.mReadOnlyList.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    CrsItemBinding binding = CrsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    GeoidFileCache var10000 = this.selector;
    CrsSelector var10002 = this.config;
    return new ItemViewHolder(binding, var10000, var10002);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ItemViewHolder holder = (ItemViewHolder) viewHolder;
    CoordinateSystem item = this.differ.mReadOnlyList.get(position);
    Loadable<NamePair> selectedItem = this.selectedItem;
    Transform<CoordinateSystem, VoidResult> onItemClick = this.onItemClick;
    Transform<NamePair, VoidResult> onSelect = this.onSelect;
    BiTransform<NamePair, ActionType, VoidResult> onAction = this.onAction;
    CrsItemBinding binding = holder.binding;
    binding.title.setText(item.getDisplayName());
    NamePair identifier = item.getIdentifier();
    // An item with no identifier sets only the title. The subtitle, radio button and click
    // listeners keep whatever a previously bound item left on the recycled view.
    if (identifier != null) {
      TextView subtitle = binding.subtitle;
      ValuePair pair = new ValuePair<>(identifier, null);
      // The formatter receives the identifier paired with null. A null result hides the subtitle
      // instead of showing empty text.
      String text = (String) NamePairFormatter.FORMAT.apply(pair);
      if (text != null) {
        ViewVisibility.show(subtitle);
        subtitle.setText(text);
      } else {
        ViewVisibility.hide(subtitle);
      }
      RadioButton radioButton = binding.radioButton;
      String first = identifier.first;
      NamePair selected = selectedItem.orNull();
      boolean checked;
      // The radio button is checked only when both the first and second names equal those of the
      // current selection. An empty selection is compared as null.
      if (Equality2.areEqual(first, selected != null ? selected.first : null)) {
        String second = identifier.second;
        NamePair current = selectedItem.orNull();
        checked = Equality2.areEqual(second, current != null ? current.second : null);
      } else {
        checked = false;
      }
      radioButton.setChecked(checked);
      binding.selectArea.setOnClickListener(new SelectClickListener(identifier, binding, holder, item, selectedItem, onSelect, onAction, onItemClick));
      // Only items for which the holder's GeoidFileCache reports needsGeoid show the status icon
      // and get the action-aware row listener.
      if (holder.selector.needsGeoid(item, null)) {
        ViewVisibility.show(binding.statusIcon);
        binding.root.setOnClickListener(new ActionRowClickListener(identifier, binding, holder, item, selectedItem, onSelect, onAction, onItemClick));
      } else {
        ViewVisibility.hide(binding.statusIcon);
        binding.root.setOnClickListener(new RowClickListener(binding, holder, item, selectedItem, onSelect, onAction, onItemClick));
      }
    }
  }

  /**
   * Hands every new list to the differ and reports emptiness once it has been applied.
   */
  public static final class ListDelegate extends ObservedProperty {
    public final Object initialValue;
    public final DeviceListAdapter adapter;

    public ListDelegate(Object initialValue, Object value, DeviceListAdapter adapter) {
      super(value);
      this.initialValue = initialValue;
      this.adapter = adapter;
    }

    /**
     * Runs after each assignment to the list property. The callback keeps the submitted list, so
     * emptiness is judged on that list, not on a later one.
     */
    @Override
    public void afterChange(DelegatedProperty property, Object oldValue, Object newValue) {
      List newList = (List) newValue;
      adapter.differ.submitList(newList, new SubmitCallback(newList, this));
    }

    public static final class SubmitCallback implements Runnable {
      public final List list;
      public final ListDelegate delegate;

      public SubmitCallback(List list, ListDelegate delegate) {
        this.list = list;
        this.delegate = delegate;
      }

      @Override
      public final void run() {
        // For example, submitting an empty list passes null to onError and then true to
        // onEmptyChange.
        delegate.adapter.onError.apply(null);
        delegate.adapter.onEmptyChange.apply(list.isEmpty());
      }
    }
  }

  /**
   * Rows count as the same item when their identifier pairs are equal, even if their display names
   * differ. Contents then compare display names only, so a change to any other field is not
   * treated as a content change.
   */
  public static final class ItemDiffCallback extends ListDiff.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
      CoordinateSystem oldSystem = (CoordinateSystem) oldItem;
      CoordinateSystem newSystem = (CoordinateSystem) newItem;
      return Equality2.areEqual(oldSystem.getIdentifier(), newSystem.getIdentifier());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
      CoordinateSystem oldSystem = (CoordinateSystem) oldItem;
      CoordinateSystem newSystem = (CoordinateSystem) newItem;
      return Equality2.areEqual(oldSystem.getDisplayName(), newSystem.getDisplayName());
    }
  }

  /**
   * Keeps the GeoidFileCache and CrsSelector so that bind-time code can ask the holder whether an
   * item needs a geoid.
   */
  public static final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final CrsItemBinding binding;
    public final GeoidFileCache selector;
    public final CrsSelector config;

    public ItemViewHolder(CrsItemBinding binding, GeoidFileCache selector, CrsSelector config) {
      super(binding.root);
      this.binding = binding;
      this.selector = selector;
      this.config = config;
    }
  }
}
