/*
 * Validates form input in two styles. String overloads return a string resource id, R.string.VALID
 * on success or a specific message id otherwise. EditText overloads instead put that message on
 * the field as its error, through the fragment or activity, and return a Boolean. Emptiness and
 * length checks use the trimmed text. Only isValidPassword checks for null, so the other String
 * overloads throw on null input.
 */
package com.elroro.tra.utils;

import android.util.Patterns;
import android.widget.EditText;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.fragment.BaseFragment;

public class FieldsValidator {

    public static final String VALID = "correct";

    /**
     * The pattern is tested before emptiness, so a blank string fails the match and then gets the
     * no-email message.
     */
    public static int isValidEmail(String email) {
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return R.string.VALID;
        }
        if (email.trim().length() == 0) {
            return R.string.validation_no_email;
        }
        return R.string.validation_invalid_email;
    }

    /**
     * On success the field's existing error is left as it was; only failures set one.
     */
    public static Boolean isValidEmail(BaseFragment baseFragment, EditText etStatus) {
        if (Patterns.EMAIL_ADDRESS.matcher(etStatus.getText().toString()).matches()) {
            return true;
        } else if (etStatus.getText().toString().trim().length() == 0) {
            etStatus.setError(baseFragment.getString(R.string.validation_no_email));
        } else {
            etStatus.setError(baseFragment.getString(R.string.validation_invalid_email));
        }
        return false;
    }

    public static Boolean isValidEmail(BaseActivity baseActivity, EditText etStatus) {
        if (Patterns.EMAIL_ADDRESS.matcher(etStatus.getText().toString()).matches()) {
            return true;
        } else if (etStatus.getText().toString().trim().length() == 0) {
            etStatus.setError(baseActivity.getString(R.string.validation_no_email));
        } else {
            etStatus.setError(baseActivity.getString(R.string.validation_invalid_email));
        }
        return false;
    }

    public static int isValidPassword(String password) {
        // Length is counted after trimming, so "  abc12  " is 5 characters and fails.
        if (password == null || password.trim().length() < 6) {
            return R.string.validation_pass_less_than_6;
        }
        return R.string.VALID;
    }

    /**
     * Checks only for blank text; there is no 15-character limit, unlike the String overload.
     */
    public static Boolean isValidFname(BaseFragment baseFragment, EditText etStatus) {
        if (etStatus.getText().toString().trim().length() == 0) {
            etStatus.setError(baseFragment.getString(R.string.validation_no_firstname));
            return false;
        }
        return true;
    }

    public static Boolean isValidLname(BaseActivity baseActivity, EditText etStatus) {
        if (etStatus.getText().toString().trim().length() == 0) {
            etStatus.setError(baseActivity.getString(R.string.validation_no_lastname));
            return false;
        }
        return true;
    }

    /**
     * A trimmed length of 1 to 15 passes. Sixteen letters give the more_than_15 message, and a
     * blank string gives no_firstname.
     */
    public static int isValidFname(String fname) {
        if (fname.trim().length() != 0) {
            if (fname.trim().length() <= 15) {
                return R.string.VALID;
            }
            return R.string.validation_firstname_more_than_15;
        }
        return R.string.validation_no_firstname;
    }

    public static int isValidLname(String lname) {
        if (lname.trim().length() != 0) {
            if (lname.trim().length() <= 15) {
                return R.string.VALID;
            }
            return R.string.validation_lastname_more_than_15;
        }
        return R.string.validation_no_lastname;
    }

    /**
     * Needs at least 3 trimmed characters, with no upper limit.
     */
    public static int isValidUsername(String username) {
        if (username.trim().length() != 0) {
            if (username.trim().length() >= 3) {
                return R.string.VALID;
            }
            return R.string.validation_username_less_than_3;
        }
        return R.string.validation_no_username;
    }

    public static int isValidMobileNumber(String mobileNumber) {
        if (mobileNumber.trim().length() != 0) {
            // The emptiness test trims, but the PHONE pattern sees the raw text, including any
            // surrounding spaces.
            if (Patterns.PHONE.matcher(mobileNumber).matches()) {
                return R.string.VALID;
            }
            return R.string.validation_invalid_phone;
        }
        return R.string.validation_no_phone;
    }

    public static Boolean isValidMobileNumber(BaseFragment baseFragment, EditText etStatus) {
        if (etStatus.getText().toString().trim().length() != 0) {
            if (Patterns.PHONE.matcher(etStatus.getText().toString()).matches()) {
                return true;
            }
            etStatus.setError(baseFragment.getString(R.string.validation_invalid_phone));
            return false;
        }
        etStatus.setError(baseFragment.getString(R.string.validation_no_phone));
        return false;
    }

    /**
     * Any non-blank text passes; the format is not checked.
     */
    public static int isValidLicenseNumber(String licenseNumber) {
        if (licenseNumber.trim().length() != 0) {
            return R.string.VALID;
        }
        return R.string.validation_no_tradelicense;
    }

    public static int isValidAddress(String address) {
        if (address.trim().length() != 0) {
            return R.string.VALID;
        }
        return R.string.validation_no_address;
    }

    public static int isValidCompanyName(String companyName) {
        if (companyName.trim().length() != 0) {
            if (companyName.trim().length() >= 3) {
                return R.string.VALID;
            }
            return R.string.validation_companyname_less_than_3;
        }
        return R.string.validation_no_companyname;
    }

    public static int isValidEmirateId(String emirateId) {
        if (emirateId.trim().length() != 0) {
            // Needs a trimmed length of exactly 18 and untrimmed text that starts with 784, so a
            // leading space fails. For example, 784-1234-1234567-1 is 18 characters and passes.
            // Nothing after the prefix is checked.
            if (emirateId.trim().length() != 18 || !emirateId.startsWith("784")) {
                return R.string.validation_invalid_emiratesid;
            }
            return R.string.VALID;
        }
        return R.string.validation_no_emirates_id;
    }

    /**
     * Each character counts toward exactly one class, and anything that is not upper, lower or a
     * digit, including a space, counts as special. Abcdef1! (8 characters) passes, while Abcdefg1
     * has no special character and fails. A null password throws.
     */
    public static boolean isStrongPassword(String password) {
        boolean special = false, number = false, uppercase = false, lowercase = false, characters = false;

        characters = password.length() >= 8;

        for (int i = 0; i < password.length(); i++) {
            if (Character.isUpperCase(password.charAt(i))) {
                uppercase = true;
            }else if (Character.isLowerCase(password.charAt(i))) {
                lowercase = true;
            }else if (Character.isDigit(password.charAt(i))) {
                number = true;
            }else {
                special = true;
            }
        }
        return (special && uppercase && lowercase && number && characters);
    }

}
