/*
 * Glide target for one list row. When an image loads, it puts the drawable into the row's main
 * image view and makes the whole row clickable to open the image full size. It asks Glide for the
 * image's original size. When a load fails, it hides the row's icon view. It keeps no size
 * callbacks, so removeCallback has nothing to undo.
 */
package app.launcher.update;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

public final class ImageTarget extends BaseTarget {
    public final int imageResId;
    public final ImageAdapter adapter;
    public final ImageViewHolder holder;

    public ImageTarget(ImageAdapter imageAdapter, ImageViewHolder imageViewHolder, int imageResId) {
        this.adapter = imageAdapter;
        this.holder = imageViewHolder;
        this.imageResId = imageResId;
    }

    @Override
    public final void getSize(SizeReadyCallback sizeReadyCallback) {
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, which passes this check. The size is
        // reported at once, within the same call.
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648, either provide dimensions in the constructor or call override()");
        }
        sizeReadyCallback.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        ImageViewHolder holder2 = this.holder;
        ImageView imageView = holder2.iconView;
        // 4 is View.INVISIBLE, so the icon keeps its space in the layout.
        imageView.setVisibility(4);
    }

    @Override
    public final void removeCallback(SizeReadyCallback target) {
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Drawable drawable = (Drawable) obj;
        ImageViewHolder imageViewHolder = this.holder;
        imageViewHolder.imageView.setImageDrawable(drawable);
        View itemView = imageViewHolder.itemView;
        // The click listener is attached only on success; onLoadFailed sets none.
        itemView.setOnClickListener(new ImageClickListener(this, this.imageResId));
    }
}
