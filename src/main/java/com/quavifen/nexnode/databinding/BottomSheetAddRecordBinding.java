/*
 * Binds the views of the add-record bottom sheet, whose root is a NestedScrollView, to typed final
 * fields, so callers reach the title, the create button, the dropdown menu and the eight text
 * input layouts without doing their own lookups. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated root to bind
 * directly. bind resolves every field before the private constructor runs, so a returned binding
 * never holds a null view, and a layout missing any id makes bind throw instead.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quavifen.nexnode.R;

public final class BottomSheetAddRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NestedScrollView rather
   * than as a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView addRecordTitle;

  @NonNull
  public final MaterialButton createButton;

  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final TextInputLayout portInput;

  @NonNull
  public final TextInputLayout priorityInput;

  @NonNull
  public final TextInputLayout targetInput;

  @NonNull
  public final TextInputLayout ttlInput;

  /**
   * Typed as AppCompatAutoCompleteTextView, so the view under type_dropdown_menu in the layout
   * must be that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView typeDropdownMenu;

  @NonNull
  public final TextInputLayout typeInput;

  @NonNull
  public final TextInputLayout weightInput;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   */
  private BottomSheetAddRecordBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView addRecordTitle, @NonNull MaterialButton createButton,
      @NonNull TextInputLayout nameInput, @NonNull TextInputLayout portInput,
      @NonNull TextInputLayout priorityInput, @NonNull TextInputLayout targetInput,
      @NonNull TextInputLayout ttlInput,
      @NonNull AppCompatAutoCompleteTextView typeDropdownMenu, @NonNull TextInputLayout typeInput,
      @NonNull TextInputLayout weightInput) {
    this.rootView = rootView;
    this.addRecordTitle = addRecordTitle;
    this.createButton = createButton;
    this.nameInput = nameInput;
    this.portInput = portInput;
    this.priorityInput = priorityInput;
    this.targetInput = targetInput;
    this.ttlInput = ttlInput;
    this.typeDropdownMenu = typeDropdownMenu;
    this.typeInput = typeInput;
    this.weightInput = weightInput;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which bind needs, while parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.bottom_sheet_add_record, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its id is reported.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; if
    // name_input and weight_input are both absent, only name_input is reported, because the
    // lookups stop at the first miss.
    missingId: {
      id = R.id.add_record_title;
      MaterialTextView addRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (addRecordTitle == null) {
        break missingId;
      }

      id = R.id.create_button;
      MaterialButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputLayout nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.port_input;
      TextInputLayout portInput = ViewBindings.findChildViewById(rootView, id);
      if (portInput == null) {
        break missingId;
      }

      id = R.id.priority_input;
      TextInputLayout priorityInput = ViewBindings.findChildViewById(rootView, id);
      if (priorityInput == null) {
        break missingId;
      }

      id = R.id.target_input;
      TextInputLayout targetInput = ViewBindings.findChildViewById(rootView, id);
      if (targetInput == null) {
        break missingId;
      }

      id = R.id.ttl_input;
      TextInputLayout ttlInput = ViewBindings.findChildViewById(rootView, id);
      if (ttlInput == null) {
        break missingId;
      }

      id = R.id.type_dropdown_menu;
      AppCompatAutoCompleteTextView typeDropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (typeDropdownMenu == null) {
        break missingId;
      }

      id = R.id.type_input;
      TextInputLayout typeInput = ViewBindings.findChildViewById(rootView, id);
      if (typeInput == null) {
        break missingId;
      }

      id = R.id.weight_input;
      TextInputLayout weightInput = ViewBindings.findChildViewById(rootView, id);
      if (weightInput == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a NestedScrollView, and any other root
      // throws ClassCastException even when all children are found.
      return new BottomSheetAddRecordBinding((NestedScrollView) rootView, addRecordTitle,
          createButton, nameInput, portInput, priorityInput, targetInput, ttlInput, typeDropdownMenu,
          typeInput, weightInput);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
