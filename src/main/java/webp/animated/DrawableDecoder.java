/*
 * Passes an already decoded Drawable through Glide unchanged. It accepts every source whatever the
 * options, wraps a non-null one in a NonOwnedDrawableResource and returns null for a null source.
 */
package webp.animated;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public final class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

  @Override
  public boolean handles(@NonNull Drawable source, @NonNull Options options) {
    return true;
  }

  @Nullable
  @Override
  public Resource<Drawable> decode(
      @NonNull Drawable source, int width, int height, @NonNull Options options) {
    return source != null ? new NonOwnedDrawableResource(source) : null;
  }
}
