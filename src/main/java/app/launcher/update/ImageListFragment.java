/*
 * Builds a scrolling list of label/value entries for one of six topics, chosen by the "position"
 * argument. onCreate looks up the topic's label and value string arrays through two parallel
 * tables of resource ids. onCreateView pairs the strings into DataObject items and passes them to
 * an ImageAdapter, together with six image-id tables, the topic index as the adapter's mode, the
 * host activity and this fragment as owner. The adapter later uses that owner to open a
 * full-screen image dialog.
 */
package app.launcher.update;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public class ImageListFragment extends Fragment {
    /**
     * Entry i of this table and entry i of valueArrayResIds must name the same topic, because one
     * position selects from both.
     */
    public final int[] labelArrayResIds = {
            R.array.faq_update_label,
            R.array.faq_ai_label,
            R.array.faq_template_label,
            R.array.faq_ad_label,
            R.array.faq_image_label,
            R.array.faq_color_label,
    };

    public String[] labels;
    public int position;
    public RecyclerView recyclerView;
    public String[] values;
    public final int[] valueArrayResIds = {
            R.array.faq_update,
            R.array.faq_ai,
            R.array.faq_temlate,
            R.array.faq_ad,
            R.array.faq_image,
            R.array.faq_color,
    };

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // position must be 0 to 5; any other value throws ArrayIndexOutOfBoundsException on the
        // tables below. If the fragment has no arguments, this line throws NullPointerException.
        this.position = getArguments().getInt("position");
        this.labels = getResources().getStringArray(this.labelArrayResIds[this.position]);
        this.values = getResources().getStringArray(this.valueArrayResIds[this.position]);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_image_list, viewGroup, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recycle_viewer);
        // Tells RecyclerView that changes to the adapter's content do not change the view's own
        // size, so it can skip a full re-layout.
        this.recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(linearLayoutManager);
        FragmentActivity host = getActivity();
        ArrayList arrayList = new ArrayList();
        // The loop counts labels, so values needs at least as many entries as labels. Each pair
        // becomes one DataObject, kept in the same order.
        for (int i = 0; i < this.labels.length; i++) {
            String str = this.values[i];
            String str2 = this.labels[i];
            DataObject dataObject = new DataObject();
            dataObject.value = str;
            dataObject.label = str2;
            Log.e("DataObject", "" + this.values[i]);
            // The list already holds i items at this point, so adding at index i appends.
            arrayList.add(i, dataObject);
        }
        int i2 = this.position;
        ImageAdapter itemAdapter = new ImageAdapter();
        // Entry 0 is a transparent platform drawable, so row 0 of topic 0 shows no visible
        // picture. The adapter reads each table by row position, so the table must cover every row
        // of its topic; topic 0, for example, supports up to 11 rows.
        itemAdapter.imageIdsMode0 = new int[]{
                android.R.drawable.screen_background_light_transparent,
                R.drawable.img0,
                R.drawable.img1,
                R.drawable.img2,
                R.drawable.img3,
                R.drawable.img4,
                R.drawable.img5,
                R.drawable.img6,
                R.drawable.img7,
                R.drawable.img8,
                R.drawable.img9,
        };
        itemAdapter.imageIdsMode1 = new int[]{
                R.drawable.img0,
                R.drawable.img0,
                R.drawable.img_ai_1,
                R.drawable.img_ai_2,
                R.drawable.img_ai_3,
                R.drawable.img0,
        };
        // Tables 2 to 4 still have an entry at index 0, but the adapter skips position 0 for those
        // modes.
        itemAdapter.imageIdsMode2 = new int[]{
                R.drawable.img0,
                R.drawable.img_ai_1,
                R.drawable.img_temp_1,
                R.drawable.img_temp_2,
                R.drawable.img_temp_3,
                R.drawable.img_temp_4,
                R.drawable.img_temp_5,
        };
        itemAdapter.imageIdsMode3 = new int[]{
                R.drawable.img0,
                R.drawable.img_ai_1,
                R.drawable.img_ad_1,
                R.drawable.img_ad_2,
                R.drawable.img_ad_3,
        };
        itemAdapter.imageIdsMode4 = new int[]{
                R.drawable.img0,
                R.drawable.img_ai_1,
                R.drawable.img_img_1,
                R.drawable.img_img_2,
        };
        // Table 5 has two entries, and the adapter reads it only for positions 0 and 1.
        itemAdapter.imageIdsMode5 = new int[]{
                R.drawable.img_color_1,
                R.drawable.img_color_2,
        };
        itemAdapter.items = arrayList;
        // The topic index also serves as the adapter's mode, so topic n uses image table n.
        itemAdapter.mode = i2;
        itemAdapter.host = host;
        itemAdapter.owner = this;
        this.recyclerView.setAdapter(itemAdapter);
        return inflate;
    }
}
