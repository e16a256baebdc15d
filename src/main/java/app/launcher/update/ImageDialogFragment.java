/*
 * Shows one drawable resource full screen in a dialog with a close button. The resource id comes
 * from the "KEY_IMAGE" argument that ImageClickListener sets. onCreateView inflates the layout,
 * onViewCreated loads the image with Glide and wires up the close view, and onStart stretches the
 * dialog window to fill the screen.
 */
package app.launcher.update;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Preconditions;

public class ImageDialogFragment extends DialogFragment {
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 is MATCH_PARENT for both width and height. This is done in onStart because the
            // dialog's window exists by then.
            dialog.getWindow().setLayout(-1, -1);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ImageView imageView = (ImageView) view.findViewById(R.id.img_full);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.img_close);
        // getArguments() must be non-null; a fragment created without arguments fails here with a
        // NullPointerException.
        int i = getArguments().getInt("KEY_IMAGE");
        FragmentActivity host = getActivity();
        Preconditions.checkNotNull(host,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        Glide.with(host).load(i).into(imageView);
        listeners.IndexedClickListener closeListener = new listeners.IndexedClickListener(4, this);
        imageView2.setOnClickListener(closeListener);
    }

    @Override
    public final int getTheme() {
        return R.style.Rounded_Dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.dialog_image, viewGroup, false);
    }
}
