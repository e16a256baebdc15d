/*
 * Opens ImageDialogFragment for a row's image when the row's view is clicked, passing the drawable
 * resource id under "KEY_IMAGE" in the dialog's arguments. If the adapter has no owner fragment,
 * the click does nothing. Otherwise the dialog is shown through the owner activity's fragment
 * manager.
 */
package app.launcher.update;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class ImageClickListener implements View.OnClickListener {
    public final int index;
    public final ImageTarget target;

    public ImageClickListener(ImageTarget target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        Fragment owner = target.adapter.owner;
        if (owner != null) {
            int i = this.index;
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_IMAGE", i);
            ImageDialogFragment imageDialogFragment = new ImageDialogFragment();
            imageDialogFragment.setArguments(bundle);
            imageDialogFragment.show(owner.requireActivity().getSupportFragmentManager(), "FragmentDialogImageViewer");
        }
    }
}
