/*
 * Holds typed references to the views of the activity_create_instance layout, so callers can reach
 * each widget without doing their own id lookups. The inflate methods turn the layout resource
 * into a view tree and pass its root to bind. bind looks up every required child by id in a fixed
 * order and builds an instance only when all of them are found. The first id that finds no view is
 * converted to its resource name and thrown in a NullPointerException, so a partly bound object is
 * never returned. The root LinearLayout is stored both as rootView and as mainFrame, and every
 * field is final and set once in the private constructor.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quavifen.nexnode.R;

/**
 * Implements ViewBinding so code that only knows that interface can still get the root through
 * getRoot. Because the constructor is private, bind is the only place an instance is built.
 */
public final class ActivityCreateInstanceBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree, and it is the same object later stored in mainFrame,
   * because bind casts the one rootView argument for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView addOns;

  @NonNull
  public final MaterialSwitch backup;

  @NonNull
  public final LinearLayout backupFrame;

  @NonNull
  public final TextView backupText;

  @NonNull
  public final MaterialSwitch bootImmediately;

  @NonNull
  public final LinearLayout bootImmediatelyFrame;

  @NonNull
  public final TextView bootImmediatelyText;

  @NonNull
  public final MaterialTextView bootImmediatelyTitle;

  @NonNull
  public final MaterialTextView chooseAnOs;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MaterialButton createInstance;

  @NonNull
  public final MaterialTextView createLinodeText;

  @NonNull
  public final MaterialSwitch diskEncryption;

  @NonNull
  public final LinearLayout diskEncryptionFrame;

  @NonNull
  public final TextView diskEncryptionText;

  @NonNull
  public final TextInputLayout firewallDropdown;

  @NonNull
  public final MaterialAutoCompleteTextView firewallDropdownMenu;

  @NonNull
  public final MaterialTextView instanceDetails;

  @NonNull
  public final MaterialTextView instanceFirewall;

  @NonNull
  public final MaterialTextView instanceRegion;

  @NonNull
  public final MaterialTextView instanceSecurity;

  @NonNull
  public final MaterialTextView instanceSwapSize;

  @NonNull
  public final TextInputEditText label;

  @NonNull
  public final TextInputLayout labelLayout;

  @NonNull
  public final MaterialTextView linodePlan;

  @NonNull
  public final TextInputEditText linodeType;

  @NonNull
  public final TextInputLayout linodeTypeLayout;

  /**
   * This field is not found by id: bind assigns the root view itself here, so mainFrame and
   * getRoot() refer to one object.
   */
  @NonNull
  public final LinearLayout mainFrame;

  @NonNull
  public final NestedScrollView mainView;

  @NonNull
  public final TextInputEditText os;

  @NonNull
  public final TextInputLayout osLayout;

  @NonNull
  public final MaterialSwitch privateIp;

  @NonNull
  public final LinearLayout privateIpFrame;

  @NonNull
  public final TextView privateIpText;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextInputEditText region;

  @NonNull
  public final TextInputLayout regionLayout;

  @NonNull
  public final TextInputEditText rootPass;

  @NonNull
  public final TextInputLayout rootPassLayout;

  @NonNull
  public final TextInputLayout swapSizeDropdown;

  @NonNull
  public final MaterialAutoCompleteTextView swapSizeDropdownMenu;

  @NonNull
  public final TextInputEditText tagsInput;

  @NonNull
  public final TextInputLayout tagsLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * as annotated. The constructor just stores the references and performs no checks of its own.
   */
  private ActivityCreateInstanceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView addOns, @NonNull MaterialSwitch backup,
      @NonNull LinearLayout backupFrame, @NonNull TextView backupText,
      @NonNull MaterialSwitch bootImmediately, @NonNull LinearLayout bootImmediatelyFrame,
      @NonNull TextView bootImmediatelyText, @NonNull MaterialTextView bootImmediatelyTitle,
      @NonNull MaterialTextView chooseAnOs, @NonNull ImageView close,
      @NonNull MaterialButton createInstance, @NonNull MaterialTextView createLinodeText,
      @NonNull MaterialSwitch diskEncryption, @NonNull LinearLayout diskEncryptionFrame,
      @NonNull TextView diskEncryptionText, @NonNull TextInputLayout firewallDropdown,
      @NonNull MaterialAutoCompleteTextView firewallDropdownMenu,
      @NonNull MaterialTextView instanceDetails, @NonNull MaterialTextView instanceFirewall,
      @NonNull MaterialTextView instanceRegion, @NonNull MaterialTextView instanceSecurity,
      @NonNull MaterialTextView instanceSwapSize, @NonNull TextInputEditText label,
      @NonNull TextInputLayout labelLayout, @NonNull MaterialTextView linodePlan,
      @NonNull TextInputEditText linodeType, @NonNull TextInputLayout linodeTypeLayout,
      @NonNull LinearLayout mainFrame, @NonNull NestedScrollView mainView,
      @NonNull TextInputEditText os, @NonNull TextInputLayout osLayout,
      @NonNull MaterialSwitch privateIp, @NonNull LinearLayout privateIpFrame,
      @NonNull TextView privateIpText, @NonNull LinearProgressIndicator progressBar,
      @NonNull TextInputEditText region, @NonNull TextInputLayout regionLayout,
      @NonNull TextInputEditText rootPass, @NonNull TextInputLayout rootPassLayout,
      @NonNull TextInputLayout swapSizeDropdown,
      @NonNull MaterialAutoCompleteTextView swapSizeDropdownMenu,
      @NonNull TextInputEditText tagsInput, @NonNull TextInputLayout tagsLayout) {
    this.rootView = rootView;
    this.addOns = addOns;
    this.backup = backup;
    this.backupFrame = backupFrame;
    this.backupText = backupText;
    this.bootImmediately = bootImmediately;
    this.bootImmediatelyFrame = bootImmediatelyFrame;
    this.bootImmediatelyText = bootImmediatelyText;
    this.bootImmediatelyTitle = bootImmediatelyTitle;
    this.chooseAnOs = chooseAnOs;
    this.close = close;
    this.createInstance = createInstance;
    this.createLinodeText = createLinodeText;
    this.diskEncryption = diskEncryption;
    this.diskEncryptionFrame = diskEncryptionFrame;
    this.diskEncryptionText = diskEncryptionText;
    this.firewallDropdown = firewallDropdown;
    this.firewallDropdownMenu = firewallDropdownMenu;
    this.instanceDetails = instanceDetails;
    this.instanceFirewall = instanceFirewall;
    this.instanceRegion = instanceRegion;
    this.instanceSecurity = instanceSecurity;
    this.instanceSwapSize = instanceSwapSize;
    this.label = label;
    this.labelLayout = labelLayout;
    this.linodePlan = linodePlan;
    this.linodeType = linodeType;
    this.linodeTypeLayout = linodeTypeLayout;
    this.mainFrame = mainFrame;
    this.mainView = mainView;
    this.os = os;
    this.osLayout = osLayout;
    this.privateIp = privateIp;
    this.privateIpFrame = privateIpFrame;
    this.privateIpText = privateIpText;
    this.progressBar = progressBar;
    this.region = region;
    this.regionLayout = regionLayout;
    this.rootPass = rootPass;
    this.rootPassLayout = rootPassLayout;
    this.swapSizeDropdown = swapSizeDropdown;
    this.swapSizeDropdownMenu = swapSizeDropdownMenu;
    this.tagsInput = tagsInput;
    this.tagsLayout = tagsLayout;
  }

  /**
   * Returns the same LinearLayout held in mainFrame, which is the ancestor of every other view
   * held by this binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from until a caller adds the view somewhere.
   */
  @NonNull
  public static ActivityCreateInstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent together with false skips the addView branch, so this overload never
    // needs a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies LayoutParams for the root, and attaching is done by the explicit addView below.
    // With attachToRoot set to true, LayoutInflater would return the parent instead of the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_create_instance, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required view is absent, so inflate either returns a complete binding or
    // fails.
    return bind(root);
  }

  /**
   * Works with a root from any source, such as a view inflated elsewhere, as long as it is a
   * LinearLayout containing every required id. Otherwise it throws instead of returning.
   */
  @NonNull
  public static ActivityCreateInstanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives all failures a single exit. Each null lookup breaks out with id
    // still holding the id that failed, and only the end of the block returns normally.
    missingId: {
      // Lookups run in field-name order, so when several views are missing, the first one in this
      // order is reported. For example, a layout lacking both backup and os reports backup.
      id = R.id.add_ons;
      // findChildViewById returns null rather than throwing when no view under rootView has this
      // id, and the null checks below depend on that.
      MaterialTextView addOns = ViewBindings.findChildViewById(rootView, id);
      if (addOns == null) {
        break missingId;
      }

      id = R.id.backup;
      MaterialSwitch backup = ViewBindings.findChildViewById(rootView, id);
      if (backup == null) {
        break missingId;
      }

      id = R.id.backup_frame;
      LinearLayout backupFrame = ViewBindings.findChildViewById(rootView, id);
      if (backupFrame == null) {
        break missingId;
      }

      id = R.id.backup_text;
      TextView backupText = ViewBindings.findChildViewById(rootView, id);
      if (backupText == null) {
        break missingId;
      }

      id = R.id.boot_immediately;
      MaterialSwitch bootImmediately = ViewBindings.findChildViewById(rootView, id);
      if (bootImmediately == null) {
        break missingId;
      }

      id = R.id.boot_immediately_frame;
      LinearLayout bootImmediatelyFrame = ViewBindings.findChildViewById(rootView, id);
      if (bootImmediatelyFrame == null) {
        break missingId;
      }

      id = R.id.boot_immediately_text;
      TextView bootImmediatelyText = ViewBindings.findChildViewById(rootView, id);
      if (bootImmediatelyText == null) {
        break missingId;
      }

      id = R.id.boot_immediately_title;
      MaterialTextView bootImmediatelyTitle = ViewBindings.findChildViewById(rootView, id);
      if (bootImmediatelyTitle == null) {
        break missingId;
      }

      id = R.id.choose_an_os;
      MaterialTextView chooseAnOs = ViewBindings.findChildViewById(rootView, id);
      if (chooseAnOs == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.create_instance;
      MaterialButton createInstance = ViewBindings.findChildViewById(rootView, id);
      if (createInstance == null) {
        break missingId;
      }

      id = R.id.create_linode_text;
      MaterialTextView createLinodeText = ViewBindings.findChildViewById(rootView, id);
      if (createLinodeText == null) {
        break missingId;
      }

      id = R.id.disk_encryption;
      MaterialSwitch diskEncryption = ViewBindings.findChildViewById(rootView, id);
      if (diskEncryption == null) {
        break missingId;
      }

      id = R.id.disk_encryption_frame;
      LinearLayout diskEncryptionFrame = ViewBindings.findChildViewById(rootView, id);
      if (diskEncryptionFrame == null) {
        break missingId;
      }

      id = R.id.disk_encryption_text;
      TextView diskEncryptionText = ViewBindings.findChildViewById(rootView, id);
      if (diskEncryptionText == null) {
        break missingId;
      }

      id = R.id.firewall_dropdown;
      TextInputLayout firewallDropdown = ViewBindings.findChildViewById(rootView, id);
      if (firewallDropdown == null) {
        break missingId;
      }

      id = R.id.firewall_dropdown_menu;
      MaterialAutoCompleteTextView firewallDropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (firewallDropdownMenu == null) {
        break missingId;
      }

      id = R.id.instance_details;
      MaterialTextView instanceDetails = ViewBindings.findChildViewById(rootView, id);
      if (instanceDetails == null) {
        break missingId;
      }

      id = R.id.instance_firewall;
      MaterialTextView instanceFirewall = ViewBindings.findChildViewById(rootView, id);
      if (instanceFirewall == null) {
        break missingId;
      }

      id = R.id.instance_region;
      MaterialTextView instanceRegion = ViewBindings.findChildViewById(rootView, id);
      if (instanceRegion == null) {
        break missingId;
      }

      id = R.id.instance_security;
      MaterialTextView instanceSecurity = ViewBindings.findChildViewById(rootView, id);
      if (instanceSecurity == null) {
        break missingId;
      }

      id = R.id.instance_swap_size;
      MaterialTextView instanceSwapSize = ViewBindings.findChildViewById(rootView, id);
      if (instanceSwapSize == null) {
        break missingId;
      }

      id = R.id.label;
      TextInputEditText label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_layout;
      TextInputLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.linode_plan;
      MaterialTextView linodePlan = ViewBindings.findChildViewById(rootView, id);
      if (linodePlan == null) {
        break missingId;
      }

      id = R.id.linode_type;
      TextInputEditText linodeType = ViewBindings.findChildViewById(rootView, id);
      if (linodeType == null) {
        break missingId;
      }

      id = R.id.linode_type_layout;
      TextInputLayout linodeTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (linodeTypeLayout == null) {
        break missingId;
      }

      // The root is the frame itself, so no lookup is done and id is not updated. If the root is
      // not a LinearLayout, this cast throws ClassCastException instead of the missing-view error,
      // though only when every earlier lookup has already succeeded.
      LinearLayout mainFrame = (LinearLayout) rootView;

      id = R.id.main_view;
      NestedScrollView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.os;
      TextInputEditText os = ViewBindings.findChildViewById(rootView, id);
      if (os == null) {
        break missingId;
      }

      id = R.id.os_layout;
      TextInputLayout osLayout = ViewBindings.findChildViewById(rootView, id);
      if (osLayout == null) {
        break missingId;
      }

      id = R.id.private_ip;
      MaterialSwitch privateIp = ViewBindings.findChildViewById(rootView, id);
      if (privateIp == null) {
        break missingId;
      }

      id = R.id.private_ip_frame;
      LinearLayout privateIpFrame = ViewBindings.findChildViewById(rootView, id);
      if (privateIpFrame == null) {
        break missingId;
      }

      id = R.id.private_ip_text;
      TextView privateIpText = ViewBindings.findChildViewById(rootView, id);
      if (privateIpText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.region;
      TextInputEditText region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_layout;
      TextInputLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.root_pass;
      TextInputEditText rootPass = ViewBindings.findChildViewById(rootView, id);
      if (rootPass == null) {
        break missingId;
      }

      id = R.id.root_pass_layout;
      TextInputLayout rootPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootPassLayout == null) {
        break missingId;
      }

      id = R.id.swap_size_dropdown;
      TextInputLayout swapSizeDropdown = ViewBindings.findChildViewById(rootView, id);
      if (swapSizeDropdown == null) {
        break missingId;
      }

      id = R.id.swap_size_dropdown_menu;
      MaterialAutoCompleteTextView swapSizeDropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (swapSizeDropdownMenu == null) {
        break missingId;
      }

      id = R.id.tags_input;
      TextInputEditText tagsInput = ViewBindings.findChildViewById(rootView, id);
      if (tagsInput == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      TextInputLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view. The root is cast again for the rootView
      // field, so rootView and mainFrame hold the same object.
      return new ActivityCreateInstanceBinding((LinearLayout) rootView, addOns, backup,
          backupFrame, backupText, bootImmediately, bootImmediatelyFrame, bootImmediatelyText,
          bootImmediatelyTitle, chooseAnOs, close, createInstance, createLinodeText, diskEncryption,
          diskEncryptionFrame, diskEncryptionText, firewallDropdown, firewallDropdownMenu,
          instanceDetails, instanceFirewall, instanceRegion, instanceSecurity, instanceSwapSize,
          label, labelLayout, linodePlan, linodeType, linodeTypeLayout, mainFrame, mainView, os,
          osLayout, privateIp, privateIpFrame, privateIpText, progressBar, region, regionLayout,
          rootPass, rootPassLayout, swapSizeDropdown, swapSizeDropdownMenu, tagsInput, tagsLayout);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. For example,
    // if R.id.tags_layout found nothing, id still holds it and the message ends with that id's
    // name, id/tags_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent fields.
    // The message names only the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
