package app.launcher.update;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import activity.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import fragment.BaseDialogFragment;
import request.BaseRequestOptions;
import target.ImageViewTarget;
import transform.CenterCrop;
import transform.CenterInside;
import transform.DownsampleStrategy;
import transform.FitCenter;
import util.GlideUtil;
import util.Preconditions;

/**
 * Full-screen viewer for one drawable, whose resource id arrives in the KEY_IMAGE argument.
 */
public class ImageDialogFragment extends BaseDialogFragment {
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            // -1 is MATCH_PARENT for both width and height, so the dialog fills the window.
            dialog.getWindow().setLayout(-1, -1);
        }
    }

    @Override
    public final void onViewCreated(View view) {
        ImageView imageView = (ImageView) view.findViewById(R.id.img_full);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.img_close);
        // A missing argument reads as 0.
        int i = this.arguments.getInt("KEY_IMAGE");
        BaseActivity host = getActivity();
        Preconditions.checkNotNull(host,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestBuilder b = Glide.a(host).z.c(host).k(i);
        // As with Glide's own into(ImageView), the load must start on the main thread.
        GlideUtil.assertMainThread();
        Preconditions.checkNotNull(imageView);
        // Scale the image according to the view's scale type unless a transformation is already set.
        BaseRequestOptions options;
        if (!BaseRequestOptions.isSet(b.fields, 2048) && imageView.getScaleType() != null) {
            // Each case works on a clone, so b's own options stay unchanged and the choice follows
            // the view's current scale type.
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    options = b.clone().transform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
                    break;
                case CENTER_INSIDE:
                    options = b.clone().transform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                    options.transformationRequired = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = b.clone().transform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                    options.transformationRequired = true;
                    break;
                // FIT_XY is loaded center-inside; the ImageView's own FIT_XY matrix then stretches
                // the result to fill.
                case FIT_XY:
                    options = b.clone().transform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                    options.transformationRequired = true;
                    break;
                default:
                    options = b;
                    break;
            }
        } else {
            options = b;
        }
        // The target follows the transcode class: Bitmap gets variant 0 and any Drawable subclass
        // variant 1; any other class reaches the throw below.
        ImageViewTarget viewTarget = Bitmap.class.equals(b.N) ? new ImageViewTarget(imageView, 0) : Drawable.class.isAssignableFrom(b.N) ? new ImageViewTarget(imageView, 1) : null;
        if (viewTarget != null) {
            b.w(viewTarget, options);
            com.google.android.material.datepicker.l_2 closeListener = new com.google.android.material.datepicker.l_2(4, this);
            imageView2.setOnClickListener(closeListener);
            return;
        }
        throw new IllegalArgumentException("Unhandled class: " + b.N + ", try .as*(Class).transcode(ResourceTranscoder)");
    }

    @Override
    public final int getTheme() {
        return R.style.Rounded_Dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.dialog_image, viewGroup, false);
    }
}
