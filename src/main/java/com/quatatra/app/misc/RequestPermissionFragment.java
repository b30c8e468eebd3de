/*
 * Shows a non-cancelable explanation dialog and, when OK is pressed, asks the host activity to
 * request the given permissions. Arguments travel in a Bundle built by newInstance so the
 * framework can recreate the fragment with the same values. onCreate restores them before
 * onCreateDialog reads them.
 */
package com.quatatra.app.misc;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

public class RequestPermissionFragment extends DialogFragment {

    public static final int REQUEST_CODE_VOICE = 31351 ;
    public static final int REQUEST_CODE_SMS = 31352;

    private static final String PERMISSIONS = "permissions";
    private static final String PERM_EXPLANATION = "permissionExplanation";
    private static final String VERIFICATION_TYPE = "verificationType" ;

    private String[] permissions;
    private String permissionExplanation;
    private String verificationType ;

    /**
     * Build instances here rather than with the constructor, since values kept only in fields
     * would be lost when the fragment is recreated.
     */
    public static RequestPermissionFragment newInstance(String verificationType, String permissionExplanation ,String[] permission) {
        RequestPermissionFragment fragment = new RequestPermissionFragment();
        Bundle args = new Bundle();
        args.putString(VERIFICATION_TYPE, verificationType);
        args.putStringArray(PERMISSIONS, permission);
        args.putString(PERM_EXPLANATION, permissionExplanation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the fields stay null and the dialog shows no message.
        if (getArguments() != null) {
            permissions = getArguments().getStringArray(PERMISSIONS);
            permissionExplanation = getArguments().getString(PERM_EXPLANATION);
            verificationType = getArguments().getString(VERIFICATION_TYPE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(permissionExplanation)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> {
                    // The request code is REQUEST_CODE_SMS whichever permissions are asked, so the
                    // activity's permission result always arrives under that code.
                    ActivityCompat.requestPermissions(getActivity(),
                            permissions,
                            REQUEST_CODE_SMS
                    );
                    dismiss();
                })
                .create();
    }
}
