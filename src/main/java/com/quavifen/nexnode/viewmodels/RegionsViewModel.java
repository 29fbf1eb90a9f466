/*
 * Loads every region in a single request and publishes them as a list grouped by country, with a
 * header row before each country's regions. groupByCountry is static and reads no ViewModel state,
 * so it can build the same grouping from any region list.
 */
package com.quavifen.nexnode.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.models.regions.DataItem;
import com.quavifen.nexnode.models.regions.Regions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegionsViewModel extends ViewModel {

    /**
     * A list row that is either a country header, where region is null, or a region tagged with
     * its country key.
     */
    public static class RegionListItem {
        private final boolean isHeader;
        private final String country;
        private final DataItem region;

        RegionListItem(boolean isHeader, String country, DataItem region) {
            this.isHeader = isHeader;
            this.country = country;
            this.region = region;
        }

        public boolean isHeader() { return isHeader; }
        public String getCountry() { return country; }
        public DataItem getRegion() { return region; }
    }

    private final MutableLiveData<List<RegionListItem>> regionItems = new MutableLiveData<>(null);
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    private final MutableLiveData<String> error = new MutableLiveData<>();

    public LiveData<List<RegionListItem>> getRegionItems() { return regionItems; }
    public LiveData<Boolean> getIsLoading() { return isLoading; }
    public LiveData<String> getError() { return error; }

    public void loadRegions(Context ctx) {
        isLoading.setValue(true);
        regionItems.setValue(null);

        RetrofitClient.getApiInterface(ctx).getRegions(500, 1).enqueue(new Callback<Regions>() {
            @Override
            public void onResponse(Call<Regions> call, Response<Regions> response) {
                // An unsuccessful HTTP response leaves regionItems null and only clears isLoading.
                // error is set only on a network failure.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    List<RegionListItem> items = groupByCountry(response.body().getData());
                    regionItems.setValue(items);
                }
                isLoading.setValue(false);
            }

            @Override
            public void onFailure(Call<Regions> call, Throwable t) {
                error.setValue(t.getMessage());
                isLoading.setValue(false);
            }
        });
    }

    /**
     * Builds the list in three passes: it buckets regions by normalized country, sorts the keys
     * alphabetically, and then emits a header followed by that country's regions for each key. An
     * empty input returns an empty list.
     */
    public static List<RegionListItem> groupByCountry(List<DataItem> regions) {
        Map<String, List<DataItem>> byCountry = new LinkedHashMap<>();
        for (DataItem region : regions) {
            // Upper-casing with Locale.US makes "us" and "US" share one bucket regardless of the
            // device locale. A null country goes under "OTHER".
            String country = region.getCountry() != null ? region.getCountry().toUpperCase(Locale.US) : "OTHER";
            byCountry.computeIfAbsent(country, k -> new ArrayList<>()).add(region);
        }
        List<String> countryKeys = new ArrayList<>(byCountry.keySet());
        // Natural String order, so "OTHER" sorts among the real codes, for example between "NL"
        // and "SG".
        Collections.sort(countryKeys);
        List<RegionListItem> result = new ArrayList<>();
        for (String country : countryKeys) {
            result.add(new RegionListItem(true, country, null));
            // Regions within a country keep the order the API returned them in.
            for (DataItem region : Objects.requireNonNull(byCountry.get(country))) {
                result.add(new RegionListItem(false, country, region));
            }
        }
        return result;
    }

    public void clearError() { error.setValue(null); }
}
