// Stand-in for the iagreement library's IAgreementManager (not the real library), holding only the members the app calls.
package com.ifeng.iagreement;

import androidx.fragment.app.FragmentManager;

import com.ifeng.iagreement.data.IAgreementDto;

public final class IAgreementManager {

    private static final String TAG = "IAgreementPopupDialog";

    private IAgreementManager() {
    }

    /** Shows the consent popup; it cannot be cancelled, only agreed to or quit. */
    public static void showIAgreementPopupDialog(FragmentManager fragmentManager, IAgreementDto dto,
            Callback callback) {
        IAgreementPopupDialogFragment.newInstance(dto, callback).show(fragmentManager, TAG);
    }

    public interface Callback {
        void onIAgreementAgree();

        void onIAgreementQuit();
    }
}
