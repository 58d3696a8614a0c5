/*
 * Builds the request model for UAE Pass sign-in from fixed constants and the device's state.
 * getAuthenticationRequestModel, the one public method, asks the PackageManager whether the UAE
 * Pass app package is installed and picks the on-device or the web acr value from that. It then
 * fills in the client credentials, redirect, scope, response type, environment and the app's
 * current language.
 */
package com.elroro.tra;

import android.content.Context;
import android.content.pm.PackageManager;

import app.tra.uaepass.Environment;
import app.tra.uaepass.authentication.model.UAEPassAccessTokenRequestModel;

import com.elroro.tra.utils.LocaleManager;

public class UAEPassRequestModels {
    /**
     * Chosen when the package check finds the UAE Pass app; ACR_VALUES_WEB is the fallback when it
     * does not.
     */
    private static final String ACR_VALUES_MOBILE = "urn:digitalid:authentication:flow:mobileondevice";
    private static final String ACR_VALUES_WEB = "urn:safelayer:tws:policies:authentication:level:low";
    private static final String SCOPE = "urn:uae:digitalid:profile:general";
    private static final String DOCUMENT_SIGNING_SCOPE = "urn:safelayer:eidas:sign:process:document";
    private static final String RESPONSE_TYPE = "code";
    private static final String REDIRECT_URL = "tra.uaepass://auth";
    private static final String UAE_PASS_CLIENT_ID = "YOUR_CLIENT_ID";
    private static final String UAE_PASS_CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    private static final Environment UAE_PASS_ENVIRONMENT = Environment.PRODUCTION;
    private static final String UAE_PASS_PACKAGE_ID_STG = "ae.uaepass.mainapp";
    private static final String UAE_PASS_PACKAGE_ID = "ae.uaepass.mainapp";

    /**
     * Returns true when getPackageInfo finds the package, and false only when it throws
     * NameNotFoundException; flags 0 asks for no extra package details.
     */
    private static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        boolean found = true;
        try {
            packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }
        return found;
    }

    /**
     * Builds a new model on each call, with nothing cached. For example, with the UAE Pass package
     * installed the acr value is the mobile on-device flow; without it, the web low-level policy.
     */
    public static UAEPassAccessTokenRequestModel getAuthenticationRequestModel(Context context) {
        UAEPassAccessTokenRequestModel requestModel = new UAEPassAccessTokenRequestModel();

        // Reads the environment of a freshly built model, before `setEnvironment` below sets it, so
        // this branch depends only on the model's default value.
        if (requestModel.getEnvironment() != Environment.PRODUCTION) {
            if (isPackageInstalled(UAE_PASS_PACKAGE_ID_STG, context.getPackageManager())) {
                requestModel.setAcrValues(ACR_VALUES_MOBILE);
            } else {
                requestModel.setAcrValues(ACR_VALUES_WEB);
            }
        } else {
            if (isPackageInstalled(UAE_PASS_PACKAGE_ID, context.getPackageManager())) {
                requestModel.setAcrValues(ACR_VALUES_MOBILE);
            } else {
                requestModel.setAcrValues(ACR_VALUES_WEB);
            }
        }
        requestModel.setClientId(UAE_PASS_CLIENT_ID);
        requestModel.setClientSecret(UAE_PASS_CLIENT_SECRET);
        requestModel.setRedirectUrl(REDIRECT_URL);
        requestModel.setScope(SCOPE);
        requestModel.setResponseType(RESPONSE_TYPE);
        requestModel.setEnvironment(UAE_PASS_ENVIRONMENT);
        // The language lookup gets the application context, not the context passed in.
        requestModel.setLanguage(LocaleManager.INSTANCE.getCurrentLanguage(context.getApplicationContext()));

        return requestModel;
    }
}
