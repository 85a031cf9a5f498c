/*
 * Binds the view_font_size_setter layout: a SeekBar plus two ImageViews under a RelativeLayout
 * root. The inflate overloads build the view hierarchy and hand it to bind. bind checks the three
 * children in turn and throws on the first missing one, so every field of a returned binding is
 * set.
 */
package com.ixvaren.medication.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvaren.medication.reminder.R;

/**
 * Fields are final and public, so callers read the child views directly; the root is reached only
 * through getRoot.
 */
public final class ViewFontSizeSetterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SeekBar fontSize;

    @NonNull
    public final ImageView settingsFontMinus;

    @NonNull
    public final ImageView settingsFontPlus;

    private ViewFontSizeSetterBinding(@NonNull RelativeLayout rootView, @NonNull SeekBar fontSize,
            @NonNull ImageView settingsFontMinus, @NonNull ImageView settingsFontPlus) {
        this.rootView = rootView;
        this.fontSize = fontSize;
        this.settingsFontMinus = settingsFontMinus;
        this.settingsFontPlus = settingsFontPlus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFontSizeSetterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFontSizeSetterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so addView below is the one place the root joins parent.
        View root = inflater.inflate(R.layout.view_font_size_setter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFontSizeSetterBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            // Order matters for the error: font_size is checked first, so a layout lacking all
            // three views reports font_size.
            id = R.id.font_size;
            SeekBar fontSize = ViewBindings.findChildViewById(rootView, id);
            if (fontSize == null) {
                break missingId;
            }

            id = R.id.settings_font_minus;
            ImageView settingsFontMinus = ViewBindings.findChildViewById(rootView, id);
            if (settingsFontMinus == null) {
                break missingId;
            }

            id = R.id.settings_font_plus;
            ImageView settingsFontPlus = ViewBindings.findChildViewById(rootView, id);
            if (settingsFontPlus == null) {
                break missingId;
            }

            // Casting to RelativeLayout throws ClassCastException if the root is any other type.
            return new ViewFontSizeSetterBinding((RelativeLayout) rootView, fontSize,
                    settingsFontMinus, settingsFontPlus);
        }
        // id holds whichever lookup broke out, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
