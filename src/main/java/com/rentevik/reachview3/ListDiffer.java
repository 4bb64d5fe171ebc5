package com.rentevik.reachview3;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * AsyncListDiffer that also keeps the list it shows in mReadOnlyList (also currentList), the names
 * the adapters read their rows from.
 */
public class ListDiffer<T> extends AsyncListDiffer<T> {
    public List<T> mReadOnlyList = Collections.emptyList();
    public List<T> currentList = mReadOnlyList;

    public ListDiffer(RecyclerView.Adapter adapter, DiffUtil.ItemCallback<T> diffCallback) {
        super(adapter, diffCallback);
        addListListener((previousList, shown) -> {
            mReadOnlyList = shown;
            currentList = shown;
        });
    }
}
