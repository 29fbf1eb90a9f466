/*
 * Shows DNS domains as a paged list and sends each row action to a sheet or a view model call.
 * onCreate builds the list and its endless-scroll listener, attaches the LiveData observers, and
 * only then asks the view model for the first page. Later pages come from scrolling. Full reloads
 * come from pull-to-refresh, a successful delete and the loading observer. The observers share the
 * progress bar, list and nothing-found frame, switching them as loading starts and as lists
 * arrive. Delete results, zone-file text and errors are handled once and then cleared in the view
 * model.
 */
package com.quavifen.nexnode.activities;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.adapters.DomainsAdapter;
import com.quavifen.nexnode.bottomsheets.DomainFormBottomSheet;
import com.quavifen.nexnode.bottomsheets.DomainRecordsSheet;
import com.quavifen.nexnode.bottomsheets.GenericMenuBottomSheet;
import com.quavifen.nexnode.databinding.ActivityDomainsBinding;
import com.quavifen.nexnode.databinding.BottomsheetDomainInfoBinding;
import com.quavifen.nexnode.databinding.BottomsheetDomainZoneFileBinding;
import com.quavifen.nexnode.helpers.AvatarGenerator;
import com.quavifen.nexnode.helpers.EndlessRecyclerViewScrollListener;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.helpers.Utils;
import com.quavifen.nexnode.models.domains.DataItem;
import com.quavifen.nexnode.viewmodels.DomainsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Registered as the adapter's listener, so a row tap arrives in onDomainClick and its menu button
 * in onMenuClick.
 */
public class DomainsActivity extends BaseActivity implements DomainsAdapter.OnDomainActionListener {

    private ActivityDomainsBinding binding;
    private DomainsViewModel viewModel;
    private DomainsAdapter adapter;
    /**
     * Kept as a field because the loading observer resets its paging state whenever a new load
     * starts.
     */
    private EndlessRecyclerViewScrollListener scrollListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDomainsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        UIHelper.applyEdgeToEdge(this, binding.dockedToolbar, binding.recyclerView, binding.pullToRefresh, null);

        // Scoped to this activity, so the view model and its loaded pages outlive a configuration
        // change while the views are rebuilt.
        viewModel = new ViewModelProvider(this).get(DomainsViewModel.class);

        binding.btnNavBack.setOnClickListener(v -> finish());
        binding.btnAdd.setOnClickListener(v -> {
            // Opens the shared form sheet in add mode, with no domain to prefill.
            DomainFormBottomSheet.newInstance("add", null)
                    .show(getSupportFragmentManager(), "domainFormSheet");
        });

        // The scroll listener has to exist before the observers run, since the loading observer
        // calls resetState on it.
        setupRecyclerView();
        observeViewModel();

        binding.pullToRefresh.setOnRefreshListener(() -> {
            viewModel.reload(ctx);
            // The swipe spinner stops at once; progress is left to the progress bar that the
            // loading observer controls.
            binding.pullToRefresh.setRefreshing(false);
        });

        viewModel.loadFirstPage(ctx);
    }

    private void setupRecyclerView() {
        // Starts empty; rows arrive only through updateList in the list observer.
        adapter = new DomainsAdapter(ctx, new ArrayList<>(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The listener's page number and item count are not passed on, so which page comes
                // next is decided inside the view model.
                viewModel.loadNextPage(ctx);
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    private void observeViewModel() {
        // A true value hides the list. The progress bar is hidden again when a list arrives or
        // when the zone-file value is null. A form sheet's create, import or edit also sets the
        // shared flag while the list stays loaded; when it ends, the list is reloaded. Paging
        // starts again with the first page.
        viewModel.getIsLoading().observe(this, isLoading -> {
            if (Boolean.TRUE.equals(isLoading)) {
                scrollListener.resetState();
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.nothingFoundFrame.getRoot().setVisibility(View.GONE);
            } else if (viewModel.getDomainsList().getValue() != null && binding.progressBar.getVisibility() == View.VISIBLE) {
                viewModel.reload(ctx);
            }
        });

        viewModel.getDomainsList().observe(this, items -> {
            // Null means no list yet; returning leaves the progress bar and list as the loading
            // observer set them.
            if (items == null) return;
            binding.progressBar.setVisibility(View.GONE);
            // On an empty result the adapter is not updated, so it keeps its old rows, but they
            // stay hidden behind the nothing-found frame.
            if (items.isEmpty()) {
                binding.nothingFoundFrame.getRoot().setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.nothingFoundFrame.getRoot().setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                adapter.updateList(items);
            }
        });

        viewModel.getDeleteSuccess().observe(this, success -> {
            if (Boolean.TRUE.equals(success)) {
                Toasty.show(ctx, R.string.domain_deleted);
                // Reloads so the deleted domain leaves the list, then clears the flag so a
                // redelivered true value does not toast and reload again.
                viewModel.reload(ctx);
                viewModel.clearDeleteSuccess();
            }
        });

        viewModel.getZoneFileContent().observe(this, content -> {
            if (content != null) {
                // Clearing after showing stops the same text from opening a second sheet when the
                // stored value is delivered again to a new observer.
                showZoneFileSheet(content);
                viewModel.clearZoneFileContent();
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        viewModel.getError().observe(this, msg -> {
            if (msg != null) {
                // Clearing after the toast keeps the same error from being shown again when the
                // value is redelivered.
                Toasty.show(ctx, ErrorHandler.resolveError(ctx, msg, msg));
                viewModel.clearError();
            }
        });
    }

    @Override
    public void onDomainClick(DataItem domain) {
        // A tap on the row itself opens the records sheet for that domain, apart from the menu
        // actions below.
        DomainRecordsSheet.newInstance(domain)
                .show(getSupportFragmentManager(), "domainRecordsSheet");
    }

    @Override
    public void onMenuClick(DataItem domain) {
        List<com.quavifen.nexnode.models.app.GenericMenuItemModel> menuItems = new ArrayList<>();
        // Each item's key must match a case in the click switch below; only the delete item uses
        // the error container colours.
        menuItems.add(new com.quavifen.nexnode.models.app.GenericMenuItemModel("edit", R.string.edit, R.drawable.ic_edit, com.google.android.material.R.attr.colorSurfaceContainerHighest, com.google.android.material.R.attr.colorOnPrimaryContainer));
        menuItems.add(new com.quavifen.nexnode.models.app.GenericMenuItemModel("details", R.string.show_details, R.drawable.ic_info, com.google.android.material.R.attr.colorSurfaceContainerHighest, com.google.android.material.R.attr.colorOnPrimaryContainer));
        menuItems.add(new com.quavifen.nexnode.models.app.GenericMenuItemModel("zone_file", R.string.show_zone_file, R.drawable.ic_file, com.google.android.material.R.attr.colorSurfaceContainerHighest, com.google.android.material.R.attr.colorOnPrimaryContainer));
        menuItems.add(new com.quavifen.nexnode.models.app.GenericMenuItemModel("delete", R.string.delete, R.drawable.ic_trash, com.google.android.material.R.attr.colorErrorContainer, com.google.android.material.R.attr.colorOnErrorContainer));

        // Titled with the domain name and no subtitle.
        GenericMenuBottomSheet menuSheet = GenericMenuBottomSheet.newInstance(domain.getDomain(), null, menuItems);
        menuSheet.setOnMenuItemClickListener(key -> {
            switch (key) {
                case "edit":
                    DomainFormBottomSheet.newInstance("edit", domain)
                            .show(getSupportFragmentManager(), "domainFormSheet");
                    break;

                case "details":
                    showDomainInfoSheet(domain);
                    break;

                case "zone_file":
                    // Shows the progress bar while the zone file is fetched by domain id; the text
                    // comes back through the zone-file observer.
                    binding.progressBar.setVisibility(View.VISIBLE);
                    viewModel.fetchZoneFile(ctx, domain.getId());
                    break;

                case "delete":
                    // Deletion runs only from the positive button; cancel just closes the dialog,
                    // and the outcome reaches the delete-success and error observers.
                    new MaterialAlertDialogBuilder(ctx)
                            .setTitle(getString(R.string.delete_domain_title, domain.getDomain()))
                            .setMessage(R.string.delete_domain_message)
                            .setPositiveButton(R.string.delete, (d, w) -> viewModel.deleteDomain(ctx, domain.getId()))
                            .setNeutralButton(R.string.cancel, null)
                            .show();
                    break;
            }
        });
        menuSheet.show(getSupportFragmentManager(), "domainMenuSheet");
    }

    private void showDomainInfoSheet(DataItem domain) {
        // A plain dialog filled straight from the DataItem, with no view model call.
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        BottomsheetDomainInfoBinding sheetBinding = BottomsheetDomainInfoBinding.inflate(getLayoutInflater());
        sheet.setContentView(sheetBinding.getRoot());
        UIHelper.applySheetStyle(sheet, true);

        sheetBinding.sheetTitle.setText(domain.getDomain());
        // A type value T is shown as "T domain"; a null type leaves the subtitle blank.
        sheetBinding.sheetSubtitle.setText(domain.getType() != null ? domain.getType() + " domain" : "");

        String status = domain.getStatus();
        int dotColor;
        // Active gives green, disabled the premium_text colour, and any other status, null
        // included, light yellow; the match ignores case.
        if ("active".equalsIgnoreCase(status)) dotColor = getResources().getColor(R.color.just_green, getTheme());
        else if ("disabled".equalsIgnoreCase(status)) dotColor = getResources().getColor(R.color.premium_text, getTheme());
        else dotColor = getResources().getColor(R.color.lightYellow, getTheme());
        sheetBinding.infoStatusDot.setImageDrawable(AvatarGenerator.getCircleColorDrawable(this, dotColor, 10));
        // Upper-cases only the first letter, so active becomes Active; a null status shows a dash.
        sheetBinding.infoStatus.setText(status != null ? status.substring(0, 1).toUpperCase() + status.substring(1) : "-");

        // A null SOA email shows a fixed fallback text instead.
        sheetBinding.infoSoaEmail.setText(domain.getSoaEmail() != null ? domain.getSoaEmail() : "No SOA email");
        // TTL and refresh seconds share one formatted line; retry and expire each use the generic
        // seconds format.
        sheetBinding.infoTtlRefresh.setText(getString(R.string.ttl_refresh_format, domain.getTtlSec(), domain.getRefreshSec()));
        sheetBinding.infoRetryValue.setText(getString(R.string.generic_seconds_format, domain.getRetrySec()));
        sheetBinding.infoExpireValue.setText(getString(R.string.generic_seconds_format, domain.getExpireSec()));

        // Tracks whether tags or master IPs were filled, so the card holding them is made visible
        // only when at least one has content.
        boolean hasTagsOrMaster = false;
        if (domain.getTags() != null && !domain.getTags().isEmpty()) {
            sheetBinding.infoTags.setText(String.join(", ", domain.getTags()));
            sheetBinding.infoTags.setVisibility(View.VISIBLE);
            hasTagsOrMaster = true;
        }
        if (domain.getMasterIps() != null && !domain.getMasterIps().isEmpty()) {
            // Each master IP is turned into text with toString and joined with a comma and space,
            // so two entries read as first, second.
            String masterIpsString = domain.getMasterIps().stream().map(Object::toString).collect(Collectors.joining(", "));
            sheetBinding.infoMasterIps.setText(masterIpsString);
            sheetBinding.infoMasterIps.setVisibility(View.VISIBLE);
            hasTagsOrMaster = true;
        }
        if (hasTagsOrMaster) sheetBinding.infoCardTagsIps.setVisibility(View.VISIBLE);

        sheet.show();
    }


    private void showZoneFileSheet(String content) {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        BottomsheetDomainZoneFileBinding sheetBinding = BottomsheetDomainZoneFileBinding.inflate(getLayoutInflater());
        sheet.setContentView(sheetBinding.getRoot());
        UIHelper.applySheetStyle(sheet, true);

        sheetBinding.zoneFileContent.setText(content);
        // The copy button copies the whole zone file text that opened this sheet and confirms with
        // a toast.
        sheetBinding.btnCopy.setOnClickListener(v -> {
            Utils.copyToClipboard(this, content, getString(R.string.zone_file_copied));
            Toasty.show(ctx, R.string.zone_file_copied);
        });

        sheet.show();
    }
}
