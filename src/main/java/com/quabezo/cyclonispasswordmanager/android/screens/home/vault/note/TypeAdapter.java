/*
 * Lists every PrivateNote.Type, in enum order, as checkable rows with an icon and a name, for a
 * single-choice list. A row is reused when a convertView is passed. Each row's icon is tinted with
 * the colour state list named by the theme's colorControlNormal, and its image and label come from
 * PrivateNoteResources.
 */
package com.quabezo.cyclonispasswordmanager.android.screens.home.vault.note;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.widget.CheckableImageItem;

import com.quabezo.api.models.PrivateNote;

import java.util.List;

import app.util.AppUtils;

import app.home.privatenote.PrivateNoteResources;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class TypeAdapter extends BaseAdapter {

    /**
     * Positions map one-to-one to enum order, so a type's index in this list is its row position.
     */
    public final List<PrivateNote.Type> types = ArraysKt.toList(PrivateNote.Type.values());

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view;
        // A recycled view is cast to CheckableImageItem below, so any convertView passed here must
        // be one.
        if (convertView == null) {
            var context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            view = new CheckableImageItem(context, null, 0, 6);
        } else {
            view = convertView;
        }
        CheckableImageItem item = (CheckableImageItem) view;
        // Resolve the color state list for an icon.
        Context context = item.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // Resolve the color state list.
        var value = new TypedValue();
        var ctx = item.getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "view.context");
        // Passing true resolves attribute references, so resourceId ends up naming the colour
        // resource itself.
        ctx.getTheme().resolveAttribute(android.R.attr.colorControlNormal, value, true);
        ColorStateList csl = AppUtils.getTintList(context, value.resourceId);
        // Populate the item with resources represented by the type definition at the specified
        // position.
        var resources = PrivateNoteResources.instance;
        PrivateNote.Type type = types.get(position);
        Integer iconResId = PrivateNoteResources.typeIcons.get(type);
        // Every type needs an icon in typeIcons; a type without one makes this row throw as soon
        // as it is drawn.
        if (iconResId == null) {
            String message = (type + " doesn't support drawable").toString();
            throw new IllegalStateException(message);
        }
        int icon = iconResId;
        int name = resources.getTypeName(types.get(position));
        item.getImageView().setImageResource(icon);
        item.getImageView().setImageTintList(csl);
        item.getCheckedTextView().setText(name);
        return item;
    }

}
