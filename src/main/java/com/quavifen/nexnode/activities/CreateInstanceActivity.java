/*
 * Collects the settings for a new cloud instance in a form and sends them to the API through the
 * shared Retrofit client. Region, image and plan are fetched from the API only when their field is
 * tapped, and each is shown in a list dialog. The firewall list is fetched once at start into a
 * dropdown, and swap size comes from a fixed three-entry dropdown. Pressing create disables the
 * button, and checkForm validates the fields in a fixed order. processCreateInstance then builds a
 * CreateInstance from the checked values and the static ids and posts it, re-enabling the button
 * on every outcome except success.
 */
package com.quavifen.nexnode.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.quavifen.nexnode.R;
import com.quavifen.nexnode.adapters.DistributionsAdapter;
import com.quavifen.nexnode.adapters.LinodeTypesAdapter;
import com.quavifen.nexnode.adapters.RegionsAdapter;
import com.quavifen.nexnode.clients.RetrofitClient;
import com.quavifen.nexnode.databinding.ActivityCreateInstanceBinding;
import com.quavifen.nexnode.fragments.DashboardFragment;
import com.quavifen.nexnode.fragments.InstancesFragment;
import com.quavifen.nexnode.helpers.Snackbar;
import com.quavifen.nexnode.helpers.Utils;
import com.quavifen.nexnode.models.firewall.Firewall;
import com.quavifen.nexnode.models.instances.CreateInstance;
import com.quavifen.nexnode.models.instances.Instances;
import com.quavifen.nexnode.models.linode_types.LinodeTypes;
import com.quavifen.nexnode.models.os.Os;
import com.quavifen.nexnode.models.regions.DataItem;
import com.quavifen.nexnode.models.regions.Regions;
import com.quavifen.nexnode.viewmodels.RegionsViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateInstanceActivity extends BaseActivity {

    /**
     * These are static, so a value outlives this activity and is shared with other classes. They
     * are filled from the launching Intent's extras and the pick dialogs, and are what is sent.
     */
    public static String selectedRegion;
    /**
     * Nothing in this file assigns selectedOs; it is read in checkForm as the image id to send.
     */
    public static String selectedOs;
    /**
     * Set from the "selected_plan" extra when present; otherwise it keeps whatever value it
     * already held, because it is static.
     */
    public static String selectedLinodeType;
    /**
     * Upper bound on how many tags one instance may get; it is checked only after every tag has
     * passed the pattern and duplicate checks.
     */
    private static final int MAX_TAGS = 50;
    /**
     * Each tag must be 3 to 50 characters long and use only letters, digits and the punctuation in
     * the class: "web" passes, "db" is too short and "my tag" fails on the space.
     */
    private static final Pattern TAG_PATTERN = Pattern.compile("^[a-zA-Z0-9-_:.]{3,50}$");
    /**
     * View binding for the form; the adapters used by the image and plan dialogs get this same
     * object.
     */
    private ActivityCreateInstanceBinding binding;
    /**
     * Firewall label to firewall id, filled when the firewall list arrives; if two firewalls share
     * a label, the id put last wins, while the dropdown shows the label twice.
     */
    private Map<String, Integer> firewallMap;
    /**
     * Swap dropdown text to size in MB, so the chosen text can be turned back into a number in
     * checkForm.
     */
    private Map<String, Integer> swapSizeMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCreateInstanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Static flag on MainActivity, cleared whenever this screen opens.
        MainActivity.homeScreen = false;

        // The inset helper is applied only on API 30 (R) and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            applySystemBarInsetsForBottomAppBars(binding.mainFrame);
        }

        Intent intent = getIntent();
        // Check for "selected_region" and "selected_plan" in the Intent
        if (intent.hasExtra("selected_region")) {
            selectedRegion = intent.getStringExtra("selected_region");
            String label = intent.getStringExtra("selected_region_label");
            binding.region.setText(label);
        }
        if (intent.hasExtra("selected_plan")) {
            selectedLinodeType = intent.getStringExtra("selected_plan");
            String label = intent.getStringExtra("selected_plan_label");
            binding.linodeType.setText(label);
        }

        firewallMap = new HashMap<>();
        // Started at once, so the dropdown is usually ready before the user reaches it; until the
        // reply arrives the dropdown text is empty.
        getFirewalls();

        swapSizeMap = new HashMap<>();
        // Keys are the same string resources used for the dropdown entries below, so a picked
        // entry always finds its size.
        swapSizeMap.put(getString(R.string.swap_size_512mb), 512);
        swapSizeMap.put(getString(R.string.swap_size_1gb), 1024);
        swapSizeMap.put(getString(R.string.swap_size_2gb), 2048);

        String[] swapSizesArray = {
                getString(R.string.swap_size_512mb),
                getString(R.string.swap_size_1gb),
                getString(R.string.swap_size_2gb)
        };

        ArrayAdapter<String> swapSizeAdapter = new ArrayAdapter<>(this, R.layout.dropdown_item, swapSizesArray);
        binding.swapSizeDropdownMenu.setAdapter(swapSizeAdapter);
        // Preselects 512 MB; passing false sets the text without running the dropdown's filtering.
        binding.swapSizeDropdownMenu.setText(getString(R.string.swap_size_512mb), false);

        setupTagsInput();

        binding.close.setOnClickListener(view -> finish());

        binding.region.setOnClickListener(view -> {
            // The progress bar shown here is hidden again in both callbacks of the matching
            // request. Each tap sends a fresh request, and nothing is cached.
            binding.progressBar.setVisibility(View.VISIBLE);
            getRegions();
        });

        binding.os.setOnClickListener(view -> {
            binding.progressBar.setVisibility(View.VISIBLE);
            getOs();
        });

        binding.linodeType.setOnClickListener(view -> {
            binding.progressBar.setVisibility(View.VISIBLE);
            getLinodePlans();
        });

        binding.createInstance.setOnClickListener(view -> {
            // The button stays disabled until a check fails or the request ends in anything but
            // 200, which stops a second submission while one is in flight.
            disableButton();
            checkForm();
        });
    }

    private void setupTagsInput() {
        TextInputEditText tagsInput = binding.tagsInput;

        // Inserts a space after a comma the user types, so "web," becomes "web, ".
        tagsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            private boolean textAdded;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Records whether this edit added characters, so afterTextChanged can tell typing
                // from deleting. Backspacing "web, " to "web," gives count 0 and before 1, so no
                // space is put back.
                textAdded = count > before;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textAdded && s.length() > 0 && s.charAt(s.length() - 1) == ',') {
                    // Appending fires the watcher again; on that nested pass the last character is
                    // the space, not a comma, so it ends without looping.
                    s.append(" ");
                }
            }
        });

        tagsInput.setOnEditorActionListener((v, actionId, event) -> {
            // Acts only on a real Enter key-down event; IME actions that arrive with a null event
            // return false and keep their default behaviour.
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                    event.getAction() == KeyEvent.ACTION_DOWN) {
                // Parses and validates the tags; a null result means an error message was already
                // shown.
                List<String> tags = getTagsFromInput();
                if (tags != null) {
                    // On valid tags, focus moves on to the region field; on invalid tags, focus
                    // stays in the tags field. Both paths consume the key.
                    binding.region.requestFocus();
                    return true;
                }
                binding.tagsInput.requestFocus();
                return true;
            }
            return false;
        });
    }

    private void checkForm() {
        String label = Objects.requireNonNull(binding.label.getText()).toString();
        String rootPass = Objects.requireNonNull(binding.rootPass.getText()).toString();
        // Region, image and plan are checked on the text shown in these fields; the ids picked
        // for them (the static selections) are sent.
        String region = Objects.requireNonNull(binding.region.getText()).toString();
        String os = Objects.requireNonNull(binding.os.getText()).toString();
        String linodeType = Objects.requireNonNull(binding.linodeType.getText()).toString();
        boolean backup = binding.backup.isChecked();
        boolean privateIp = binding.privateIp.isChecked();
        boolean bootImmediately = binding.bootImmediately.isChecked();
        boolean diskEncryption = binding.diskEncryption.isChecked();

        String selectedFirewall = binding.firewallDropdownMenu.getText().toString();
        // "None" is the first dropdown entry and maps to no firewall. Empty text, such as when the
        // list has not loaded, also gives null because "" is not a key.
        Integer firewallId = selectedFirewall.equals("None") ? null : firewallMap.get(selectedFirewall);

        String selectedSwapSize = binding.swapSizeDropdownMenu.getText().toString();
        Integer swapSizeMB = swapSizeMap.get(selectedSwapSize);
        // Falls back to 512 MB when the text is not a key in swapSizeMap.
        int swapSize = swapSizeMB != null ? swapSizeMB : 512;

        // Tags are parsed before the network check, so a tag error message can appear even when a
        // later-listed check also fails.
        List<String> tags = getTagsFromInput();

        // Validation checks
        if (!Utils.isNetworkAvailable(this)) {
            Snackbar.info(this, getString(R.string.no_internet_connection));
            enableButton();
            return;
        }
        if (label.isEmpty()) {
            enableButton();
            Snackbar.info(this, getString(R.string.instance_label_error));
            return;
        }
        // No message here, because getTagsFromInput already showed one before returning null.
        if (tags == null) {
            enableButton();
            return;
        }
        if (region.isEmpty()) {
            enableButton();
            Snackbar.info(this, getString(R.string.instance_region_error));
            return;
        }
        if (os.isEmpty()) {
            enableButton();
            Snackbar.info(this, getString(R.string.instance_os_error));
            return;
        }
        if (linodeType.isEmpty()) {
            enableButton();
            Snackbar.info(this, getString(R.string.instance_plan_error));
            return;
        }

        // Password strength check
        if (!Utils.checkPasswordRegex(rootPass) || rootPass.isEmpty()) {
            enableButton();
            Snackbar.info(this, getString(R.string.reset_pass_error));
            return;
        }

        // Proceed with instance creation
        processCreateInstance(label, rootPass, selectedRegion, selectedOs, selectedLinodeType, backup, privateIp, bootImmediately, diskEncryption, firewallId, swapSize, tags);
    }

    /**
     * Returns the cleaned tag list, an empty list when the field is blank, or null after showing
     * an error. Example: "web,,api" splits into "web", "" and "api"; the empty piece is skipped,
     * giving [web, api]. "web, api, web" returns null on the third piece with the duplicate
     * message.
     */
    private List<String> getTagsFromInput() {
        List<String> tags = new ArrayList<>();
        String tagsText = binding.tagsInput.getText() != null ?
                binding.tagsInput.getText().toString().trim() : "";

        if (!tagsText.isEmpty()) {
            String[] tagArray = tagsText.split(",");
            Set<String> uniqueTags = new HashSet<>();

            for (String tag : tagArray) {
                tag = tag.trim();
                if (!tag.isEmpty()) {
                    if (!TAG_PATTERN.matcher(tag).matches()) {
                        Snackbar.info(this, getString(R.string.invalid_tag_error));
                        return null;
                    }
                    // The duplicate test is on trimmed text and is case-sensitive, so "Web" and
                    // "web" both pass.
                    if (uniqueTags.contains(tag)) {
                        Snackbar.info(this, getString(R.string.duplicate_tag_error));
                        return null;
                    }
                    uniqueTags.add(tag);
                    tags.add(tag);
                }
            }

            // Only reached with 51 or more distinct valid tags, since any bad or repeated tag
            // returns earlier.
            if (tags.size() > MAX_TAGS) {
                Snackbar.info(this, getString(R.string.too_many_tags_error));
                return null;
            }
        }

        return tags;
    }

    private void disableButton() {
        binding.createInstance.setEnabled(false);
        // The lowered alpha shows the disabled state, because setEnabled alone may not change the
        // look.
        binding.createInstance.setAlpha(0.7f);
    }

    private void enableButton() {
        binding.createInstance.setEnabled(true);
        binding.createInstance.setAlpha(1.0f);
    }

    private void processCreateInstance(String label, String rootPass, String region, String os, String linodeType,
                                       boolean backup, boolean privateIp, boolean bootImmediately, boolean diskEncryption,
                                       Integer firewallId, int swapSize, List<String> tags) {
        CreateInstance createInstance = new CreateInstance();
        createInstance.setBooted(bootImmediately);
        createInstance.setLabel(label);
        createInstance.setRootPass(rootPass);
        createInstance.setRegion(region);
        createInstance.setImage(os);
        createInstance.setType(linodeType);
        createInstance.setPrivateIp(privateIp);
        createInstance.setBackupsEnabled(backup);
        createInstance.setSwapSize(swapSize);
        // The disk encryption flag is sent as the text "enabled" or "disabled" rather than a
        // boolean.
        createInstance.setDiskEncryption(diskEncryption ? "enabled" : "disabled");
        createInstance.setFirewallId(firewallId);
        // An empty tag list is sent as null instead of an empty list.
        createInstance.setTags(tags.isEmpty() ? null : tags);

        RetrofitClient.getApiInterface(ctx).createInstance(createInstance).enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<Instances> call, @NonNull Response<Instances> response) {
                // Only 200 counts as success; every other code, including other 2xx codes,
                // re-enables the button and shows an error.
                if (response.code() == 200) {
                    // Static flags on the two fragments, set so they know a new instance exists.
                    InstancesFragment.refFragment = true;
                    DashboardFragment.refInstanceCount = true;
                    Snackbar.info(CreateInstanceActivity.this, getString(R.string.instance_initiated_message));
                    // Waits 3000 ms so the success message can be seen, then closes. The button
                    // stays disabled for that time.
                    new Handler().postDelayed(() -> finish(), 3000);
                } else if (response.code() == 400) {
                    enableButton();
                    Snackbar.info(CreateInstanceActivity.this, getString(R.string.error_400));
                } else if (response.code() == 401) {
                    enableButton();
                    Snackbar.info(CreateInstanceActivity.this, getString(R.string.not_authorized));
                } else if (response.code() == 403) {
                    enableButton();
                    Snackbar.info(CreateInstanceActivity.this, getString(R.string.access_forbidden_403));
                } else {
                    enableButton();
                    Snackbar.info(CreateInstanceActivity.this, getString(R.string.generic_error));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Instances> call, @NonNull Throwable t) {
                enableButton();
                Snackbar.info(CreateInstanceActivity.this, getString(R.string.generic_server_response_error));
            }
        });
    }

    private void getRegions() {
        RetrofitClient.getApiInterface(ctx).getRegions().enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<Regions> call, @NonNull retrofit2.Response<Regions> response) {
                binding.progressBar.setVisibility(View.GONE);
                // A 200 reply with no body is treated the same as an error code.
                if (response.code() == 200 && response.body() != null) {
                    List<DataItem> regionsList = response.body().getData();
                    showRegionsDialog(regionsList);
                } else {
                    Snackbar.info(CreateInstanceActivity.this, getString(R.string.generic_error));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Regions> call, @NonNull Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                Snackbar.info(CreateInstanceActivity.this, getString(R.string.generic_server_response_error));
            }
        });
    }

    private void showRegionsDialog(List<DataItem> regionsList) {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(CreateInstanceActivity.this);
        View dialogView = LayoutInflater.from(CreateInstanceActivity.this).inflate(R.layout.custom_create_instance_dialog, null);
        RecyclerView dialogRecyclerView = dialogView.findViewById(R.id.item_list);
        dialogRecyclerView.setLayoutManager(new LinearLayoutManager(CreateInstanceActivity.this));

        // The dialog is created before the adapter so the pick callback can dismiss it.
        Dialog regionsDialog = dialogBuilder.setView(dialogView).create();
        // Regions are grouped by country before they are listed. A pick writes the label into the
        // field and the id into the static selection, keeping the text check and the sent id in
        // step.
        RegionsAdapter regionsAdapter = new RegionsAdapter(ctx, RegionsViewModel.groupByCountry(regionsList), region -> {
            binding.region.setText(region.getLabel());
            selectedRegion = region.getId();
            regionsDialog.dismiss();
        });
        dialogRecyclerView.setAdapter(regionsAdapter);
        if (regionsDialog.getWindow() != null) {
            // A transparent window background lets the inflated layout's own background show
            // instead of the default dialog frame.
            regionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        regionsDialog.show();
    }

    private void getOs() {
        RetrofitClient.getApiInterface(ctx).getOs().enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<Os> call, @NonNull retrofit2.Response<Os> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.code() == 200 && response.body() != null) {
                    List<com.quavifen.nexnode.models.os.DataItem> osList = response.body().getData();
                    showOsDialog(osList);
                } else {
                    Snackbar.info(CreateInstanceActivity.this, getString(R.string.generic_error));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Os> call, @NonNull Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                Snackbar.info(CreateInstanceActivity.this, getString(R.string.generic_server_response_error));
            }
        });
    }

    private void showOsDialog(List<com.quavifen.nexnode.models.os.DataItem> osList) {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(CreateInstanceActivity.this);
        View dialogView = LayoutInflater.from(CreateInstanceActivity.this).inflate(R.layout.custom_create_instance_dialog, null);
        RecyclerView dialogRecyclerView = dialogView.findViewById(R.id.item_list);
        dialogRecyclerView.setLayoutManager(new LinearLayoutManager(CreateInstanceActivity.this));

        // This adapter gets the form binding instead of a pick callback, and the dialog is handed
        // to it after creation through setOsDialog. Which fields it updates is up to the adapter.
        DistributionsAdapter osAdapter = new DistributionsAdapter(ctx, osList, binding, null);
        dialogRecyclerView.setAdapter(osAdapter);

        Dialog osDialog = dialogBuilder.setView(dialogView).create();
        osAdapter.setOsDialog(osDialog);
        if (osDialog.getWindow() != null) {
            osDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        osDialog.show();
    }

    private void getLinodePlans() {
        RetrofitClient.getApiInterface(ctx).getLinodeTypes().enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<LinodeTypes> call, @NonNull retrofit2.Response<LinodeTypes> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.code() == 200 && response.body() != null) {
                    List<com.quavifen.nexnode.models.linode_types.DataItem> plansList = response.body().getData();
                    showPlansDialog(plansList);
                } else {
                    Snackbar.info(CreateInstanceActivity.this, getString(R.string.generic_error));
                }
            }

            @Override
            public void onFailure(@NonNull Call<LinodeTypes> call, @NonNull Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                Snackbar.info(CreateInstanceActivity.this, getString(R.string.generic_server_response_error));
            }
        });
    }

    private void showPlansDialog(List<com.quavifen.nexnode.models.linode_types.DataItem> plansList) {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(CreateInstanceActivity.this);
        View dialogView = LayoutInflater.from(CreateInstanceActivity.this).inflate(R.layout.custom_create_instance_dialog, null);
        RecyclerView dialogRecyclerView = dialogView.findViewById(R.id.item_list);
        dialogRecyclerView.setLayoutManager(new LinearLayoutManager(CreateInstanceActivity.this));

        // Like the image dialog, the plan adapter gets the binding, a null argument and the
        // "create_instance" string as they stand, and gets its dialog after creation through
        // setPlansDialog.
        LinodeTypesAdapter adapter = new LinodeTypesAdapter(ctx, plansList, binding, null, "create_instance");
        dialogRecyclerView.setAdapter(adapter);

        Dialog plansDialog = dialogBuilder.setView(dialogView).create();
        adapter.setPlansDialog(plansDialog);
        if (plansDialog.getWindow() != null) {
            plansDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        plansDialog.show();
    }

    private void getFirewalls() {
        Call<Firewall> firewallCall = RetrofitClient.getApiInterface(ctx).getFirewalls();
        // The progress bar is shown here because this request starts from onCreate, not from a
        // tap.
        binding.progressBar.setVisibility(View.VISIBLE);

        firewallCall.enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<Firewall> call, @NonNull Response<Firewall> response) {
                Firewall firewall = response.body();
                if (response.code() == 200 && firewall != null) {
                    List<String> firewallLabels = new ArrayList<>();
                    // "None" is listed first and set as the default text below; checkForm reads
                    // that text as no firewall.
                    firewallLabels.add("None");

                    for (com.quavifen.nexnode.models.firewall.DataItem data : firewall.getData()) {
                        firewallLabels.add(data.getLabel());
                        // The label is both the dropdown text and the key used later to look up
                        // the id.
                        firewallMap.put(data.getLabel(), data.getId());
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<>(CreateInstanceActivity.this, R.layout.dropdown_item, firewallLabels);
                    binding.firewallDropdownMenu.setAdapter(adapter);
                    binding.firewallDropdownMenu.setText("None", false);
                } else {
                    // On failure the dropdown gets no entries, so its text stays empty and the
                    // instance is sent with no firewall.
                    Snackbar.info(CreateInstanceActivity.this, getString(R.string.generic_error));
                }
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<Firewall> call, @NonNull Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                Snackbar.info(CreateInstanceActivity.this, getString(R.string.generic_server_response_error));
            }
        });
    }
}
