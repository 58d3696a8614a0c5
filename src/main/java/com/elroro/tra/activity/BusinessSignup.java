/*
 * Runs a five-step business registration form inside one activity. A StepView tracks the current
 * step. Each press of the next button validates that step's fields, advances the StepView and adds
 * the next step's layout into the dynamicContent frame, keeping the new EditTexts for later
 * checks. The validators read fields found in earlier steps, so the steps must run in order:
 * et_license_number exists only after step 0, and et_email and et_address only after step 2. The
 * save button appears at the last step and adds the final layout.
 */
package com.elroro.tra.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseActivity;
import com.elroro.tra.utils.FieldsValidator;
import com.shuhart.stepview.StepView;

public class BusinessSignup extends BaseActivity {
    @BindView(R.id.step_view)
    StepView mStepsView;
    @BindView(R.id.dynamic_content)
    FrameLayout dynamicContent;
    @BindView(R.id.button_next)
    ImageView button_next;
    @BindView(R.id.button_save)
    ImageView button_save;
    @BindView(R.id.label_business_registration)
    TextView label_registration;
    /**
     * Single-entry list behind every spinner, so each spinner offers only this one placeholder
     * choice.
     */
    private String[] arr = {"Choose"};
    private EditText et_company_name, et_license_number, et_email, et_address;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first step's layout is added at creation, and its company name field is the one
        // ValidateS1 checks.
        View view = addView(R.layout.business_reg_step_one,dynamicContent);
        Spinner spinner = view.findViewById(R.id.activities_spinner);
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                this, R.layout.custom_spinnner,arr);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);
        et_company_name = view.findViewById(R.id.edt_company_name);
    }

    /**
     * Handles all three bound buttons by view id. The next button branches on the StepView's
     * current step, 0 to 3; step 4 has no case, and by then the next button is hidden.
     */
    @OnClick({R.id.back_button, R.id.button_next, R.id.button_save})
    public void ButtonGroup(View v) {
        switch (v.getId()) {
            case R.id.button_save:
                // Saving marks the StepView done, hides the title and the save button and adds the
                // final layout; no field is checked here.
                label_registration.setVisibility(View.GONE);
                mStepsView.done(true);
                addView(R.layout.reg_individual_stepfinal,dynamicContent);
                button_save.setVisibility(View.GONE);
                break;
            case R.id.button_next:
                // Example: at step 1 with a valid license number, the StepView moves to 2 and the
                // third layout with its city and authority spinners is added; with an invalid one
                // the error is shown and the step stays at 1.
                switch (mStepsView.getCurrentStep()) {
                    case 0:
                        if(ValidateS1()) {
                            mStepsView.go(1, true);
                            View view2 = addView(R.layout.business_reg_step_two, dynamicContent);
                            et_license_number = view2.findViewById(R.id.edt_license);
                            Spinner spinner = view2.findViewById(R.id.spinner_license_status);
                            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                                    this, R.layout.custom_spinnner, arr);
                            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner.setAdapter(spinnerArrayAdapter);
                        }
                        break;
                    case 1:
                        if(ValidateS2()) {
                            mStepsView.go(2, true);
                            View view3 = addView(R.layout.business_reg_step_three, dynamicContent);
                            Spinner spinner1 = view3.findViewById(R.id.city_spinner);
                            ArrayAdapter<String> spinnerArrayAdapter1 = new ArrayAdapter<String>(
                                    this, R.layout.custom_spinnner, arr);
                            spinnerArrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner1.setAdapter(spinnerArrayAdapter1);

                            Spinner spinner2 = view3.findViewById(R.id.authority_spinner);
                            ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(
                                    this, R.layout.custom_spinnner, arr);
                            spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner2.setAdapter(spinnerArrayAdapter2);
                        }
                        break;
                    case 2:
                            // Step 2 advances without a validator call, and it looks up the email
                            // and address fields with the activity's findViewById.
                            mStepsView.go(3, true);
                            addView(R.layout.business_reg_step_four, dynamicContent);
                            et_email = findViewById(R.id.edt_email);
                            et_address = findViewById(R.id.edt_address);
                        break;
                    case 3:
                        if(ValidateS4()) {
                            mStepsView.go(4, true);
                            addView(R.layout.business_reg_step_five, dynamicContent);
                            // Reaching step 4 swaps the next button for the save button, so only
                            // save can be pressed from here.
                            button_save.setVisibility(View.VISIBLE);
                            button_next.setVisibility(View.GONE);
                        }
                        break;
                }
                break;
            case R.id.back_button:
                finish();
                break;
        }
    }

    /**
     * Checks email and address together so both errors can show at once. Each FieldsValidator call
     * returns a string resource id, and any id other than R.string.VALID is shown as that field's
     * error text.
     */
    private boolean ValidateS4() {
        int emailResult = FieldsValidator.isValidEmail(et_email.getText().toString());
        int addressResult = FieldsValidator.isValidAddress(et_address.getText().toString());
        boolean isValid = true;
        if (emailResult != R.string.VALID) {
            isValid = false;
            et_email.setError(getString(emailResult));
        }
        if (addressResult != R.string.VALID) {
            isValid = false;
            et_address.setError(getString(addressResult));
        }
        return isValid;
    }

    /**
     * Same pattern as ValidateS4, here for the license number; it needs et_license_number, which
     * is set only once step 1's layout has been added.
     */
    private boolean ValidateS2() {
        int licenseResult = FieldsValidator.isValidLicenseNumber(et_license_number.getText().toString());
        boolean isValid = true;
        if (licenseResult != R.string.VALID) {
            isValid = false;
            et_license_number.setError(getString(licenseResult));
        }
        return isValid;
    }

    private boolean ValidateS1() {
        int companyNameResult = FieldsValidator.isValidCompanyName(et_company_name.getText().toString());
        boolean isValid = true;
        if (companyNameResult != R.string.VALID) {
            isValid = false;
            et_company_name.setError(getString(companyNameResult));
        }
        return isValid;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_business_signup;
    }
}
