/*
 * Plays GIF frames through Glide. Each frame is decoded by loading the decoder through a bitmap
 * request into a GifFrameTarget that is given the main-thread handler, whose callback holds this
 * controller. handleFrameLoaded then swaps the frame in, notifies listeners and starts the next
 * load. The flags isRunning, isLoadPending, isCleared and startFromFirstFrame gate this loop so
 * that only one load runs at a time. Frames that are no longer shown are sent to the handler as
 * message 2.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gif.GifFrameLoader$FrameCallback;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;

public final class GifPlaybackController {
   public final ArrayList frameCallbacks;
   public final Handler handler;
   public final BitmapPool bitmapPool;
   public final GifDecoder gifDecoder;
   public final RequestManager requestManager;
   public RequestBuilder requestBuilder;
   public boolean startFromFirstFrame;
   public boolean isRunning;
   public boolean isLoadPending;
   public boolean isCleared;
   public GifFrameTarget currentFrame;
   public GifFrameTarget nextFrame;
   public Bitmap bufferedBitmap;
   public GifFrameTarget pendingFrame;
   public Transformation transformation;
   public int frameSize;
   public int width;
   public int height;

   public GifPlaybackController(Glide glide, GifDecoder gifDecoder, int targetWidth, int targetHeight, Transformation transformation, Bitmap firstFrame) {
      BitmapPool bitmapPool = glide.getBitmapPool();
      RequestManager requestManager = Glide.with(glide.getContext());
      // Frame requests skip the disk and memory caches, are sized to the target dimensions and run
      // on Glide's animation executor.
      RequestBuilder requestBuilder = Glide.with(glide.getContext()).asBitmap().apply(((RequestOptions)((RequestOptions)((RequestOptions)RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).useAnimationPool(true)).skipMemoryCache(true)).override(targetWidth, targetHeight)));
      this.frameCallbacks = new ArrayList();
      this.requestManager = requestManager;
      Handler handler = new Handler(Looper.getMainLooper(), new GifFrameHandlerCallback(this));
      this.bitmapPool = bitmapPool;
      this.handler = handler;
      this.requestBuilder = requestBuilder;
      this.gifDecoder = gifDecoder;
      // The first frame is stored as bufferedBitmap and sets frameSize, width and height; a null
      // transformation or frame throws from checkNotNull.
      this.setTransformationAndFrame(transformation, firstFrame);
   }

   public final void setTransformationAndFrame(Transformation transformation, Bitmap frame) {
      this.transformation = Preconditions.checkNotNull(transformation);
      this.bufferedBitmap = Preconditions.checkNotNull(frame);
      // Applying the transformation to the shared request builder makes every later frame load use
      // it.
      this.requestBuilder = this.requestBuilder.apply((new RequestOptions()).transform(transformation));
      this.frameSize = Util.getBitmapByteSize(frame);
      this.width = frame.getWidth();
      this.height = frame.getHeight();
   }

   public final void loadNextFrame() {
      // Returns at once while stopped or while a load is in flight, which keeps loads one at a
      // time.
      if (this.isRunning && !this.isLoadPending) {
         GifDecoder decoder = this.gifDecoder;
         if (this.startFromFirstFrame) {
            // A restart rewinds the decoder, so a frame decoded before the restart cannot still be
            // waiting as pending.
            Preconditions.checkArgument(this.pendingFrame == null, "Pending target must be null when starting from the first frame");
            decoder.resetFrameIndex();
            this.startFromFirstFrame = false;
         }

         GifFrameTarget pending = this.pendingFrame;
         // A frame that finished loading while playback was stopped is shown now instead of being
         // decoded again.
         if (pending != null) {
            this.pendingFrame = null;
            this.handleFrameLoaded(pending);
         } else {
            this.isLoadPending = true;
            // The delay is read before advance, so it is the display time of the frame being left;
            // e.g. uptime 1000 ms and delay 100 give a target time of 1100.
            int nextDelay = decoder.getNextDelay();
            long targetTime = SystemClock.uptimeMillis() + nextDelay;
            decoder.advance();
            this.nextFrame = new GifFrameTarget(this.handler, decoder.getCurrentFrameIndex(), targetTime);
            // A random signature gives each request its own cache key, so Glide never returns an
            // earlier frame for the same decoder.
            this.requestBuilder.apply(RequestOptions.signatureOf(new ObjectKey(Math.random()))).load(decoder).into(this.nextFrame);
         }

      }
   }

   public final void handleFrameLoaded(GifFrameTarget frame) {
      // The in-flight flag is cleared first so the loadNextFrame call at the end can start a new
      // load.
      this.isLoadPending = false;
      boolean cleared = this.isCleared;
      Handler handler = this.handler;
      // After clearing, a loaded frame is never shown and goes straight to the handler as message
      // 2.
      if (cleared) {
         handler.obtainMessage(2, frame).sendToTarget();
      } else if (!this.isRunning) {
         // While stopped, the frame is dropped if a restart is pending; otherwise it is kept as
         // pendingFrame for resume.
         if (this.startFromFirstFrame) {
            handler.obtainMessage(2, frame).sendToTarget();
         } else {
            this.pendingFrame = frame;
         }
      } else {
         // A frame whose resource is null is not shown, but the loop still goes on to the next
         // load.
         if (frame.resource != null) {
            Bitmap bitmap = this.bufferedBitmap;
            if (bitmap != null) {
               // The first-frame bitmap goes back to the pool once a decoded frame replaces it.
               this.bitmapPool.put(bitmap);
               this.bufferedBitmap = null;
            }

            GifFrameTarget previous = this.currentFrame;
            this.currentFrame = frame;
            ArrayList callbacks = this.frameCallbacks;
            // Callbacks run from last to first, so one that removes itself from the list during
            // onFrameReady does not shift the callbacks still to be called.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
               ((GifFrameLoader$FrameCallback) callbacks.get(i)).onFrameReady();
            }

            // The previous frame is released only after every callback has moved to the new frame.
            if (previous != null) {
               handler.obtainMessage(2, previous).sendToTarget();
            }
         }

         this.loadNextFrame();
      }
   }
}
