/*
 * Holds the five views of one list row. ImageAdapter.onCreateViewHolder fills the fields after
 * construction, so they stay null until then.
 */
package app.launcher.update;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public TextView detailText;
    public ImageView iconView;
    public ImageView imageView;
    public TextView numberText;
    public TextView titleText;

    public ImageViewHolder(View view) {
        super(view);
    }
}
