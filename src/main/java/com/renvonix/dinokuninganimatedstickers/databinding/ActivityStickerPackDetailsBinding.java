/*
 * Binds the sticker pack details layout to typed fields. inflate turns the layout resource into a
 * view tree and hands its root to bind. bind looks up thirteen child views by id in a fixed order
 * and passes them, with the root, to the private constructor. Callers may also call bind directly
 * on a tree they inflated themselves. Every lookup must succeed: the first absent id stops the
 * chain and becomes a NullPointerException naming that id, so a returned binding never holds a
 * missing view.
 */
package com.renvonix.dinokuninganimatedstickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvonix.dinokuninganimatedstickers.R;
import com.renvonix.dinokuninganimatedstickers.merger.BottomFadingRecyclerView;

public final class ActivityStickerPackDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so a layout whose top element is
   * another type fails with ClassCastException before any binding is returned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addToWhatsappButton;

  @NonNull
  public final LinearLayout adsBoard;

  @NonNull
  public final TextView alreadyAddedText;

  @NonNull
  public final TextView author;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView packName;

  @NonNull
  public final TextView packSize;

  @NonNull
  public final SimpleDraweeView stickerDetailsExpandedSticker;

  /**
   * Typed as BottomFadingRecyclerView, so the layout must declare that class under sticker_list. A
   * plain RecyclerView there would fail the cast at the assignment inside bind.
   */
  @NonNull
  public final BottomFadingRecyclerView stickerList;

  @NonNull
  public final ImageView stickerPackAnimationIndicator;

  @NonNull
  public final TextView stickerPackDetailsTapToPreview;

  @NonNull
  public final ImageView trayImage;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityStickerPackDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addToWhatsappButton, @NonNull LinearLayout adsBoard,
      @NonNull TextView alreadyAddedText, @NonNull TextView author,
      @NonNull ConstraintLayout constraintLayout, @NonNull View divider,
      @NonNull TextView packName, @NonNull TextView packSize,
      @NonNull SimpleDraweeView stickerDetailsExpandedSticker,
      @NonNull BottomFadingRecyclerView stickerList,
      @NonNull ImageView stickerPackAnimationIndicator,
      @NonNull TextView stickerPackDetailsTapToPreview, @NonNull ImageView trayImage) {
    this.rootView = rootView;
    this.addToWhatsappButton = addToWhatsappButton;
    this.adsBoard = adsBoard;
    this.alreadyAddedText = alreadyAddedText;
    this.author = author;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.packName = packName;
    this.packSize = packSize;
    this.stickerDetailsExpandedSticker = stickerDetailsExpandedSticker;
    this.stickerList = stickerList;
    this.stickerPackAnimationIndicator = stickerPackAnimationIndicator;
    this.stickerPackDetailsTapToPreview = stickerPackDetailsTapToPreview;
    this.trayImage = trayImage;
  }

  /**
   * Returns the same root view bind received, narrowed to LinearLayout; it is the view to place in
   * a window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller places it.
   */
  @NonNull
  public static ActivityStickerPackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerPackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the inflated root rather than the parent,
    // while a non-null parent still supplies layout params. Attaching is done by hand below so
    // that bind receives the right view.
    View root = inflater.inflate(R.layout.activity_sticker_pack_details, parent, false);
    // parent is dereferenced only on this branch, so it must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose descendants carry these ids with matching view types and whose root is
   * a LinearLayout, not only one built by inflate.
   */
  @NonNull
  public static ActivityStickerPackDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. For a tree lacking
      // both author and pack_size, id still holds R.id.author when the break fires, so only author
      // is named and pack_size is never searched.
      id = R.id.add_to_whatsapp_button;
      FrameLayout addToWhatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (addToWhatsappButton == null) {
        break missingId;
      }

      id = R.id.adsBoard;
      LinearLayout adsBoard = ViewBindings.findChildViewById(rootView, id);
      if (adsBoard == null) {
        break missingId;
      }

      id = R.id.already_added_text;
      TextView alreadyAddedText = ViewBindings.findChildViewById(rootView, id);
      if (alreadyAddedText == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pack_name;
      TextView packName = ViewBindings.findChildViewById(rootView, id);
      if (packName == null) {
        break missingId;
      }

      id = R.id.pack_size;
      TextView packSize = ViewBindings.findChildViewById(rootView, id);
      if (packSize == null) {
        break missingId;
      }

      id = R.id.sticker_details_expanded_sticker;
      SimpleDraweeView stickerDetailsExpandedSticker = ViewBindings.findChildViewById(rootView, id);
      if (stickerDetailsExpandedSticker == null) {
        break missingId;
      }

      id = R.id.sticker_list;
      BottomFadingRecyclerView stickerList = ViewBindings.findChildViewById(rootView, id);
      if (stickerList == null) {
        break missingId;
      }

      id = R.id.sticker_pack_animation_indicator;
      ImageView stickerPackAnimationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackAnimationIndicator == null) {
        break missingId;
      }

      id = R.id.sticker_pack_details_tap_to_preview;
      TextView stickerPackDetailsTapToPreview = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackDetailsTapToPreview == null) {
        break missingId;
      }

      id = R.id.tray_image;
      ImageView trayImage = ViewBindings.findChildViewById(rootView, id);
      if (trayImage == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the cast of the root is the last
      // check.
      return new ActivityStickerPackDetailsBinding((LinearLayout) rootView, addToWhatsappButton,
          adsBoard, alreadyAddedText, author, constraintLayout, divider, packName, packSize,
          stickerDetailsExpandedSticker, stickerList, stickerPackAnimationIndicator,
          stickerPackDetailsTapToPreview, trayImage);
    }
    // id still holds the failing lookup's id, because each step assigns it before searching.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
