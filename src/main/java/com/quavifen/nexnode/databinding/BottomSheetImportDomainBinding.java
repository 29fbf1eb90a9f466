/*
 * Binds the import-domain bottom sheet, a LinearLayout root, to a domain input, a remote
 * nameserver input and an import button. Both inflate methods end in bind, which finds the three
 * children in order and builds the binding only when all of them exist, so no field is null.
 * Otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.quavifen.nexnode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.quavifen.nexnode.R;

public final class BottomSheetImportDomainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout domainInput;

  @NonNull
  public final MaterialButton importButton;

  @NonNull
  public final TextInputLayout remoteNameserverInput;

  private BottomSheetImportDomainBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout domainInput, @NonNull MaterialButton importButton,
      @NonNull TextInputLayout remoteNameserverInput) {
    this.rootView = rootView;
    this.domainInput = domainInput;
    this.importButton = importButton;
    this.remoteNameserverInput = remoteNameserverInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetImportDomainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetImportDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.bottom_sheet_import_domain, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetImportDomainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its id is reported.
    int id;
    // If domain_input is found but import_button and remote_nameserver_input are both absent, id
    // holds import_button at the break, and that name goes into the message.
    missingId: {
      id = R.id.domain_input;
      TextInputLayout domainInput = ViewBindings.findChildViewById(rootView, id);
      if (domainInput == null) {
        break missingId;
      }

      id = R.id.import_button;
      MaterialButton importButton = ViewBindings.findChildViewById(rootView, id);
      if (importButton == null) {
        break missingId;
      }

      id = R.id.remote_nameserver_input;
      TextInputLayout remoteNameserverInput = ViewBindings.findChildViewById(rootView, id);
      if (remoteNameserverInput == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout.
      return new BottomSheetImportDomainBinding((LinearLayout) rootView, domainInput, importButton,
          remoteNameserverInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
