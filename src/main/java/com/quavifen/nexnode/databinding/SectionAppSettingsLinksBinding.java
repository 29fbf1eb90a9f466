/*
 * Collects typed references to the link frames and the card of the section_app_settings_links
 * layout. Either inflate overload ends in bind. bind looks up six child views by id in a fixed
 * order and either returns a binding holding all of them or throws on the first one missing. The
 * fields are final, so a binding never changes which views it points to.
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

import com.google.android.material.card.MaterialCardView;
import com.quavifen.nexnode.R;

public final class SectionAppSettingsLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appPrivacyFrame;

  @NonNull
  public final LinearLayout faqFrame;

  /**
   * The one MaterialCardView among the fields; apart from the root, the others are LinearLayout
   * frames.
   */
  @NonNull
  public final MaterialCardView linksCard;

  @NonNull
  public final LinearLayout openSourceLibsFrame;

  @NonNull
  public final LinearLayout sourceCodeFrame;

  @NonNull
  public final LinearLayout websiteFrame;

  private SectionAppSettingsLinksBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appPrivacyFrame, @NonNull LinearLayout faqFrame,
      @NonNull MaterialCardView linksCard, @NonNull LinearLayout openSourceLibsFrame,
      @NonNull LinearLayout sourceCodeFrame, @NonNull LinearLayout websiteFrame) {
    this.rootView = rootView;
    this.appPrivacyFrame = appPrivacyFrame;
    this.faqFrame = faqFrame;
    this.linksCard = linksCard;
    this.openSourceLibsFrame = openSourceLibsFrame;
    this.sourceCodeFrame = sourceCodeFrame;
    this.websiteFrame = websiteFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root passed to bind, typed as LinearLayout because bind casts it to that type.
    return rootView;
  }

  @NonNull
  public static SectionAppSettingsLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionAppSettingsLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_app_settings_links, parent, false);
    // attachToParent set to true with a null parent makes addView throw, so callers that attach
    // must supply parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionAppSettingsLinksBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out here with id still set. For example, if faq_frame
    // and website_frame are both absent, the check for faq_frame runs first and is the one
    // reported.
    missingId: {
      id = R.id.app_privacy_frame;
      LinearLayout appPrivacyFrame = ViewBindings.findChildViewById(rootView, id);
      if (appPrivacyFrame == null) {
        break missingId;
      }

      id = R.id.faq_frame;
      LinearLayout faqFrame = ViewBindings.findChildViewById(rootView, id);
      if (faqFrame == null) {
        break missingId;
      }

      id = R.id.links_card;
      // The local's type picks the generic result type, so a view with this id that is not a
      // MaterialCardView fails with ClassCastException.
      MaterialCardView linksCard = ViewBindings.findChildViewById(rootView, id);
      if (linksCard == null) {
        break missingId;
      }

      id = R.id.open_source_libs_frame;
      LinearLayout openSourceLibsFrame = ViewBindings.findChildViewById(rootView, id);
      if (openSourceLibsFrame == null) {
        break missingId;
      }

      id = R.id.source_code_frame;
      LinearLayout sourceCodeFrame = ViewBindings.findChildViewById(rootView, id);
      if (sourceCodeFrame == null) {
        break missingId;
      }

      id = R.id.website_frame;
      LinearLayout websiteFrame = ViewBindings.findChildViewById(rootView, id);
      if (websiteFrame == null) {
        break missingId;
      }

      return new SectionAppSettingsLinksBinding((LinearLayout) rootView, appPrivacyFrame, faqFrame,
          linksCard, openSourceLibsFrame, sourceCodeFrame, websiteFrame);
    }
    // Resolves the id to a name such as "com.quavifen.nexnode:id/faq_frame" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
