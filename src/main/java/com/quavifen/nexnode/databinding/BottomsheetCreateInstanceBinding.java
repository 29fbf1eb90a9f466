/*
 * Holds typed references to the children of the bottomsheet_create_instance layout so callers can
 * reach each input, switch, picker card and button without repeated lookups. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind looks up every required
 * child by id, wraps the four picker card subtrees in ItemPickerCardBinding, and only then calls
 * the private constructor, so a binding exists only when every view was found. The root must be a
 * ConstraintLayout, because bind casts it. The first absent id stops the lookups and raises
 * NullPointerException naming that id.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavifen.nexnode.R;

public final class BottomsheetCreateInstanceBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backupFrame;

  @NonNull
  public final LinearLayout bootImmediatelyFrame;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout diskEncryptionFrame;

  /**
   * Holds the child binding of an included picker card, not a bare view, so the card's inner views
   * are reached through its fields; imageCard, planCard and regionCard are held the same way.
   */
  @NonNull
  public final ItemPickerCardBinding firewallCard;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ItemPickerCardBinding imageCard;

  @NonNull
  public final TextInputEditText labelInput;

  @NonNull
  public final TextInputLayout labelLayout;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final ItemPickerCardBinding planCard;

  @NonNull
  public final LinearLayout privateIpFrame;

  @NonNull
  public final ItemPickerCardBinding regionCard;

  @NonNull
  public final TextInputEditText rootPassInput;

  @NonNull
  public final TextInputLayout rootPassLayout;

  @NonNull
  public final TextView sheetTitle;

  /**
   * The TextInputLayout that frames the swap size choice; the auto-complete text view paired with
   * it is swapSizeDropdownMenu, which bind finds under its own id.
   */
  @NonNull
  public final TextInputLayout swapSizeDropdown;

  @NonNull
  public final MaterialAutoCompleteTextView swapSizeDropdownMenu;

  @NonNull
  public final MaterialSwitch switchBackups;

  @NonNull
  public final MaterialSwitch switchBootImmediately;

  @NonNull
  public final MaterialSwitch switchDiskEncryption;

  @NonNull
  public final MaterialSwitch switchPrivateIp;

  @NonNull
  public final TextInputEditText tagsInput;

  @NonNull
  public final TextInputLayout tagsLayout;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter
   * once its lookups succeed; each field is final and set once here.
   */
  private BottomsheetCreateInstanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backupFrame, @NonNull LinearLayout bootImmediatelyFrame,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnSubmit,
      @NonNull LinearLayout diskEncryptionFrame, @NonNull ItemPickerCardBinding firewallCard,
      @NonNull ConstraintLayout headerLayout, @NonNull ItemPickerCardBinding imageCard,
      @NonNull TextInputEditText labelInput, @NonNull TextInputLayout labelLayout,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull ItemPickerCardBinding planCard,
      @NonNull LinearLayout privateIpFrame, @NonNull ItemPickerCardBinding regionCard,
      @NonNull TextInputEditText rootPassInput, @NonNull TextInputLayout rootPassLayout,
      @NonNull TextView sheetTitle, @NonNull TextInputLayout swapSizeDropdown,
      @NonNull MaterialAutoCompleteTextView swapSizeDropdownMenu,
      @NonNull MaterialSwitch switchBackups, @NonNull MaterialSwitch switchBootImmediately,
      @NonNull MaterialSwitch switchDiskEncryption, @NonNull MaterialSwitch switchPrivateIp,
      @NonNull TextInputEditText tagsInput, @NonNull TextInputLayout tagsLayout) {
    this.rootView = rootView;
    this.backupFrame = backupFrame;
    this.bootImmediatelyFrame = bootImmediatelyFrame;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.diskEncryptionFrame = diskEncryptionFrame;
    this.firewallCard = firewallCard;
    this.headerLayout = headerLayout;
    this.imageCard = imageCard;
    this.labelInput = labelInput;
    this.labelLayout = labelLayout;
    this.loadingIndicator = loadingIndicator;
    this.planCard = planCard;
    this.privateIpFrame = privateIpFrame;
    this.regionCard = regionCard;
    this.rootPassInput = rootPassInput;
    this.rootPassLayout = rootPassLayout;
    this.sheetTitle = sheetTitle;
    this.swapSizeDropdown = swapSizeDropdown;
    this.swapSizeDropdownMenu = swapSizeDropdownMenu;
    this.switchBackups = switchBackups;
    this.switchBootImmediately = switchBootImmediately;
    this.switchDiskEncryption = switchDiskEncryption;
    this.switchPrivateIp = switchPrivateIp;
    this.tagsInput = tagsInput;
    this.tagsLayout = tagsLayout;
  }

  /**
   * Returns the ConstraintLayout given to bind, the view that contains every other view held by
   * this binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout parameters from the XML are
   * not resolved against any parent, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static BottomsheetCreateInstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCreateInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself, which bind
    // needs; attaching is done by hand on the next lines when it is asked for.
    View root = inflater.inflate(R.layout.bottomsheet_create_instance, parent, false);
    // attachToParent true needs a non-null parent, or this call throws NullPointerException; the
    // one-argument overload passes false and never reaches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCreateInstanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id in id before searching, so a break leaves id naming the view that
    // was absent; lookups run in this fixed order and stop at the first miss, so only one missing
    // view is reported.
    missingId: {
      id = R.id.backup_frame;
      // findChildViewById returns null rather than throwing when no child under rootView carries
      // the id, and the null checks rely on that.
      LinearLayout backupFrame = ViewBindings.findChildViewById(rootView, id);
      if (backupFrame == null) {
        break missingId;
      }

      id = R.id.boot_immediately_frame;
      LinearLayout bootImmediatelyFrame = ViewBindings.findChildViewById(rootView, id);
      if (bootImmediatelyFrame == null) {
        break missingId;
      }

      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.disk_encryption_frame;
      LinearLayout diskEncryptionFrame = ViewBindings.findChildViewById(rootView, id);
      if (diskEncryptionFrame == null) {
        break missingId;
      }

      id = R.id.firewall_card;
      // Looked up as a plain View because it is the root of an included card layout;
      // ItemPickerCardBinding.bind then resolves that card's own views inside its subtree.
      View firewallCard = ViewBindings.findChildViewById(rootView, id);
      if (firewallCard == null) {
        break missingId;
      }
      // The child binding is built right after its null check, so a view missing further down can
      // still abort bind, and this child binding is then dropped.
      ItemPickerCardBinding binding_firewallCard = ItemPickerCardBinding.bind(firewallCard);

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.image_card;
      View imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }
      ItemPickerCardBinding binding_imageCard = ItemPickerCardBinding.bind(imageCard);

      id = R.id.label_input;
      TextInputEditText labelInput = ViewBindings.findChildViewById(rootView, id);
      if (labelInput == null) {
        break missingId;
      }

      id = R.id.label_layout;
      TextInputLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.plan_card;
      View planCard = ViewBindings.findChildViewById(rootView, id);
      if (planCard == null) {
        break missingId;
      }
      ItemPickerCardBinding binding_planCard = ItemPickerCardBinding.bind(planCard);

      id = R.id.private_ip_frame;
      LinearLayout privateIpFrame = ViewBindings.findChildViewById(rootView, id);
      if (privateIpFrame == null) {
        break missingId;
      }

      id = R.id.region_card;
      View regionCard = ViewBindings.findChildViewById(rootView, id);
      if (regionCard == null) {
        break missingId;
      }
      ItemPickerCardBinding binding_regionCard = ItemPickerCardBinding.bind(regionCard);

      id = R.id.root_pass_input;
      TextInputEditText rootPassInput = ViewBindings.findChildViewById(rootView, id);
      if (rootPassInput == null) {
        break missingId;
      }

      id = R.id.root_pass_layout;
      TextInputLayout rootPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootPassLayout == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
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

      id = R.id.switch_backups;
      MaterialSwitch switchBackups = ViewBindings.findChildViewById(rootView, id);
      if (switchBackups == null) {
        break missingId;
      }

      id = R.id.switch_boot_immediately;
      MaterialSwitch switchBootImmediately = ViewBindings.findChildViewById(rootView, id);
      if (switchBootImmediately == null) {
        break missingId;
      }

      id = R.id.switch_disk_encryption;
      MaterialSwitch switchDiskEncryption = ViewBindings.findChildViewById(rootView, id);
      if (switchDiskEncryption == null) {
        break missingId;
      }

      id = R.id.switch_private_ip;
      MaterialSwitch switchPrivateIp = ViewBindings.findChildViewById(rootView, id);
      if (switchPrivateIp == null) {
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

      // The cast requires the layout's top element to be a ConstraintLayout; a root of any other
      // type would pass every lookup above and then fail here with ClassCastException.
      return new BottomsheetCreateInstanceBinding((ConstraintLayout) rootView, backupFrame,
          bootImmediatelyFrame, btnClose, btnSubmit, diskEncryptionFrame, binding_firewallCard,
          headerLayout, binding_imageCard, labelInput, labelLayout, loadingIndicator,
          binding_planCard, privateIpFrame, binding_regionCard, rootPassInput, rootPassLayout,
          sheetTitle, swapSizeDropdown, swapSizeDropdownMenu, switchBackups, switchBootImmediately,
          switchDiskEncryption, switchPrivateIp, tagsInput, tagsLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, so a missing backup_frame shows as
    // com.quavifen.nexnode:id/backup_frame.
    String missingId = rootView.getResources().getResourceName(id);
    // If every view up to switch_private_ip is found but tags_input is not, id still holds
    // R.id.tags_input, so the message ends in id/tags_input; because the exception is unchecked,
    // callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
