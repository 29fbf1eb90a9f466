/*
 * Loads Linode plan types and publishes them as one flat list in which each plan class gets a
 * header row followed by that class's plans, along with loading and error state.
 * loadPlansForRegion chains two requests: it first fetches region availability and stores it in
 * availabilityData, then fetchPlans fetches the types. loadPlans fetches the types directly. Both
 * paths end in groupByClass, which drops unavailable plans, sorts by monthly price, and orders the
 * classes. groupByClass filters whenever filterRegion and availabilityData are both set, and
 * loadPlans leaves both fields as they are.
 */
package com.quavifen.nexnode.viewmodels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.models.linode_plans.DataItem;
import com.quavifen.nexnode.models.linode_plans.LinodePlans;
import com.quavifen.nexnode.models.regions.RegionAvailability;
import com.quavifen.nexnode.models.regions.RegionAvailabilityItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LinodePlansViewModel extends ViewModel {

    /**
     * Holds null from the start of each load until a successful types response, so observers can
     * tell "not loaded yet" from an empty list. An unsuccessful HTTP response leaves it null
     * without setting error.
     */
    private final MutableLiveData<List<PlanListItem>> planItems = new MutableLiveData<>(null);
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    private final MutableLiveData<String> error = new MutableLiveData<>();
    /**
     * Set by loadPlansForRegion and read by groupByClass to match availability entries. Nothing in
     * this class resets it to null.
     */
    private String filterRegion = null;
    /**
     * Replaced by each availability response. A failed request clears it, so an earlier region's
     * data is never matched against a later region.
     */
    private List<RegionAvailabilityItem> availabilityData = null;

    /**
     * One row of the plan list: either a header, where plan is null and planClass is the label, or
     * a plan row tagged with its class.
     */
    public static class PlanListItem {
        private final boolean isHeader;
        private final String planClass; // header label and/or class for item
        private final DataItem plan;    // null if header

        PlanListItem(boolean isHeader, String planClass, DataItem plan) {
            this.isHeader = isHeader;
            this.planClass = planClass;
            this.plan = plan;
        }

        public boolean isHeader() { return isHeader; }
        public String getPlanClass() { return planClass; }
        public DataItem getPlan() { return plan; }
    }

    public LiveData<List<PlanListItem>> getPlanItems() { return planItems; }
    public LiveData<Boolean> getIsLoading() { return isLoading; }
    public LiveData<String> getError() { return error; }

    /**
     * isLoading stays true across both chained requests and is only cleared by the types callback.
     */
    public void loadPlansForRegion(Context ctx, String regionId) {
        filterRegion = regionId;
        isLoading.setValue(true);
        planItems.setValue(null);

        // Built by string concatenation, so a region id "r1" yields {"region":"r1"}. The id is
        // inserted without escaping.
        String xFilter = "{\"region\":\"" + regionId + "\"}";
        // First get availability so we can filter types
        RetrofitClient.getApiInterface(ctx).getRegionAvailability(500, xFilter).enqueue(new Callback<RegionAvailability>() {
            @Override
            public void onResponse(Call<RegionAvailability> call, Response<RegionAvailability> response) {
                // An unsuccessful response stores null, which turns filtering off. It does not
                // filter down to nothing.
                availabilityData = response.isSuccessful() && response.body() != null
                        ? response.body().getData() : null;
                // Now fetch plans and filter by availability if we have it
                fetchPlans(ctx);
            }

            @Override
            public void onFailure(Call<RegionAvailability> call, Throwable t) {
                // Even if availability fails, proceed without filtering
                availabilityData = null;
                fetchPlans(ctx);
            }
        });
    }

    private void fetchPlans(Context ctx) {
        RetrofitClient.getApiInterface(ctx).getLinodeTypes(500, 1).enqueue(new Callback<LinodePlans>() {
            @Override
            public void onResponse(Call<LinodePlans> call, Response<LinodePlans> response) {
                // An unsuccessful HTTP response only clears isLoading, and planItems stays null.
                // Only a network failure sets error.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    planItems.setValue(groupByClass(response.body().getData()));
                }
                isLoading.setValue(false);
            }

            @Override
            public void onFailure(Call<LinodePlans> call, Throwable t) {
                // Throwable.getMessage can be null, so observers may receive a null error here.
                error.setValue(t.getMessage());
                isLoading.setValue(false);
            }
        });
    }

    /**
     * Fetches plans without requesting availability first. Filtering still applies if a previous
     * regional load left filterRegion and availabilityData set.
     */
    public void loadPlans(Context ctx) {
        isLoading.setValue(true);
        planItems.setValue(null);

        RetrofitClient.getApiInterface(ctx).getLinodeTypes(500, 1).enqueue(new Callback<LinodePlans>() {
            @Override
            public void onResponse(Call<LinodePlans> call, Response<LinodePlans> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    planItems.setValue(groupByClass(response.body().getData()));
                }
                isLoading.setValue(false);
            }

            @Override
            public void onFailure(Call<LinodePlans> call, Throwable t) {
                error.setValue(t.getMessage());
                isLoading.setValue(false);
            }
        });
    }

    private List<PlanListItem> groupByClass(List<DataItem> plans) {
        // If we have a region filter and availability data, keep only available plans
        if (filterRegion != null && availabilityData != null) {
            Set<String> availablePlanIds = new HashSet<>();
            for (RegionAvailabilityItem ra : availabilityData) {
                // Keeps plan ids whose entry is for the current region and marked available.
                // Entries for other regions are ignored.
                if (filterRegion.equals(ra.getRegion()) && ra.isAvailable()) {
                    availablePlanIds.add(ra.getPlan());
                }
            }
            List<DataItem> filtered = new ArrayList<>();
            for (DataItem d : plans) {
                // A plan with no matching available entry is dropped. If the availability list has
                // no available entries for the region, the result has no plans and no headers.
                if (availablePlanIds.contains(d.getId())) filtered.add(d);
            }
            plans = filtered;
        }

        // Sort by price ascending (monthly price)
        List<DataItem> sorted = new ArrayList<>(plans);
        // Compares monthly prices parsed from strings, and a plan with no price counts as 0, so it
        // sorts first. List.sort is stable, so plans with equal prices keep API order.
        sorted.sort((a, b) -> {
            double pa = (a.getPrice() != null) ? Double.parseDouble(a.getPrice().getMonthly()) : 0;
            double pb = (b.getPrice() != null) ? Double.parseDouble(b.getPrice().getMonthly()) : 0;
            return Double.compare(pa, pb);
        });

        Map<String, List<DataItem>> byClass = new LinkedHashMap<>();
        for (DataItem d : sorted) {
            // Plans with a null class are grouped under "other". Within each class, plans keep the
            // price order from the sort above.
            String key = d.getJsonMemberClass() != null ? d.getJsonMemberClass() : "other";
            byClass.computeIfAbsent(key, k -> new ArrayList<>()).add(d);
        }
        List<String> order = Arrays.asList("nanode", "standard", "highmem", "dedicated", "premium", "accelerated", "gpu");
        List<String> classList = new ArrayList<>(byClass.keySet());
        classList.sort((c1, c2) -> {
            int i1 = order.indexOf(c1);
            int i2 = order.indexOf(c2);
            // Classes missing from order get index order.size(), which is 7, so they come after
            // every listed class. For example, keys [gpu, other, nanode] get indexes 6, 7 and 0
            // and end up as nanode, gpu, other. Unlisted classes keep the first-seen order from
            // the LinkedHashMap, because the sort is stable.
            return Integer.compare(i1 == -1 ? order.size() : i1, i2 == -1 ? order.size() : i2);
        });
        List<PlanListItem> result = new ArrayList<>();
        for (String key : classList) {
            // Each header is added just before its class's plans, so adapters can rely on a header
            // preceding every group.
            result.add(new PlanListItem(true, key, null));
            for (DataItem item : Objects.requireNonNull(byClass.get(key))) {
                result.add(new PlanListItem(false, key, item));
            }
        }
        return result;
    }

    /**
     * Resets error to null so an observer can tell that the message has been handled and not show
     * it again.
     */
    public void clearError() { error.setValue(null); }
}
