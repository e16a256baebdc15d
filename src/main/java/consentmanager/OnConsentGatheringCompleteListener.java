package consentmanager;

/**
 * Told when consent gathering is complete, whether the update succeeded or failed.
 */
public interface OnConsentGatheringCompleteListener {
    void consentGatheringComplete();
}
