/*
 * Binds the specs section of an instance screen: a LinearLayout root holding a card, a header text
 * and paired text views for CPU, disk, GPU, image, memory, transfer and type. Every instance is
 * created through bind, either directly or from an inflate overload that first loads the section
 * layout. bind looks up all sixteen children in a fixed order and throws on the first missing one,
 * so a returned binding never holds a null field. Fields are final, so their references cannot be
 * swapped after binding.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quavifen.nexnode.R;

public final class SectionInstanceSpecsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the seven pairs, such as cpu and cpuValue, uses two separate IDs. bind requires both
   * halves, so a layout that drops either one cannot be bound.
   */
  @NonNull
  public final MaterialTextView cpu;

  @NonNull
  public final MaterialTextView cpuValue;

  @NonNull
  public final MaterialTextView disk;

  @NonNull
  public final MaterialTextView diskValue;

  @NonNull
  public final MaterialTextView gpu;

  @NonNull
  public final MaterialTextView gpuValue;

  @NonNull
  public final MaterialTextView image;

  @NonNull
  public final MaterialTextView imageValue;

  @NonNull
  public final MaterialTextView memory;

  @NonNull
  public final MaterialTextView memoryValue;

  @NonNull
  public final TextView specText;

  @NonNull
  public final MaterialCardView specsCard;

  @NonNull
  public final MaterialTextView transfer;

  @NonNull
  public final MaterialTextView transferValue;

  @NonNull
  public final MaterialTextView type;

  @NonNull
  public final MaterialTextView typeValue;

  /**
   * Arguments follow the lookup order in bind, which is alphabetical by ID. The list is long and
   * positional, so swapping two MaterialTextView arguments would still compile but attach views to
   * the wrong fields.
   */
  private SectionInstanceSpecsBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView cpu,
      @NonNull MaterialTextView cpuValue, @NonNull MaterialTextView disk,
      @NonNull MaterialTextView diskValue, @NonNull MaterialTextView gpu,
      @NonNull MaterialTextView gpuValue, @NonNull MaterialTextView image,
      @NonNull MaterialTextView imageValue, @NonNull MaterialTextView memory,
      @NonNull MaterialTextView memoryValue, @NonNull TextView specText,
      @NonNull MaterialCardView specsCard, @NonNull MaterialTextView transfer,
      @NonNull MaterialTextView transferValue, @NonNull MaterialTextView type,
      @NonNull MaterialTextView typeValue) {
    this.rootView = rootView;
    this.cpu = cpu;
    this.cpuValue = cpuValue;
    this.disk = disk;
    this.diskValue = diskValue;
    this.gpu = gpu;
    this.gpuValue = gpuValue;
    this.image = image;
    this.imageValue = imageValue;
    this.memory = memory;
    this.memoryValue = memoryValue;
    this.specText = specText;
    this.specsCard = specsCard;
    this.transfer = transfer;
    this.transferValue = transferValue;
    this.type = type;
    this.typeValue = typeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionInstanceSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent layout params; the caller is responsible for
    // adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionInstanceSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the returned view is the section root even when attaching
    // is requested, and a non-null parent still shapes its layout params. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.section_instance_specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionInstanceSpecsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Every successful lookup falls through to the next one. Only the final return leaves the
    // block normally, and any break skips to the error path.
    missingId: {
      id = R.id.cpu;
      MaterialTextView cpu = ViewBindings.findChildViewById(rootView, id);
      if (cpu == null) {
        break missingId;
      }

      id = R.id.cpu_value;
      MaterialTextView cpuValue = ViewBindings.findChildViewById(rootView, id);
      if (cpuValue == null) {
        break missingId;
      }

      id = R.id.disk;
      MaterialTextView disk = ViewBindings.findChildViewById(rootView, id);
      if (disk == null) {
        break missingId;
      }

      id = R.id.disk_value;
      MaterialTextView diskValue = ViewBindings.findChildViewById(rootView, id);
      if (diskValue == null) {
        break missingId;
      }

      id = R.id.gpu;
      MaterialTextView gpu = ViewBindings.findChildViewById(rootView, id);
      if (gpu == null) {
        break missingId;
      }

      id = R.id.gpu_value;
      MaterialTextView gpuValue = ViewBindings.findChildViewById(rootView, id);
      if (gpuValue == null) {
        break missingId;
      }

      id = R.id.image;
      MaterialTextView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_value;
      MaterialTextView imageValue = ViewBindings.findChildViewById(rootView, id);
      if (imageValue == null) {
        break missingId;
      }

      id = R.id.memory;
      MaterialTextView memory = ViewBindings.findChildViewById(rootView, id);
      if (memory == null) {
        break missingId;
      }

      id = R.id.memory_value;
      MaterialTextView memoryValue = ViewBindings.findChildViewById(rootView, id);
      if (memoryValue == null) {
        break missingId;
      }

      id = R.id.spec_text;
      // specText is typed TextView rather than MaterialTextView, so any TextView subclass found
      // under this ID passes the assignment.
      TextView specText = ViewBindings.findChildViewById(rootView, id);
      if (specText == null) {
        break missingId;
      }

      id = R.id.specs_card;
      MaterialCardView specsCard = ViewBindings.findChildViewById(rootView, id);
      if (specsCard == null) {
        break missingId;
      }

      id = R.id.transfer;
      MaterialTextView transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      id = R.id.transfer_value;
      MaterialTextView transferValue = ViewBindings.findChildViewById(rootView, id);
      if (transferValue == null) {
        break missingId;
      }

      id = R.id.type;
      MaterialTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_value;
      MaterialTextView typeValue = ViewBindings.findChildViewById(rootView, id);
      if (typeValue == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all sixteen lookups succeed. A wrong root type
      // therefore shows up as ClassCastException, not as the missing-view message.
      return new SectionInstanceSpecsBinding((LinearLayout) rootView, cpu, cpuValue, disk,
          diskValue, gpu, gpuValue, image, imageValue, memory, memoryValue, specText, specsCard,
          transfer, transferValue, type, typeValue);
    }
    // With every view present except type_value, all fifteen earlier checks pass and the message
    // names type_value by its full resource name. getResourceName itself throws
    // Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
