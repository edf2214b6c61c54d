/*
 * Binds the single view with id image_category_list_header1 into
 * CategoryListHeader1VH.toCategoryDesc and clears that field on unbind. bind fails in
 * findRequiredView if the id is missing, or in castView if the view is not an ImageView.
 */
package com.teldevel.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app540436.R;

public class CategoryListHeader1VH$$ViewBinder<T extends CategoryListHeader1VH> implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.toCategoryDesc = finder.castView((View) finder.findRequiredView(source, R.id.image_category_list_header1, "field 'toCategoryDesc'"), R.id.image_category_list_header1, "field 'toCategoryDesc'");
    }

    @Override
    public void unbind(T target) {
        target.toCategoryDesc = null;
    }
}
