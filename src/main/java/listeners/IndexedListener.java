package listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import consent.ConsentInfo;

import consentmanager.OnConsentGatheringCompleteListener;

import kotlin.jvm.functions.Function1;

/**
 * Kind 18: consent update failure, which still completes consent gathering. Kinds 16 and 17: the
 * update info reaches the update callback.
 */
public final class IndexedListener implements OnSuccessListener, ConsentInfo.OnConsentInfoUpdateFailureListener {
    public final int kind;
    public final Object target;

    public IndexedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConsentInfoUpdateFailure(String message) {
        ((OnConsentGatheringCompleteListener) target).consentGatheringComplete();
    }

    @Override
    public final void onSuccess(Object info) {
        ((Function1) target).invoke(info);
    }
}
