/*
 * Shows regions grouped under country headers, from one flat list of RegionListItem entries that
 * mixes header entries and region entries. getItemViewType maps each entry to a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder gives a header its country
 * code and a card its region. Tapping a card reports that region's DataItem to the listener.
 * updateList replaces the whole list and redraws it.
 */
package com.quavifen.nexnode.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavifen.nexnode.databinding.ItemRegionCardBinding;
import com.quavifen.nexnode.databinding.ItemRegionHeaderBinding;
import com.quavifen.nexnode.models.regions.DataItem;
import com.quavifen.nexnode.viewmodels.RegionsViewModel.RegionListItem;

import java.util.List;
import java.util.Locale;

public class RegionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RegionListItem> items;
    private final OnRegionClickListener listener;

    /**
     * Returned by getItemViewType and compared in onCreateViewHolder, so the two values must stay
     * distinct.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_REGION = 1;

    public interface OnRegionClickListener {
        void onRegionClick(DataItem region);
    }

    public RegionsAdapter(Context context, List<RegionListItem> items, OnRegionClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry whose isHeader is false is treated as a region card.
        return items.get(position).isHeader() ? TYPE_HEADER : TYPE_REGION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(ItemRegionHeaderBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new RegionHolder(ItemRegionCardBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RegionListItem item = items.get(position);
        // Dispatch goes by holder class. The class was fixed at creation from the view type, so
        // header entries reach HeaderHolder and region entries reach RegionHolder.
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).bind(item.getCountry());
        } else if (holder instanceof RegionHolder) {
            ((RegionHolder) holder).bind(item.getRegion());
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void updateList(List<RegionListItem> newItems) {
        this.items = newItems;
        notifyDataSetChanged();
    }

    // Bind a region card
    class RegionHolder extends RecyclerView.ViewHolder {
        ItemRegionCardBinding binding;

        RegionHolder(ItemRegionCardBinding b) {
            super(b.getRoot());
            binding = b;
        }

        void bind(DataItem region) {
            binding.regionFlag.setText(countryToFlag(region.getCountry()));
            // The label falls back to the id when it is null. The id is also shown on its own slug
            // line.
            binding.regionName.setText(region.getLabel() != null ? region.getLabel() : region.getId());
            binding.regionSlug.setText(region.getId());
            // The click handler is set again on every bind, so a recycled card reports the region
            // it currently shows. A null listener ignores taps.
            binding.getRoot().setOnClickListener(v -> {
                if (listener != null) listener.onRegionClick(region);
            });
        }
    }

    // Bind a country header
    class HeaderHolder extends RecyclerView.ViewHolder {
        ItemRegionHeaderBinding binding;

        HeaderHolder(ItemRegionHeaderBinding b) {
            super(b.getRoot());
            binding = b;
        }

        void bind(String country) {
            binding.headerFlag.setText(countryToFlag(country));
            // Builds a Locale with an empty language and the code as its country.
            // getDisplayCountry then gives the country name in the default locale, e.g. "DE" gives
            // "Germany" when the default is English.
            binding.headerCountry.setText(new Locale("", country).getDisplayCountry());
        }
    }

    // Helper: "US" -> "🇺🇸"
    private String countryToFlag(String countryCode) {
        if (countryCode == null || countryCode.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Uppercasing with Locale.US makes lower-case codes work and keeps the offset from 'A'
        // independent of the device locale.
        countryCode = countryCode.toUpperCase(Locale.US);
        for (char c : countryCode.toCharArray()) {
            // Each letter is offset from 'A' into the Unicode regional indicator block starting at
            // U+1F1E6, and a pair of these is shown as a flag. For "US", 'U' is 20 past 'A' and
            // gives U+1F1FA, and 'S' is 18 past and gives U+1F1F8. Character.toChars returns a
            // surrogate pair because these code points lie above the BMP.
            sb.append(Character.toChars(0x1F1E6 - 'A' + c));
        }
        return sb.toString();
    }
}
