/*
 * Adds animated WebP decoding to Glide on API 28 and later. Two ResourceDecoder adapters, one for
 * ByteBuffer and one for InputStream, check the header against the shared parser list and accept
 * only ANIMATED_WEBP. They then pass an ImageDecoder source to the static decode. That method has
 * ImageDecoder build the drawable using Glide's size and option handling, and wraps the resulting
 * AnimatedImageDrawable as a Glide resource. The parsers and the array pool belong to the outer
 * instance and are read by both adapters.
 */
package webp.animated;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * WebP decoder which is able to decode animated Webp.
 */
@RequiresApi(28)
public final class AnimatedWebpDecoder {

  /**
   * Decodes animated WebP images held in a {@link ByteBuffer}.
   */
  public static final class ByteBufferAnimatedWebpDecoder implements ResourceDecoder<ByteBuffer, Drawable> {

    public final AnimatedWebpDecoder decoder;

    public ByteBufferAnimatedWebpDecoder(AnimatedWebpDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options)
        throws IOException {
      // Only the header is inspected; any other type, including static WebP, returns false so that
      // Glide can try other decoders.
      ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(decoder.parsers, source);
      return type == ImageHeaderParser.ImageType.ANIMATED_WEBP;
    }

    @Override
    public Resource<Drawable> decode(@NonNull ByteBuffer source, int width, int height,
        @NonNull Options options) throws IOException {
      ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
      return AnimatedWebpDecoder.decode(imageSource, width, height, options);
    }
  }

  public static final class ByteStreamAnimatedWebpDecoder implements ResourceDecoder<InputStream, Drawable> {
    public final AnimatedWebpDecoder decoder;

    public ByteStreamAnimatedWebpDecoder(AnimatedWebpDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options)
        throws IOException {
      // The array pool supplies buffers used while the stream header is read.
      ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(decoder.parsers, source, decoder.arrayPool);
      return type == ImageHeaderParser.ImageType.ANIMATED_WEBP;
    }

    @Override
    public Resource<Drawable> decode(@NonNull InputStream source, int width, int height,
        @NonNull Options options) throws IOException {
      // The whole stream is read into memory because the ImageDecoder source is built from a
      // ByteBuffer.
      ByteBuffer buffer = ByteBufferUtil.fromStream(source);
      ImageDecoder.Source imageSource = ImageDecoder.createSource(buffer);
      return decoder.decode(imageSource, width, height, options);
    }
  }

  public final List<ImageHeaderParser> parsers;
  public final ArrayPool arrayPool;

  public AnimatedWebpDecoder(ArrayList<ImageHeaderParser> parsers, ArrayPool arrayPool) {
    this.parsers = parsers;
    this.arrayPool = arrayPool;
  }

  public static AnimatedImageDrawableResource decode(@NonNull ImageDecoder.Source source, int width,
      int height, @NonNull Options options) throws IOException {
    // DefaultOnHeaderDecodedListener applies the requested width, height and options once
    // ImageDecoder reports the image header.
    Drawable result = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));

    // Any other result, such as a single-frame drawable, fails with an IOException that names the
    // drawable.
    if (result instanceof AnimatedImageDrawable) {
      return new AnimatedImageDrawableResource((AnimatedImageDrawable) result);
    }
    throw new IOException("Received unexpected drawable type for animated webp, failing: " + result);
  }

  public static final class AnimatedImageDrawableResource implements Resource<Drawable> {

    public final AnimatedImageDrawable drawable;

    public AnimatedImageDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
      this.drawable = animatedImageDrawable;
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
      // Size estimate: width times height times 4 bytes per pixel, doubled; for example, 100 by 50
      // gives 40,000.
      return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4 * 2;
    }

    @Override
    public void recycle() {
      // Stops playback and drops the registered animation callbacks when Glide releases the
      // resource.
      drawable.stop();
      drawable.clearAnimationCallbacks();
    }
  }

}
