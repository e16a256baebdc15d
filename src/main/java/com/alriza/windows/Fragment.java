/*
 * Shows one tab's list of titled definitions. newInstance stores the tab index in the arguments,
 * and onCreate reads that index to load the matching pair of title and definition string arrays.
 * onCreateView then builds a vertical RecyclerView whose adapter receives the rows, plus the same
 * index so it can choose images. Create instances through newInstance, because onCreate depends on
 * the stored argument.
 */
package com.alriza.windows;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class Fragment extends androidx.fragment.app.Fragment {
    private static final String ARG_POSITION = "position";

    private static final String LOG_TAG = Fragment.class.getSimpleName();
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    private int position;
    private String[] title;

    private String[] definition;
    /**
     * Parallel tables indexed by tab position: entry i of title_arr and entry i of def_arr name
     * the title and definition arrays for tab i, so position must be 0 to 5.
     */
    private int[] title_arr = {R.array.t_a, R.array.t_b, R.array.t_c, R.array.t_d, R.array.t_e, R.array.t_f};
    private int[] def_arr = {R.array.a, R.array.b, R.array.c, R.array.d, R.array.e, R.array.f};


    /**
     * The empty public constructor lets the system recreate the fragment, and arguments set by
     * newInstance survive that recreation.
     */
    public Fragment() {

    }

    public static Fragment newInstance(int position) {
        Fragment f = new Fragment();
        Bundle b = new Bundle();
        b.putInt(ARG_POSITION, position);
        Log.e("ARG_POSITION", position + "");
        f.setArguments(b);

        return f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments from newInstance, getArguments() returns null and this line throws.
        position = getArguments().getInt(ARG_POSITION);
        title = getResources().getStringArray(title_arr[position]);
        definition = getResources().getStringArray(def_arr[position]);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment, container, false);
        mRecyclerView = rootView.findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The tab index is passed on so the adapter can pick that tab's image table.
        mAdapter = new MyRecyclerViewAdapter(getActivity(), getDataSet(), position);
        mRecyclerView.setAdapter(mAdapter);

        return rootView;
    }


    private ArrayList<DataObject> getDataSet() {
        ArrayList<DataObject> results = new ArrayList<>();
        // The row count follows title, so definition needs at least as many entries. Since index
        // always equals the list's current size, add(index, obj) appends.
        for (int index = 0; index < title.length; index++) {
            DataObject obj = new DataObject(definition[index], title[index]);
            Log.e("DataObject", definition[index] + "");
            results.add(index, obj);
        }
        return results;
    }
}
