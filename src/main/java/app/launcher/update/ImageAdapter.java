/*
 * Binds label/value pairs to rows of an item layout. Each row shows a 1-based number, the label,
 * the value and an image taken from one of six drawable-id arrays, chosen by mode.
 * ImageListFragment sets every public field before it attaches the adapter; items, mode, host and
 * the array for the current mode must be set before the first bind. Images load through Glide into
 * an ImageTarget, which sets the drawable and makes the row open a full-screen view when clicked.
 */
package app.launcher.update;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;


public final class ImageAdapter extends RecyclerView.Adapter {
    public FragmentActivity host;
    public ArrayList items;
    public int mode;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder holder1 = (ImageViewHolder) holder;
        Log.e("onBindViewHolder", "" + position);
        // imageResId stays 0 when no case below applies: position 0 in modes 2 to 4, or position 2
        // and above in mode 5. Glide is then asked to load resource id 0.
        int imageResId = 0;
        // For example, position 0 shows "1- ".
        holder1.numberText.setText((position + 1) + "- ");
        holder1.detailText.setText(((DataObject) items.get(position)).label + " :");
        holder1.titleText.setText(((DataObject) items.get(position)).value);

        int mode = this.mode;
        if (mode == 0) {
            // The array for a mode is indexed directly by position, so it needs at least as many
            // entries as there are items. A shorter array throws ArrayIndexOutOfBoundsException
            // when that row binds.
            imageResId = imageIdsMode0[position];
        }

        if (mode == 1) {
            imageResId = imageIdsMode1[position];
        }

        if (mode == 2 && position > 0) {
            imageResId = imageIdsMode2[position];
        }

        if (mode == 3 && position > 0) {
            imageResId = imageIdsMode3[position];
        }

        if (mode == 4 && position > 0) {
            imageResId = imageIdsMode4[position];
        }

        if (mode == 5 && position < 2) {
            imageResId = imageIdsMode5[position];
        }

        Preconditions.checkNotNull(this.host,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // The load is tied to host's lifecycle. ImageTarget also receives imageResId, so a click
        // on the row can open the same resource full size.
        RequestBuilder drawable = Glide.with(this.host).load(imageResId);
        drawable.into(new ImageTarget(this, holder1, imageResId));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false);
        ImageViewHolder holder = new ImageViewHolder(inflate);
        holder.numberText = (TextView) inflate.findViewById(R.id.text_number);
        holder.detailText = (TextView) inflate.findViewById(R.id.text_detail);
        holder.titleText = (TextView) inflate.findViewById(R.id.text_title);
        holder.imageView = (ImageView) inflate.findViewById(R.id.img_item);
        holder.iconView = (ImageView) inflate.findViewById(R.id.img_flag);
        return holder;
    }

    public int[] imageIdsMode0;
    public int[] imageIdsMode1;
    public int[] imageIdsMode2;
    public int[] imageIdsMode3;
    public int[] imageIdsMode4;
    public int[] imageIdsMode5;
    public ImageListFragment owner;
}
