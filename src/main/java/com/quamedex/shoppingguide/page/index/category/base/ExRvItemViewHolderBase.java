/*
 * Base item holder that is its own click listener and forwards clicks, with the adapter position,
 * to the listener the adapter assigns at bind time. Subclasses decide which views to attach to it.
 */
package com.quamedex.shoppingguide.page.index.category.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 功能：条目基类，点击交给适配器设置的 OnItemClickListener
 */
public abstract class ExRvItemViewHolderBase extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Package-private so the adapter base in this package can set it. It stays null until the
     * holder is first bound.
     */
    OnItemClickListener onItemClickListener;

    public ExRvItemViewHolderBase(ViewGroup parent, int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public ExRvItemViewHolderBase(View itemView) {
        super(itemView);
        // Runs inside the constructor, before the subclass's field initialisers, so subclass
        // fields are not yet set when `setClickListener` is called.
        setClickListener(itemView);
    }

    protected abstract void setClickListener(View itemView);

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // The position can be `RecyclerView.NO_POSITION` (-1) if the item was removed before
            // the click was handled.
            onItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
