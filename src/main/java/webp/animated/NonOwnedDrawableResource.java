package webp.animated;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * A drawable handed through a decoder: sized by its intrinsic bounds, never recycled here, since
 * its owner keeps it.
 */
final class NonOwnedDrawableResource implements Resource<Drawable> {
  private final Drawable drawable;

  NonOwnedDrawableResource(Drawable drawable) {
    this.drawable = drawable;
  }

  @NonNull
  @Override
  public Class<Drawable> getResourceClass() {
    return Drawable.class;
  }

  @NonNull
  @Override
  public Drawable get() {
    return drawable;
  }

  @Override
  public int getSize() {
    // Estimated at four bytes a pixel. The floor of 1 keeps the size positive when a drawable
    // reports -1 or 0 bounds.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @Override
  public void recycle() {
  }
}
