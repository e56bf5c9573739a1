/*
 * Binds the item_sticker_2 layout: a ConstraintLayout root with two image views,
 * appCompatImageView and ivTray, and five text views. bind looks up the seven children one by one,
 * leaving id on the first that is missing so the thrown message can name it; only when all are
 * found does it call the private constructor. Both inflate overloads end in bind, so they apply
 * the same checks.
 */
package com.renvonix.dinokuninganimatedstickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonix.dinokuninganimatedstickers.R;

public final class ItemSticker2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the appCompatImageView ID; like every view field here it is assigned once and is
   * never null after construction.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView ivTray;

  @NonNull
  public final AppCompatTextView tvCreator;

  @NonNull
  public final AppCompatTextView tvStickerDate;

  @NonNull
  public final AppCompatTextView tvStickerSize;

  @NonNull
  public final AppCompatTextView tvStickerTotal;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so a binding can only come from bind, after every lookup has succeeded.
   */
  private ItemSticker2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView ivTray,
      @NonNull AppCompatTextView tvCreator, @NonNull AppCompatTextView tvStickerDate,
      @NonNull AppCompatTextView tvStickerSize, @NonNull AppCompatTextView tvStickerTotal,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.ivTray = ivTray;
    this.tvCreator = tvCreator;
    this.tvStickerDate = tvStickerDate;
    this.tvStickerSize = tvStickerSize;
    this.tvStickerTotal = tvStickerTotal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root is not placed in
   * any container.
   */
  @NonNull
  public static ItemSticker2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSticker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own here; the parent, when given, only shapes the root's
    // layout parameters, and attaching happens below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_sticker_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSticker2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order; for example, with ivTray missing, id is R.id.ivTray at the break
    // and none of the text views are searched.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.ivTray;
      AppCompatImageView ivTray = ViewBindings.findChildViewById(rootView, id);
      if (ivTray == null) {
        break missingId;
      }

      id = R.id.tvCreator;
      AppCompatTextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tvStickerDate;
      AppCompatTextView tvStickerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerDate == null) {
        break missingId;
      }

      id = R.id.tvStickerSize;
      AppCompatTextView tvStickerSize = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerSize == null) {
        break missingId;
      }

      id = R.id.tvStickerTotal;
      AppCompatTextView tvStickerTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerTotal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSticker2Binding((ConstraintLayout) rootView, appCompatImageView, ivTray,
          tvCreator, tvStickerDate, tvStickerSize, tvStickerTotal, tvTitle);
    }
    // getResourceName yields the package-qualified name of the missing ID, which is appended to
    // the message in place of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
