/*
 * Holds the thirteen child views of the activity_detail layout, found under a LinearLayout root,
 * as typed final fields so callers don't need findViewById. Both inflate overloads inflate the
 * layout unattached, optionally add it to a parent, and pass the root to bind. bind looks each
 * view up by its R.id in field order. It then either builds the binding through the private
 * constructor or throws a NullPointerException naming the first id it could not find. Every field
 * is set once, in the constructor.
 */
package com.renvonix.dinokuninganimatedstickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvonix.dinokuninganimatedstickers.R;
import com.renvonix.dinokuninganimatedstickers.utils.view.CustomRecyclerView;

public final class ActivityDetailBinding implements ViewBinding {
  /**
   * The inflated layout root; kept private and exposed through getRoot, which narrows
   * ViewBinding's return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddWA;

  @NonNull
  public final SimpleDraweeView expandedSticker;

  @NonNull
  public final AppCompatImageView ivAnimatedDetails;

  @NonNull
  public final AppCompatImageView ivTray;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final CustomRecyclerView rvSticker;

  @NonNull
  public final AppCompatTextView tvCreator;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvStickerDate;

  @NonNull
  public final AppCompatTextView tvStickerSize;

  @NonNull
  public final AppCompatTextView tvStickerTotal;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout wadahIklanDetailActivity;

  /**
   * Private so that a binding is only made by bind, after every view has been found non-null.
   */
  private ActivityDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddWA,
      @NonNull SimpleDraweeView expandedSticker, @NonNull AppCompatImageView ivAnimatedDetails,
      @NonNull AppCompatImageView ivTray, @NonNull LinearLayout lnLoading,
      @NonNull CustomRecyclerView rvSticker, @NonNull AppCompatTextView tvCreator,
      @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvStickerDate,
      @NonNull AppCompatTextView tvStickerSize, @NonNull AppCompatTextView tvStickerTotal,
      @NonNull AppCompatTextView tvTitle, @NonNull LinearLayout wadahIklanDetailActivity) {
    this.rootView = rootView;
    this.btnAddWA = btnAddWA;
    this.expandedSticker = expandedSticker;
    this.ivAnimatedDetails = ivAnimatedDetails;
    this.ivTray = ivTray;
    this.lnLoading = lnLoading;
    this.rvSticker = rvSticker;
    this.tvCreator = tvCreator;
    this.tvProgress = tvProgress;
    this.tvStickerDate = tvStickerDate;
    this.tvStickerSize = tvStickerSize;
    this.tvStickerTotal = tvStickerTotal;
    this.tvTitle = tvTitle;
    this.wadahIklanDetailActivity = wadahIklanDetailActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater drops the root's layout_ attributes, as there is no container
   * to build layout params from.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: the parent only supplies layout params here, and
    // inflate would otherwise return the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    // Attaching requires a non-null parent; the view is added after inflation so the returned root
    // stays the layout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated activity_detail view; ViewBindings.findChildViewById searches
   * only below rootView, so the root's own id is never matched.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first, btnAddWA
      // here, is reported.
      id = R.id.btnAddWA;
      Button btnAddWA = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWA == null) {
        break missingId;
      }

      id = R.id.expandedSticker;
      SimpleDraweeView expandedSticker = ViewBindings.findChildViewById(rootView, id);
      if (expandedSticker == null) {
        break missingId;
      }

      id = R.id.ivAnimatedDetails;
      AppCompatImageView ivAnimatedDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimatedDetails == null) {
        break missingId;
      }

      id = R.id.ivTray;
      AppCompatImageView ivTray = ViewBindings.findChildViewById(rootView, id);
      if (ivTray == null) {
        break missingId;
      }

      id = R.id.lnLoading;
      LinearLayout lnLoading = ViewBindings.findChildViewById(rootView, id);
      if (lnLoading == null) {
        break missingId;
      }

      id = R.id.rvSticker;
      CustomRecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvSticker == null) {
        break missingId;
      }

      id = R.id.tvCreator;
      AppCompatTextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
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

      id = R.id.wadahIklanDetailActivity;
      LinearLayout wadahIklanDetailActivity = ViewBindings.findChildViewById(rootView, id);
      if (wadahIklanDetailActivity == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityDetailBinding((LinearLayout) rootView, btnAddWA, expandedSticker,
          ivAnimatedDetails, ivTray, lnLoading, rvSticker, tvCreator, tvProgress, tvStickerDate,
          tvStickerSize, tvStickerTotal, tvTitle, wadahIklanDetailActivity);
    }
    // getResourceName turns the int id into package:id/name, e.g. a missing tvProgress gives a
    // message ending in :id/tvProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
