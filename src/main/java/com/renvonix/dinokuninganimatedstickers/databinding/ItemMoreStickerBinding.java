/*
 * Binds the item_more_sticker layout, whose root is a SquareByWidth holding an image view, a text
 * view and a LinearLayout. bind checks the three children in the order ivApp, tvNamaApp,
 * wadahBawah and stops at the first missing one; inflate feeds a freshly parsed root into bind.
 */
package com.renvonix.dinokuninganimatedstickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonix.dinokuninganimatedstickers.R;
import com.valviza.customview.SquareByWidth;

public final class ItemMoreStickerBinding implements ViewBinding {
  @NonNull
  private final SquareByWidth rootView;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final TextView tvNamaApp;

  /**
   * Looked up by the wadahBawah ID and typed as a LinearLayout, so the view under that ID must be
   * a LinearLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout wadahBawah;

  private ItemMoreStickerBinding(@NonNull SquareByWidth rootView, @NonNull ImageView ivApp,
      @NonNull TextView tvNamaApp, @NonNull LinearLayout wadahBawah) {
    this.rootView = rootView;
    this.ivApp = ivApp;
    this.tvNamaApp = tvNamaApp;
    this.wadahBawah = wadahBawah;
  }

  @Override
  @NonNull
  public SquareByWidth getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parses with attachToParent false so the parent only supplies layout parameters; adding
    // happens below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_more_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreStickerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: if tvNamaApp is absent, id holds R.id.tvNamaApp at the break, wadahBawah is never
    // searched, and the exception names tvNamaApp.
    missingId: {
      id = R.id.ivApp;
      ImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.tvNamaApp;
      TextView tvNamaApp = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaApp == null) {
        break missingId;
      }

      id = R.id.wadahBawah;
      LinearLayout wadahBawah = ViewBindings.findChildViewById(rootView, id);
      if (wadahBawah == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; casting the root throws ClassCastException if
      // it is not a SquareByWidth.
      return new ItemMoreStickerBinding((SquareByWidth) rootView, ivApp, tvNamaApp, wadahBawah);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
