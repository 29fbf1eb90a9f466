/*
 * Builds a sheet of tappable cards from the title, optional subtitle and item list given to
 * newInstance. These are stored as fragment arguments so they survive recreation. onCreateView
 * reads them back, inflates one card per item, colors it from the item's theme attributes and adds
 * it to the grid with equal column weights. A tap closes the sheet and then reports the item's key
 * to the listener set through setOnMenuItemClickListener. That listener is not kept across
 * recreation.
 */
package com.quavifen.nexnode.bottomsheets;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.color.MaterialColors;
import com.quavifen.nexnode.databinding.BottomsheetGenericMenuBinding;
import com.quavifen.nexnode.databinding.ItemGenericMenuCardBinding;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.models.app.GenericMenuItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of menu cards with a title and an optional subtitle. A tap dismisses the sheet and hands
 * the item's key to the listener.
 */
public class GenericMenuBottomSheet extends BottomSheetDialogFragment {

    /**
     * Argument keys shared by newInstance and onCreateView; changing one side alone makes
     * onCreateView read null.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_SUBTITLE = "subtitle";
    private static final String ARG_ITEMS = "items";

    public interface OnMenuItemClickListener {
        void onMenuItemClick(String key);
    }

    private BottomsheetGenericMenuBinding binding;
    private OnMenuItemClickListener listener;

    /**
     * The items are copied into an ArrayList so they can be stored with putSerializable; a null
     * list fails here, before the sheet exists.
     */
    public static GenericMenuBottomSheet newInstance(String title, @Nullable String subtitle, List<GenericMenuItemModel> items) {
        GenericMenuBottomSheet sheet = new GenericMenuBottomSheet();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_SUBTITLE, subtitle);
        args.putSerializable(ARG_ITEMS, new ArrayList<>(items));
        sheet.setArguments(args);
        return sheet;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomsheetGenericMenuBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        binding.sheetTitle.setText(args.getString(ARG_TITLE));
        String subtitle = args.getString(ARG_SUBTITLE);
        binding.sheetSubtitle.setText(subtitle);
        // Only null hides the subtitle; an empty string keeps it visible with no text.
        binding.sheetSubtitle.setVisibility(subtitle != null ? View.VISIBLE : View.GONE);

        // Unchecked cast of the list newInstance stored under ARG_ITEMS; it relies on the sheet
        // having been built through newInstance.
        List<GenericMenuItemModel> items = (List<GenericMenuItemModel>) args.getSerializable(ARG_ITEMS);
        for (GenericMenuItemModel item : items) {
            ItemGenericMenuCardBinding card = ItemGenericMenuCardBinding.inflate(inflater, binding.menuGrid, false);
            // Colors are resolved from theme attributes against the grid view, so they follow the
            // theme of the sheet's context.
            int containerColor = MaterialColors.getColor(binding.menuGrid, item.getContainerColorAttr());
            int contentColor = MaterialColors.getColor(binding.menuGrid, item.getContentColorAttr());
            card.menuCard.setCardBackgroundColor(containerColor);
            card.menuIcon.setImageResource(item.getIconRes());
            card.menuIcon.setImageTintList(ColorStateList.valueOf(contentColor));
            card.menuText.setText(item.getTitleRes());
            card.menuText.setTextColor(contentColor);
            // The sheet is dismissed before the listener runs; with no listener the tap only
            // closes it.
            card.menuCard.setOnClickListener(v -> {
                dismiss();
                if (listener != null) listener.onMenuItemClick(item.getKey());
            });
            // Two equal columns
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            // Width 0 with column weight 1 lets GridLayout split the spare width evenly, so every
            // column gets the same width whatever the card content.
            params.width = 0;
            // Six dp converted to pixels: at density 2.75 this is 16.5, rounded to 17 px. With
            // margins on both sides, neighbouring cards end up about 12 dp apart.
            int margin = Math.round(6 * getResources().getDisplayMetrics().density);
            params.setMargins(margin, margin, margin, margin);
            binding.menuGrid.addView(card.getRoot(), params);
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) UIHelper.applySheetStyle((BottomSheetDialog) dialog, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
