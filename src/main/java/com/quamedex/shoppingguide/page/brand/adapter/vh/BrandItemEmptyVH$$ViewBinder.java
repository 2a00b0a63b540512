/*
 * Binds the single frame_empty_base view of an empty-state layout into BrandItemEmptyVH, throwing
 * if it is missing or not a FrameLayout, and nulls it on unbind.
 */
package com.quamedex.shoppingguide.page.brand.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;

public class BrandItemEmptyVH$$ViewBinder< T extends BrandItemEmptyVH > implements ButterKnife.ViewBinder< T > {
    @Override
    public void bind( ButterKnife.Finder finder , T target , Object source ) {
        View view;
        view = ( View ) finder.findRequiredView( source , R.id.frame_empty_base , "field 'frame_empty_base'" );
        target.frame_empty_base = finder.castView( view , R.id.frame_empty_base , "field 'frame_empty_base'" );
    }

    @Override
    public void unbind( T target ) {
        target.frame_empty_base = null;
    }
}
