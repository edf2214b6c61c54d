/*
 * Looks up the ProgressBar and prompt TextView of a FooterViewHolder by id, casting each to its
 * field's declared type, and sets both fields back to null on unbind. A missing id or a mismatched
 * widget type fails during bind.
 */
package com.teldevel.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app540436.R;

public class FooterViewHolder$$ViewBinder<T extends FooterViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.progress = finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
        target.tv_load_prompt = finder.castView((View) finder.findRequiredView(source, R.id.tv_load_prompt, "field 'tv_load_prompt'"), R.id.tv_load_prompt, "field 'tv_load_prompt'");
    }

    @Override
    public void unbind(T target) {
        target.progress = null;
        target.tv_load_prompt = null;
    }
}
