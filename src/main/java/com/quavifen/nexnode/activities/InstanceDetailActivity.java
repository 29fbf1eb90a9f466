/*
 * Shows one cloud instance's details and runs actions on it, driven by an InstanceDetailViewModel.
 * onCreate binds the root layout and its seven section cards, reads the instance id from the
 * intent, registers observers, and only then asks for the first load. Each non-null instance value
 * is stored in instanceData, triggers follow-up loads of the region label, firewall and attached
 * volumes, and refills the section cards. User actions from the menu, dialogs and bottom sheets
 * call the view model; each success flag shows a toast, reloads the affected data and is cleared,
 * and delete or rebuild finish the activity. The header's status line needs both instanceData and
 * regionLabel, so it is written by whichever of the two arrives last.
 */
package com.quavifen.nexnode.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.adapters.AttachedVolumeAdapter;
import com.quavifen.nexnode.bottomsheets.BackupsBottomSheet;
import com.quavifen.nexnode.bottomsheets.CloneInstanceBottomSheet;
import com.quavifen.nexnode.bottomsheets.CreateVolumeBottomSheet;
import com.quavifen.nexnode.bottomsheets.DeleteInstanceBottomSheet;
import com.quavifen.nexnode.bottomsheets.FirewallPickerBottomSheet;
import com.quavifen.nexnode.bottomsheets.GenericMenuBottomSheet;
import com.quavifen.nexnode.bottomsheets.RebuildInstanceBottomSheet;
import com.quavifen.nexnode.bottomsheets.ResetPasswordBottomSheet;
import com.quavifen.nexnode.bottomsheets.ResizeInstanceBottomSheet;
import com.quavifen.nexnode.bottomsheets.VolumesBottomSheet;
import com.quavifen.nexnode.databinding.ActivityInstanceDetailBinding;
import com.quavifen.nexnode.databinding.SectionInstanceDetailAlertsBinding;
import com.quavifen.nexnode.databinding.SectionInstanceDetailBackupsBinding;
import com.quavifen.nexnode.databinding.SectionInstanceDetailDetailsBinding;
import com.quavifen.nexnode.databinding.SectionInstanceDetailFirewallBinding;
import com.quavifen.nexnode.databinding.SectionInstanceDetailIpsBinding;
import com.quavifen.nexnode.databinding.SectionInstanceDetailSpecsBinding;
import com.quavifen.nexnode.databinding.SectionInstanceDetailVolumesBinding;
import com.quavifen.nexnode.helpers.AppUIStateManager;
import com.quavifen.nexnode.helpers.AvatarGenerator;
import com.quavifen.nexnode.helpers.ErrorHandler;
import com.quavifen.nexnode.helpers.TimeHelper;
import com.quavifen.nexnode.helpers.Toasty;
import com.quavifen.nexnode.helpers.UIHelper;
import com.quavifen.nexnode.helpers.Utils;
import com.quavifen.nexnode.models.app.GenericMenuItemModel;
import com.quavifen.nexnode.models.firewall.InboundItem;
import com.quavifen.nexnode.models.instances.DataItem;
import com.quavifen.nexnode.viewmodels.InstanceDetailViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the last loaded instance in a field because the menu, volume and backup handlers read it
 * later, outside the observer that received it.
 */
public class InstanceDetailActivity extends BaseActivity {

    private ActivityInstanceDetailBinding binding;

    /**
     * Bindings for the included section cards; each is bound onto its card's root view in onCreate
     * and is null before that.
     */
    private SectionInstanceDetailSpecsBinding specsBinding;
    private SectionInstanceDetailIpsBinding ipsBinding;
    private SectionInstanceDetailDetailsBinding detailsBinding;
    private SectionInstanceDetailAlertsBinding alertsBinding;
    private SectionInstanceDetailFirewallBinding firewallBinding;
    private SectionInstanceDetailVolumesBinding volumesBinding;
    private SectionInstanceDetailBackupsBinding backupsBinding;

    /**
     * Always this activity; used as the Context for toasts, dialogs, drawables and every view
     * model call.
     */
    private Context ctx;
    private InstanceDetailViewModel viewModel;
    /**
     * The id every load and several actions use; 0 when the intent has no "id" extra.
     */
    private int instanceId;
    /**
     * The last non-null instance received; null until the first load arrives, which is why
     * showMenuSheet and updateHeaderRegionType check it first.
     */
    private DataItem instanceData;
    /**
     * Display name of the instance's region; stays null until the region label observer gets a
     * non-null value.
     */
    private String regionLabel = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityInstanceDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The section bindings can only be made after the root binding exists, since they bind
        // onto views inside it.
        specsBinding = SectionInstanceDetailSpecsBinding.bind(binding.cardSpecs.getRoot());
        ipsBinding = SectionInstanceDetailIpsBinding.bind(binding.cardIps.getRoot());
        detailsBinding = SectionInstanceDetailDetailsBinding.bind(binding.cardDetails.getRoot());
        alertsBinding = SectionInstanceDetailAlertsBinding.bind(binding.cardAlerts.getRoot());
        firewallBinding = SectionInstanceDetailFirewallBinding.bind(binding.cardFirewall.getRoot());
        volumesBinding = SectionInstanceDetailVolumesBinding.bind(binding.cardVolumes.getRoot());
        backupsBinding = SectionInstanceDetailBackupsBinding.bind(binding.cardBackups.getRoot());

        ctx = this;
        instanceId = getIntent().getIntExtra("id", 0);

        // Passes the toolbar and scroll view; the two remaining arguments are given as null.
        UIHelper.applyEdgeToEdge(this, binding.dockedToolbar, binding.scrollView, null, null);

        // Scoped to this activity, so the same view model is returned after a configuration change
        // such as rotation while the activity is recreated.
        viewModel = new ViewModelProvider(this).get(InstanceDetailViewModel.class);

        binding.btnNavBack.setOnClickListener(v -> finish());

        // Has no effect until the first instance arrives, because showMenuSheet returns early
        // while instanceData is null.
        binding.btnMenu.setOnClickListener(v -> showMenuSheet());

        observeViewModel();

        // Starts the first load; everything after this point is driven by the observers registered
        // just above.
        viewModel.loadInstance(ctx, instanceId);
    }

    private void observeViewModel() {
        // True shows only the progress bar; false or null hides it and shows the content again.
        viewModel.getIsLoading().observe(this, isLoading -> {
        binding.progressBar.setVisibility(Boolean.TRUE.equals(isLoading) ? View.VISIBLE : View.GONE);
        binding.scrollView.setVisibility(Boolean.TRUE.equals(isLoading) ? View.GONE : View.VISIBLE);
    });

        viewModel.getInstanceData().observe(this, data -> {
            // A null value is ignored, so the screen keeps showing the last instance it received.
            if (data == null) return;

            instanceData = data;
            // Hides the spinner directly as well, whatever the loading flag currently says.
            binding.progressBar.setVisibility(View.GONE);

            // Every instance load, including the reloads after reboot, resize or backup changes,
            // also refreshes the region label, firewall and volumes.
            viewModel.loadRegionLabel(ctx, data.getRegion());
            viewModel.loadInstanceFirewall(ctx, instanceId);
            viewModel.loadAttachedVolumes(ctx);

            // If the region label is not known yet, the header's status line stays as it was until
            // the region observer fills it in.
            populateHeader(data);
            populateSpecs(data);
            populateIps(data);
            populateDetails(data);
            populateAlerts(data);

            populateBackups(data);
        });

        viewModel.getRegionLabel().observe(this, region -> {
            // A null label is skipped, leaving any label already shown in place.
            if (region !=null){
                this.regionLabel = region;
                updateHeaderRegionType();
            }
        });

        // The firewall observer also receives null, which populateFirewall renders as the
        // no-firewall state.
        viewModel.getInstanceFirewall().observe(this, this::populateFirewall);
        viewModel.getAttachedVolumes().observe(this, this::populateVolumes);

        // Power and rescue actions share handleActionSuccess: toast, reload the instance, then
        // clear the flag.
        viewModel.getRebootSuccess()
                .observe(this, value -> handleActionSuccess(value, R.string.reboot_initiated, viewModel::clearRebootSuccess));
        viewModel.getBootSuccess()
                .observe(this, value -> handleActionSuccess(value, R.string.boot_instance_initiated, viewModel::clearBootSuccess));
        viewModel.getStopSuccess()
                .observe(this, value -> handleActionSuccess(value, R.string.shutdown_initiated, viewModel::clearStopSuccess));
        // Delete does not reload, since the screen closes; the data refresh is requested and the
        // flag cleared before finishing.
        viewModel.getDeleteSuccess().observe(this, value -> {
            if (Boolean.TRUE.equals(value)) {
                AppUIStateManager.refreshData();
                Toasty.show(ctx, R.string.delete_instance_initiated);
                viewModel.clearDeleteSuccess();
                finish();
            }
        });
        viewModel.getRescueSuccess()
                .observe(this, value -> handleActionSuccess(value, R.string.rescue_mode_initiated, viewModel::clearRescueSuccess));
        viewModel.getResetPassSuccess()
                .observe(this, value -> handleActionSuccess(value, R.string.pass_reset_initiated, viewModel::clearResetPassSuccess));
        // Handled like delete: refresh, toast, clear, and leave the screen instead of reloading
        // it.
        viewModel.getRebuildSuccess().observe(this, value -> {
            if (Boolean.TRUE.equals(value)) {
                AppUIStateManager.refreshData();
                Toasty.show(ctx, R.string.rebuild_initiated);
                viewModel.clearRebuildSuccess();
                finish();
            }
        });

        // Unlike the other actions, a resize reloads the instance without showing a toast here.
        viewModel.getResizeSuccess().observe(this, value -> {
            if (Boolean.TRUE.equals(value)) {
                viewModel.loadInstance(ctx, instanceId);
                viewModel.clearResizeSuccess();
            }
        });

        // A clone is handled and its flag cleared by CloneInstanceBottomSheet.

        viewModel.getError().observe(this, error -> {
            // Clearing the error means the same message is not shown again when LiveData hands its
            // last value to a re-registered observer, for example after rotation; the raw error is
            // passed as both trailing arguments.
            if (error != null) {
                Toasty.show(ctx, ErrorHandler.resolveError(ctx, error, error));
                viewModel.clearError();
            }
        });

        // Firewall changes reload only the firewall section, not the whole instance.
        viewModel.getFirewallAttachSuccess().observe(this, value -> {
            if (Boolean.TRUE.equals(value)) {
                Toasty.show(ctx, R.string.firewall_attached);
                viewModel.loadInstanceFirewall(ctx, instanceId);
                viewModel.clearFirewallAttachSuccess();
            }
        });
        viewModel.getFirewallRemoveSuccess().observe(this, value -> {
            if (Boolean.TRUE.equals(value)) {
                Toasty.show(ctx, R.string.firewall_removed);
                viewModel.loadInstanceFirewall(ctx, instanceId);
                viewModel.clearFirewallRemoveSuccess();
            }
        });

        // Backup state lives on the instance data, so enabling or cancelling reloads the whole
        // instance and populateBackups redraws it.
        viewModel.getBackupEnableSuccess().observe(this, value -> {
            if (Boolean.TRUE.equals(value)) {
                Toasty.show(ctx, R.string.backups_enabled);
                viewModel.loadInstance(ctx, instanceId);
                viewModel.clearBackupEnableSuccess();
            }
        });
        viewModel.getBackupCancelSuccess().observe(this, value -> {
            if (Boolean.TRUE.equals(value)) {
                Toasty.show(ctx, R.string.backups_canceled);
                viewModel.loadInstance(ctx, instanceId);
                viewModel.clearBackupCancelSuccess();
            }
        });

        // Volume changes reload only the attached volume list.
        viewModel.getVolumeAttachSuccess().observe(this, value -> {
            if (Boolean.TRUE.equals(value)) {
                Toasty.show(ctx, R.string.volume_attached);
                viewModel.loadAttachedVolumes(ctx);
                viewModel.clearVolumeAttachSuccess();
            }
        });
        viewModel.getVolumeDetachSuccess().observe(this, value -> {
            if (Boolean.TRUE.equals(value)) {
                Toasty.show(ctx, R.string.volume_detached);
                viewModel.loadAttachedVolumes(ctx);
                viewModel.clearVolumeDetachSuccess();
            }
        });
    }

    /**
     * Handles a success flag only when it is true; for example, a reboot flag of true shows
     * reboot_initiated, reloads instanceId, and then runs clearRebootSuccess so that the same true
     * value does not trigger again.
     */
    private void handleActionSuccess(Boolean success, int successMsgRes, Runnable clearAction) {
        if (Boolean.TRUE.equals(success)) {
            Toasty.show(ctx, successMsgRes);
            viewModel.loadInstance(ctx, instanceId);
            clearAction.run();
        }
    }

    private void populateHeader(DataItem data) {
        // Missing values are shown as "-" here and in the other populate methods.
        binding.instanceLabel.setText(data.getLabel() != null ? data.getLabel() : "-");
        binding.instanceOsIcon.setImageResource(getOsIcon(data.getImage()));

        updateHeaderRegionType();

        // Running maps to just_green, offline or stopped to premium_text, and every other status,
        // including null or something like "provisioning", maps to lightYellow.
        String status = data.getStatus();
        int statusColor;
        if ("running".equalsIgnoreCase(status)) {
            statusColor = getResources().getColor(R.color.just_green, getTheme());
        } else if ("offline".equalsIgnoreCase(status) || "stopped".equalsIgnoreCase(status)) {
            statusColor = getResources().getColor(R.color.premium_text, getTheme());
        } else {
            statusColor = getResources().getColor(R.color.lightYellow, getTheme());
        }
        // The status dot is redrawn on every load, and the size argument passed is 10.
        binding.instanceStatusDot.setImageDrawable(AvatarGenerator.getCircleColorDrawable(ctx, statusColor, 10));
    }

    /**
     * Lower-cases the image string and returns the first icon whose keyword it contains, checked
     * in the order below; null or no match falls back to the generic Linux icon. For example
     * "Debian 12" becomes "debian 12" and matches ic_os_debian, while any string containing "arch"
     * anywhere matches before the later keywords are tried.
     */
    private int getOsIcon(String image) {
        if (image == null) return R.drawable.ic_os_linux;
        String imageLower = image.toLowerCase();
        if (imageLower.contains("alma")) return R.drawable.ic_os_almalinux;
        if (imageLower.contains("alpine")) return R.drawable.ic_os_alpinelinux;
        if (imageLower.contains("arch")) return R.drawable.ic_os_archlinux;
        if (imageLower.contains("centos")) return R.drawable.ic_os_centos;
        if (imageLower.contains("debian")) return R.drawable.ic_os_debian;
        if (imageLower.contains("fedora")) return R.drawable.ic_os_fedora;
        if (imageLower.contains("gentoo")) return R.drawable.ic_os_gentoo;
        if (imageLower.contains("kali")) return R.drawable.ic_os_kalilinux;
        if (imageLower.contains("opensuse")) return R.drawable.ic_os_opensuse;
        if (imageLower.contains("rocky")) return R.drawable.ic_os_rockylinux;
        if (imageLower.contains("slackware")) return R.drawable.ic_os_slackware;
        if (imageLower.contains("ubuntu")) return R.drawable.ic_os_ubuntu;

        return R.drawable.ic_os_linux;
    }

    /**
     * Called from populateHeader and from the region observer; does nothing until both
     * instanceData and regionLabel are set, so whichever arrives second writes the line.
     */
    private void updateHeaderRegionType(){
        if (instanceData == null || regionLabel == null){
            return;
        }

        String status = instanceData.getStatus();
        if (status != null){
            // Upper-cases only the first letter, so "running" becomes "Running" and the line reads
            // "Running · <region label> · <type>".
            status = status.substring(0,1).toUpperCase() + status.substring(1);
        }else{
            status = "-";
        }

        String type = instanceData.getType() != null ? instanceData.getType() : "-";
        binding.instanceRegionType.setText(status + " · " + regionLabel + " · " + type);
    }

    private void populateSpecs(DataItem data) {
        // With no specs the card keeps whatever it showed before.
        if (data.getSpecs() == null) return;


        // Disk and memory are multiplied by 1024 twice to get a byte count for formatBytes; the L
        // suffix makes that multiplication use long arithmetic, so a value such as 81920 gives
        // 85899345920 rather than wrapping around in int.
        specsBinding.specDiskValue.setText(Utils.formatBytes(data.getSpecs().getDisk() * 1024L * 1024L));
        specsBinding.specMemoryValue.setText(Utils.formatBytes(data.getSpecs().getMemory() * 1024L * 1024L));
        specsBinding.specCpuValue.setText(data.getSpecs().getVcpus() + " vCPU");

        // Integer division by 1000 truncates, so 4000 shows "4 TB", 2500 shows "2 TB" and 500
        // shows "0 TB".
        int transferTB = data.getSpecs().getTransfer() / 1000;
        specsBinding.specTransferValue.setText(transferTB + " TB");

        int gpus = data.getSpecs().getGpus();
        // The GPU icon and value appear only when the count is above zero; otherwise both are
        // hidden.
        if (gpus > 0) {
            specsBinding.specGpuIcon.setVisibility(View.VISIBLE);
            specsBinding.specGpuValue.setVisibility(View.VISIBLE);
            specsBinding.specGpuValue.setText(data.getSpecs().getGpus() + " GPU");
        } else {
            specsBinding.specGpuIcon.setVisibility(View.GONE);
            specsBinding.specGpuValue.setVisibility(View.GONE);
        }
    }

    private void populateIps(DataItem data) {
        // Joins all IPv4 addresses one per line, adding a newline only before the second and later
        // entries; a null or empty list shows "-".
        StringBuilder ipv4Text = new StringBuilder();
        if (data.getIpv4() != null) {
            for (String ip : data.getIpv4()) {
                if (ipv4Text.length() > 0) ipv4Text.append("\n");
                ipv4Text.append(ip);
            }
        }
        ipsBinding.ipsIpv4.setText(ipv4Text.length() > 0 ? ipv4Text.toString() : "-");
        ipsBinding.ipsIpv6.setText(data.getIpv6() != null ? data.getIpv6() : "-");
    }

    private void populateDetails(DataItem data) {
        // The created timestamp is parsed as ISO 8601 and formatted as an absolute date in the
        // device's default locale.
        detailsBinding.detailCreatedValue.setText(data.getCreated() != null
                ? TimeHelper.getAbsoluteDate(TimeHelper.parseIso8601(data.getCreated()), Locale.getDefault())
                : "-");
        detailsBinding.detailHypervisorValue.setText(data.getHypervisor() != null ? data.getHypervisor() : "-");
        detailsBinding.detailEncryptionValue.setText(data.getDiskEncryption() != null ? data.getDiskEncryption() : "-");
        detailsBinding.detailWatchdogValue.setText(data.isWatchdogEnabled() ? getString(R.string.enabled) : getString(R.string.disabled));

        // Each tag is converted with toString and the tags are joined with ", "; the whole row is
        // hidden when there are none.
        if (data.getTags() != null && !data.getTags().isEmpty()) {
            List<String> tags = new ArrayList<>();
            for (Object tag : data.getTags()) {
                tags.add(tag.toString());
            }
            detailsBinding.detailTagsValue.setText(String.join(", ", tags));
            detailsBinding.detailTagsRow.setVisibility(View.VISIBLE);
        } else {
            detailsBinding.detailTagsRow.setVisibility(View.GONE);
        }
    }

    private void populateAlerts(DataItem data) {
        // Without alert settings the card keeps its previous values; CPU and transfer get a
        // percent sign, network values get "Mbps", and IO is shown as a bare number.
        if (data.getAlerts() == null) return;

        alertsBinding.alertCpuValue.setText(data.getAlerts().getCpu() + "%");
        alertsBinding.alertNetworkInValue.setText(data.getAlerts().getNetworkIn() + " Mbps");
        alertsBinding.alertNetworkOutValue.setText(data.getAlerts().getNetworkOut() + " Mbps");
        alertsBinding.alertTransferValue.setText(data.getAlerts().getTransferQuota() + "%");
        alertsBinding.alertIoValue.setText(String.valueOf(data.getAlerts().getIo()));
    }


    /**
     * Takes the firewall model's DataItem, hence the fully qualified name next to the instance
     * DataItem. Null means no firewall is attached: the empty view and an add button are shown.
     * Otherwise the name, status dot, remove button and accepted ports are shown.
     */
    private void populateFirewall(com.quavifen.nexnode.models.firewall.DataItem data) {
        if (data == null) {
            firewallBinding.firewallInfo.setVisibility(View.GONE);
            firewallBinding.firewallEmpty.setVisibility(View.VISIBLE);

            firewallBinding.firewallAction.setIconResource(R.drawable.ic_add);
            firewallBinding.firewallAction.setVisibility(View.VISIBLE);
            // Both branches open the same picker and attach the chosen firewall by id; only the
            // action button's icon differs.
            firewallBinding.firewallAction.setOnClickListener(v -> {
                FirewallPickerBottomSheet sheet = new FirewallPickerBottomSheet();
                sheet.setOnFirewallSelectedListener(item -> viewModel.attachFirewall(ctx, item.getId()));
                sheet.show(getSupportFragmentManager(), "firewallPickerSheet");
            });
        } else {
            firewallBinding.firewallEmpty.setVisibility(View.GONE);
            firewallBinding.firewallInfo.setVisibility(View.VISIBLE);

            firewallBinding.firewallName.setText(data.getLabel());

            // Only a status of "enabled", in any letter case, is green; anything else, including
            // null, uses premium_text.
            int statusColor = "enabled".equalsIgnoreCase(data.getStatus()) ? R.color.just_green : R.color.premium_text;
            firewallBinding.firewallStatusDot.setImageDrawable(AvatarGenerator.getCircleColorDrawable(ctx, getResources().getColor(statusColor, getTheme()), 10));

            firewallBinding.firewallAction.setIconResource(R.drawable.ic_edit);
            firewallBinding.firewallAction.setVisibility(View.VISIBLE);
            firewallBinding.firewallAction.setOnClickListener(v -> {
                FirewallPickerBottomSheet sheet = new FirewallPickerBottomSheet();
                sheet.setOnFirewallSelectedListener(item -> viewModel.attachFirewall(ctx, item.getId()));
                sheet.show(getSupportFragmentManager(), "firewallPickerSheet");
            });

            // Removal runs only from the dialog's positive button; Cancel just dismisses it.
            firewallBinding.firewallRemove.setOnClickListener(v ->
                    new MaterialAlertDialogBuilder(ctx)
                            .setTitle(R.string.remove_firewall)
                            .setMessage(R.string.remove_firewall_msg)
                            .setPositiveButton(R.string.remove, (dialog, which) -> viewModel.removeFirewall(ctx))
                            .setNeutralButton(R.string.cancel, null)
                            .show()
            );

            // Firewall Rules parsing
            if (data.getRules() != null && data.getRules().getInbound() != null) {
                // Collects the port strings of inbound rules whose action is ACCEPT; for example,
                // ACCEPT "22", DROP "80" and ACCEPT "443" show "22, 443", and if none qualify the
                // ports view is hidden.
                List<String> filteredPorts = new ArrayList<>();
                for (InboundItem item : data.getRules().getInbound()) {
                    if ("ACCEPT".equalsIgnoreCase(item.getAction()) && item.getPorts() != null) {
                        filteredPorts.add(item.getPorts());
                    }
                }
                if (!filteredPorts.isEmpty()) {
                    firewallBinding.firewallPorts.setText(String.join(", ", filteredPorts));
                    firewallBinding.firewallPorts.setVisibility(View.VISIBLE);
                } else {
                    firewallBinding.firewallPorts.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A null or empty list shows the empty view. The adapter and layout manager are created only
     * on the first non-empty list; later lists go through updateList, so the detach callback set
     * at creation stays in use.
     */
    private void populateVolumes(List<com.quavifen.nexnode.models.volumes.DataItem> volumes) {
        if (volumes == null || volumes.isEmpty()) {
            volumesBinding.volumesList.setVisibility(View.GONE);
            volumesBinding.volumesEmpty.setVisibility(View.VISIBLE);
        } else {
            volumesBinding.volumesEmpty.setVisibility(View.GONE);
            volumesBinding.volumesList.setVisibility(View.VISIBLE);

            if (volumesBinding.volumesList.getAdapter() == null) {
                // Tapping a volume asks for confirmation, then detaches it by id; the result comes
                // back through the volume detach observer.
                AttachedVolumeAdapter adapter = new AttachedVolumeAdapter(ctx, volumes, item ->
                        new MaterialAlertDialogBuilder(ctx)
                                .setTitle(R.string.detach_volume)
                                .setMessage(R.string.detach_volume_msg)
                                .setPositiveButton(R.string.detach, (dialog, which) -> viewModel.detachVolume(ctx, item.getId()))
                                .setNeutralButton(R.string.cancel, null)
                                .show()
                );
                volumesBinding.volumesList.setLayoutManager(new LinearLayoutManager(ctx));
                volumesBinding.volumesList.setAdapter(adapter);
            } else {
                AttachedVolumeAdapter adapter = (AttachedVolumeAdapter) volumesBinding.volumesList.getAdapter();
                adapter.updateList(volumes);
            }
        }

        // The add button's listener is set again on each volume update, including empty ones, so
        // the button works in both states.
        volumesBinding.volumesAddBtn.setOnClickListener(v -> {
            List<GenericMenuItemModel> menuItems = new ArrayList<>();
            menuItems.add(new GenericMenuItemModel("attach", R.string.attach_volume, R.drawable.ic_hard_drive, com.google.android.material.R.attr.colorSurfaceContainerHighest, com.google.android.material.R.attr.colorOnPrimaryContainer));
            menuItems.add(new GenericMenuItemModel("create", R.string.create_volume, R.drawable.ic_add, com.google.android.material.R.attr.colorSurfaceContainerHighest, com.google.android.material.R.attr.colorOnPrimaryContainer));

            GenericMenuBottomSheet menuSheet = GenericMenuBottomSheet.newInstance(getString(R.string.volumes), null, menuItems);
            menuSheet.setOnMenuItemClickListener(actionType -> {
                // The action keys "attach" and "create" must match the keys given to the menu
                // items above, or the tap does nothing.
                if ("attach".equals(actionType)){
                    // Offers volumes for the instance's region, and the picked volume's id is
                    // attached to this instance.
                    VolumesBottomSheet sheet = VolumesBottomSheet.newInstance(true, instanceData.getRegion());
                    sheet.setOnVolumeClickListener(item -> viewModel.attachVolume(ctx, item.getId()));
                    sheet.show(getSupportFragmentManager(), "volumesAttachSheet");
                } else if ("create".equals(actionType)){
                    // Receives both the region id and its label; the label may still be null if
                    // the region has not loaded.
                    CreateVolumeBottomSheet createVolumeBottomSheet = CreateVolumeBottomSheet.newInstance(instanceData.getRegion(), regionLabel);
                    createVolumeBottomSheet.show(getSupportFragmentManager(), "createVolumeSheet");
                }
            });
            menuSheet.show(getSupportFragmentManager(), "volumeAddMenuSheet");
        });
    }

    private void populateBackups(DataItem data) {
        // Backups count as enabled only when the backups object exists and reports enabled; the
        // toggle button's text and listener are replaced on every call, so only the action for the
        // current state is wired.
        if (data.getBackups() != null && data.getBackups().isEnabled()) {
            backupsBinding.backupsStatusText.setText(R.string.backups_enabled);
            backupsBinding.backupsStatusDot.setImageDrawable(AvatarGenerator.getCircleColorDrawable(ctx, getResources().getColor(R.color.just_green, getTheme()), 10));

            backupsBinding.backupsInfo.setVisibility(View.VISIBLE);

            if (data.getBackups().getLastSuccessful() != null) {
                // The last successful backup value is converted to a string before ISO 8601
                // parsing; with no backup yet, "none" is shown.
                backupsBinding.backupsLastValue.setText(TimeHelper.getAbsoluteDate(TimeHelper.parseIso8601(data.getBackups().getLastSuccessful().toString()), Locale.getDefault()));
            } else {
                backupsBinding.backupsLastValue.setText(R.string.none);
            }

            if (data.getBackups().getSchedule() != null) {
                // The next backup is shown as the schedule's day and window joined by a space.
                backupsBinding.backupsNextValue.setText(data.getBackups().getSchedule().getDay() + " " + data.getBackups().getSchedule().getWindow());
            } else {
                backupsBinding.backupsNextValue.setText(R.string.not_available);
            }

            backupsBinding.backupsToggleBtn.setText(R.string.disable_backups);
            backupsBinding.backupsToggleBtn.setVisibility(View.VISIBLE);
            // In this dialog the positive button, labelled cancel, cancels backups, and the
            // neutral "keep" button only dismisses it.
            backupsBinding.backupsToggleBtn.setOnClickListener(v ->
                    new MaterialAlertDialogBuilder(ctx)
                            .setTitle(R.string.cancel_backups)
                            .setMessage(R.string.cancel_backups_msg)
                            .setPositiveButton(R.string.cancel, (dialog, which) -> viewModel.cancelBackups(ctx))
                            .setNeutralButton(R.string.keep, null)
                            .show()
            );
        } else {
            backupsBinding.backupsStatusText.setText(R.string.backups_disabled);
            backupsBinding.backupsStatusDot.setImageDrawable(AvatarGenerator.getCircleColorDrawable(ctx, getResources().getColor(R.color.premium_text, getTheme()), 10));

            backupsBinding.backupsInfo.setVisibility(View.GONE);
            backupsBinding.backupsToggleBtn.setText(R.string.enable_backups);
            backupsBinding.backupsToggleBtn.setVisibility(View.VISIBLE);
            // Enabling asks for confirmation first; the result comes back through the backup
            // enable observer, which reloads the instance.
            backupsBinding.backupsToggleBtn.setOnClickListener(v ->
                    new MaterialAlertDialogBuilder(ctx)
                            .setTitle(R.string.enable_backups)
                            .setMessage(R.string.enable_backups_msg)
                            .setPositiveButton(R.string.enable, (dialog, which) -> viewModel.enableBackups(ctx))
                            .setNeutralButton(R.string.cancel, null)
                            .show()
            );
        }

        // The manage sheet gets the instance id and the current label from instanceData.
        backupsBinding.backupsManageBtn.setOnClickListener(v -> {
            BackupsBottomSheet backupsBottomSheet = BackupsBottomSheet.newInstance(instanceId, instanceData.getLabel());
            backupsBottomSheet.show(getSupportFragmentManager(), "backupsSheet");
        });
    }

    private void showMenuSheet() {
        // Does nothing before the first instance has loaded.
        if (instanceData == null) return;

        List<GenericMenuItemModel> menuItems = new ArrayList<>();
        String status = instanceData.getStatus();

        // Power items depend on status: stopped offers boot, running offers reboot and stop, and
        // any other status, such as "offline", offers neither.
        if ("stopped".equalsIgnoreCase(status)) {
            menuItems.add(new GenericMenuItemModel("boot", R.string.boot, R.drawable.ic_start, com.google.android.material.R.attr.colorSurfaceContainerHighest, com.google.android.material.R.attr.colorOnPrimaryContainer));
        } else if ("running".equalsIgnoreCase(status)) {
            menuItems.add(new GenericMenuItemModel("reboot", R.string.reboot, R.drawable.ic_refresh, com.google.android.material.R.attr.colorSurfaceContainerHighest, com.google.android.material.R.attr.colorOnPrimaryContainer));
            menuItems.add(new GenericMenuItemModel("stop", R.string.stop, R.drawable.ic_stop, com.google.android.material.R.attr.colorErrorContainer, com.google.android.material.R.attr.colorOnErrorContainer));
        }

        // These remaining items are added for every status, with delete last and given the error
        // colours.
        menuItems.add(new GenericMenuItemModel("rescue", R.string.rescue, R.drawable.ic_rescue, com.google.android.material.R.attr.colorPrimaryContainer, com.google.android.material.R.attr.colorOnPrimaryContainer));
        menuItems.add(new GenericMenuItemModel("reset_password", R.string.password, R.drawable.ic_key, com.google.android.material.R.attr.colorSurfaceContainerHighest, com.google.android.material.R.attr.colorOnPrimaryContainer));
        menuItems.add(new GenericMenuItemModel("rebuild", R.string.rebuild, R.drawable.ic_rebuild_block, com.google.android.material.R.attr.colorSurfaceContainerHighest, com.google.android.material.R.attr.colorOnPrimaryContainer));
        menuItems.add(new GenericMenuItemModel("resize", R.string.resize, R.drawable.ic_resize, com.google.android.material.R.attr.colorSurfaceContainerHighest, com.google.android.material.R.attr.colorOnPrimaryContainer));
        menuItems.add(new GenericMenuItemModel("clone", R.string.clone, R.drawable.ic_copy, com.google.android.material.R.attr.colorSurfaceContainerHighest, com.google.android.material.R.attr.colorOnPrimaryContainer));
        menuItems.add(new GenericMenuItemModel("delete", R.string.delete, R.drawable.ic_trash, com.google.android.material.R.attr.colorErrorContainer, com.google.android.material.R.attr.colorOnErrorContainer));

        GenericMenuBottomSheet menuSheet = GenericMenuBottomSheet.newInstance(instanceData.getLabel(), null, menuItems);
        // Each case key must match an id used above; an unknown key falls through the switch and
        // does nothing.
        menuSheet.setOnMenuItemClickListener(actionType -> {
            switch (actionType) {
                case "reboot":
                    // Reboot, stop, boot and rescue each ask for confirmation, and the view model
                    // call runs only from the positive button; results arrive through the matching
                    // success observers.
                    new MaterialAlertDialogBuilder(ctx).setTitle(R.string.reboot_instance).setMessage(R.string.reboot_instance_single).setPositiveButton(R.string.reboot, (dialog, which) -> viewModel.rebootInstance(ctx)).setNeutralButton(R.string.cancel, null).show();
                    break;
                case "stop":
                    new MaterialAlertDialogBuilder(ctx).setTitle(R.string.stop_instance).setMessage(R.string.stop_instance_single).setPositiveButton(R.string.stop, (dialog, which) -> viewModel.stopInstance(ctx)).setNeutralButton(R.string.cancel, null).show();
                    break;
                case "boot":
                    new MaterialAlertDialogBuilder(ctx).setTitle(R.string.boot_instance).setMessage(R.string.boot_instance_single).setPositiveButton(R.string.boot, (dialog, which) -> viewModel.bootInstance(ctx)).setNeutralButton(R.string.cancel, null).show();
                    break;
                case "rescue":
                    new MaterialAlertDialogBuilder(ctx).setTitle(R.string.rescue_mode).setMessage(R.string.rescue_mode_msg).setPositiveButton(R.string.rescue, (dialog, which) -> viewModel.rescueInstance(ctx)).setNeutralButton(R.string.cancel, null).show();
                    break;
                // Reset password, rebuild, resize, clone and delete are delegated to their own
                // bottom sheets.
                case "reset_password":
                    showResetPasswordSheet();
                    break;
                case "rebuild":
                    showRebuildSheet();
                    break;
                case "resize":
                    showResizeSheet();
                    break;
                case "clone":
                    showCloneSheet();
                    break;
                case "delete":
                    showDeleteConfirmationSheet();
                    break;
            }
        });
        menuSheet.show(getSupportFragmentManager(), "instanceMenuSheet");
    }

    private void showResetPasswordSheet() {
        // Created with no arguments.
        ResetPasswordBottomSheet sheet = new ResetPasswordBottomSheet();
        sheet.show(getSupportFragmentManager(), "resetPasswordSheet");
    }

    private void showRebuildSheet() {
        // Also created with no arguments, unlike the resize and delete sheets below.
        RebuildInstanceBottomSheet sheet = new RebuildInstanceBottomSheet();
        sheet.show(getSupportFragmentManager(), "rebuildInstanceSheet");
    }

    private void showResizeSheet() {
        // Given the instance's region.
        ResizeInstanceBottomSheet sheet = ResizeInstanceBottomSheet.newInstance(instanceData.getRegion());
        sheet.show(getSupportFragmentManager(), "resizeInstanceSheet");
    }

    private void showCloneSheet() {
        CloneInstanceBottomSheet sheet = new CloneInstanceBottomSheet();
        sheet.show(getSupportFragmentManager(), "cloneInstanceSheet");
    }

    private void showDeleteConfirmationSheet() {
        // Given the instance label; a successful delete returns through the delete observer, which
        // finishes this screen.
        DeleteInstanceBottomSheet sheet = DeleteInstanceBottomSheet.newInstance(instanceData.getLabel());
        sheet.show(getSupportFragmentManager(), "deleteInstanceSheet");
    }
}
