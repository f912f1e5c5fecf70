/*
 * Binds the six view fields of the gallery grid row holder by looking each one up by id in the
 * row's root view, and clears them again on unbind. The constructor does every lookup at once, so
 * a row layout that lacks any of these ids fails as soon as the holder is built, not later when a
 * field is first used.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.marketing.R;

public class GalleryCreateDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the bindings as already cleared.
     */
    private GalleryCreateDetailAdapter.ViewHolder target;

    public GalleryCreateDetailAdapter$ViewHolder_ViewBinding(GalleryCreateDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has another
        // type, and the quoted field name appears in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivGallery = Utils.findRequiredViewAsType(source, R.id.ivGallery, "field 'ivGallery'", SimpleDraweeView.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
        target.cb_isSelectForDelete = Utils.findRequiredViewAsType(source, R.id.cb_isSelectForDelete, "field 'cb_isSelectForDelete'", CheckBox.class);
        target.fr_overlay = Utils.findRequiredViewAsType(source, R.id.fr_overlay, "field 'fr_overlay'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        GalleryCreateDetailAdapter.ViewHolder target = this.target;
        // The first call nulls target, so a second call lands here and throws instead of quietly
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivGallery = null;
        target.rlMain = null;
        target.rl_delete = null;
        target.cb_isSelectForDelete = null;
        target.fr_overlay = null;
    }
}
