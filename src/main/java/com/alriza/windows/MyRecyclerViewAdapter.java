/*
 * Binds DataObject rows into card views for one tab, choosing each row's image from the tab index
 * given at construction and the row's position. onCreateViewHolder inflates a card, and its holder
 * looks up the text and image views once. onBindViewHolder fills in the row number, title and
 * definition, then loads the image through Glide. addItem and deleteItem change the list passed in
 * and notify the RecyclerView so it updates only the affected row.
 */
package com.alriza.windows;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.DataObjectHolder> {
    private static String LOG_TAG = "MyRecyclerViewAdapter";
    private ArrayList<DataObject> mDataset;
    private static MyClickListener myClickListener;

    /**
     * Tab index from the fragment. It selects which of fragA to fragF, if any, supplies the images
     * in onBindViewHolder.
     */
    private int mPosition = 0;
    private Context mContext;

    /**
     * Image tables are indexed by row position within their tab. Their lengths (11, 6, 7, 5, 4 and
     * 2 for fragA to fragF) limit how many rows a tab can bind before the index runs out of range.
     * Only tab 5 checks the upper bound.
     */
    private int[] fragA = {android.R.drawable.screen_background_light_transparent,
            R.drawable.iso_a, R.drawable.iso_b, R.drawable.iso_c, R.drawable.iso_d, R.drawable.iso_e
            , R.drawable.iso_f, R.drawable.iso_g, R.drawable.iso_h, R.drawable.iso_i, R.drawable.iso_j};

    private int[] fragB = {R.drawable.iso_a,
            R.drawable.iso_a, R.drawable.a, R.drawable.cd_b, R.drawable.cd_c, R.drawable.iso_a};

    private int[] fragC = {R.drawable.iso_a,
                R.drawable.a, R.drawable.dvd_b, R.drawable.dvd_c, R.drawable.dvd_d, R.drawable.dvd_e, R.drawable.dvd_f};

    private int[] fragD = {R.drawable.iso_a,
                R.drawable.a, R.drawable.image_b, R.drawable.image_c, R.drawable.image_d};
    private int[] fragE = {R.drawable.iso_a,
                R.drawable.a, R.drawable.burn_iso_b, R.drawable.burn_iso_c};

    private int[] fragF = {R.drawable.windows_b, R.drawable.windows_c};


    public static class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnLongClickListener {
        TextView txtPosition_txt;
        TextView title_txt;
        TextView definition_txt;
        ImageView img;
        RelativeLayout row;


        public DataObjectHolder(View itemView) {
            super(itemView);
            txtPosition_txt = itemView.findViewById(R.id.position_txt);
            title_txt = itemView.findViewById(R.id.title_txt);
            definition_txt = itemView.findViewById(R.id.def_txt);
            img = itemView.findViewById(R.id.imageview);
            Log.i(LOG_TAG, "Adding Listener");
            // Registered so that long presses reach onLongClick, whose false return leaves the
            // event unconsumed.
            itemView.setOnLongClickListener(this);
        }

        @Override
        public boolean onLongClick(View v) {

            return false;
        }
    }

    public MyRecyclerViewAdapter(Context context, ArrayList<DataObject> myDataset, int position) {
        mDataset = myDataset;
        mPosition = position;
        mContext = context;

    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_row, parent, false);

        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(MyRecyclerViewAdapter.DataObjectHolder holder, int position) {
        Log.e("onBindViewHolder", position + "");
        // Rows are numbered from 1, so adapter position 0 shows "1".
        holder.txtPosition_txt.setText((position + 1) + "");
        holder.title_txt.setText(mDataset.get(position).getTitleText() + " :");
        holder.definition_txt.setText(mDataset.get(position).getDefinitionText());
        // A recycled holder may still show another row's image; rows that load none stay empty.
        Glide.with(mContext).clear(holder.img);

        // Tabs 0 and 1 load an image for every row, including row 0.
        if (mPosition == 0) {
            Glide.with(mContext).load(fragA[position]).into(holder.img);

        }

        if (mPosition == 1) {
            holder.img.setImageResource(fragB[position]);
            Glide.with(mContext).load(fragB[position]).into(holder.img);

        }
        // Tabs 2 to 4 skip row 0, which stays blank after the clear above. For example, in tab 2,
        // row 3 loads fragC[3].
        if (mPosition == 2 && position > 0) {
            Glide.with(mContext).load(fragC[position]).into(holder.img);
        }

        if (mPosition == 3 && position > 0) {
            Glide.with(mContext).load(fragD[position]).into(holder.img);
        }

        if (mPosition == 4 && position > 0) {
            Glide.with(mContext).load(fragE[position]).into(holder.img);
        }

        // Tab 5 has only two images, so only rows 0 and 1 get one.
        if (mPosition == 5 && position < 2) {
            Glide.with(mContext).load(fragF[position]).into(holder.img);
        }


    }

    /**
     * index must be between 0 and the list size. The list is the same object the fragment built,
     * so the insertion shows in later binds.
     */
    public void addItem(DataObject dataObj, int index) {
        mDataset.add(index, dataObj);
        notifyItemInserted(index);
    }

    /**
     * The item is removed before notifying, so getItemCount already reports the smaller size when
     * the RecyclerView reacts.
     */
    public void deleteItem(int index) {

        mDataset.remove(index);
        notifyItemRemoved(index);
    }


    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public interface MyClickListener {

        public void onItemClick(int position, View v);

    }


}
