// Stand-in for the iagreement library's consent popup (not the real library), used by IAgreementManager.
package com.ifeng.iagreement;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ifeng.iagreement.data.IAgreementDto;

/**
 * The content text with the privacy and agreement phrases linked to their pages, and Agree / Quit buttons;
 * each button dismisses the popup and calls back. Views are built in code, so the app's res is untouched.
 */
public class IAgreementPopupDialogFragment extends DialogFragment {

    private static final String ARG_CONTENT = "content";
    private static final String ARG_PRIVACY_TEXT = "privacyText";
    private static final String ARG_AGREEMENT_TEXT = "agreementText";
    private static final String ARG_PRIVACY_URL = "privacyUrl";
    private static final String ARG_AGREEMENT_URL = "agreementUrl";
    private static final String SHEET_TAG = "IAgreementBottomSheetFragment";

    /** Not kept across re-creation; a re-created popup only dismisses. */
    private IAgreementManager.Callback callback;

    static IAgreementPopupDialogFragment newInstance(IAgreementDto dto, IAgreementManager.Callback callback) {
        Bundle args = new Bundle();
        args.putString(ARG_CONTENT, dto.getContent());
        args.putString(ARG_PRIVACY_TEXT, dto.getPrivacyText());
        args.putString(ARG_AGREEMENT_TEXT, dto.getAgreementText());
        args.putString(ARG_PRIVACY_URL, dto.getPrivacyUrl());
        args.putString(ARG_AGREEMENT_URL, dto.getAgreementUrl());
        IAgreementPopupDialogFragment fragment = new IAgreementPopupDialogFragment();
        fragment.setArguments(args);
        fragment.setCancelable(false);
        fragment.callback = callback;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        SpannableString content = new SpannableString(args.getString(ARG_CONTENT, ""));
        linkPhrase(content, args.getString(ARG_PRIVACY_TEXT), args.getString(ARG_PRIVACY_URL));
        linkPhrase(content, args.getString(ARG_AGREEMENT_TEXT), args.getString(ARG_AGREEMENT_URL));

        int padding = Math.round(20 * getResources().getDisplayMetrics().density);
        TextView textView = new TextView(requireContext());
        textView.setPadding(padding, padding, padding, 0);
        textView.setText(content);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(textView);

        return new AlertDialog.Builder(requireContext())
                .setView(scrollView)
                .setPositiveButton("同意", (dialog, which) -> {
                    dismiss();
                    if (callback != null) {
                        callback.onIAgreementAgree();
                    }
                })
                .setNegativeButton("退出", (dialog, which) -> {
                    dismiss();
                    if (callback != null) {
                        callback.onIAgreementQuit();
                    }
                })
                .create();
    }

    /** Links every occurrence of phrase to a sheet showing url. */
    private void linkPhrase(SpannableString content, String phrase, String url) {
        if (phrase == null || phrase.isEmpty()) {
            return;
        }
        String text = content.toString();
        for (int start = text.indexOf(phrase); start >= 0; start = text.indexOf(phrase, start + phrase.length())) {
            content.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    IAgreementBottomSheetFragment.newInstance(url, phrase).show(getChildFragmentManager(), SHEET_TAG);
                }
            }, start, start + phrase.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
