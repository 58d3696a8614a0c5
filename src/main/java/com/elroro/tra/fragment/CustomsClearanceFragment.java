/*
 * Walks the user through a five-step customs clearance form, using the StepView's current step as
 * the only state that decides what button_next does. Each step inflates its layout into
 * dynamicContent through addView; steps three and four fill their spinners, and step three wires a
 * date picker to its date field. The submit button hides the toolbar and title, marks the steps
 * done, shows the final layout and schedules the forced back navigation. The shown code does not
 * read the entered values or send them anywhere.
 */
package com.elroro.tra.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elroro.tra.R;
import com.shuhart.stepview.StepView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

public class CustomsClearanceFragment extends BaseFragment implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.label_report_sms)
    TextView label_report_sms;
    @BindView(R.id.step_view)
    StepView mStepsView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    FrameLayout title;
    @BindView(R.id.dynamic_content)
    FrameLayout dynamicContent;
    @BindView(R.id.button_save_as_draft)
    Button button_save_draft;
    @BindView(R.id.button_next)
    Button button_next;
    @BindView(R.id.button_submit)
    Button button_submit;
    /**
     * Set only when step three is built; before that it is null.
     */
    TextView datetime;
    TextView reference_numLabel;
    EditText reference_num;
    Switch switch_ref;
    /**
     * Captured in onAttach because the spinner adapters built in later steps need a Context.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Step one is inflated at once, and save-as-draft stays hidden until step two.
        addView(R.layout.customs_clearance_step1, dynamicContent);
        button_save_draft.setVisibility(View.GONE);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_customs_clearance;
    }

    @Override
    protected void gotoInfoScreen() {

    }


    @OnClick({R.id.button_next, R.id.button_submit})
    public void ButtonGroup(View view) {
        switch (view.getId()) {
            case R.id.button_next:
                // Each case advances the StepView by one and builds the next layout: 0 goes to 1,
                // 1 to 2, 2 to 3 and 3 to 4. No case handles step 4, but the next button is hidden
                // by then.
                int current_step = mStepsView.getCurrentStep();
                switch (current_step) {
                    case 0:
                        mStepsView.go(1, true);
                        button_save_draft.setVisibility(View.VISIBLE);
                        logo.setVisibility(View.GONE);
                        label_report_sms.setVisibility(View.GONE);
                        addView(R.layout.customs_clearance_step2, dynamicContent);
                        break;
                    case 1:
                        mStepsView.go(2, true);
                        label_report_sms.setVisibility(View.GONE);
                        logo.setVisibility(View.GONE);
                        final View step3 = addView(R.layout.customs_clearance_step3, dynamicContent);

                        Spinner city = step3.findViewById(R.id.sp_city);
                        // Both the city spinner and the point-of-entry spinner are filled from the
                        // same complaint_type_dd string array.
                        String[] cityNames = getResources().getStringArray(R.array.complaint_type_dd);
                        ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(mContext, R.layout.custom_spinnner, cityNames);
                        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        city.setAdapter(cityAdapter);

                        datetime = step3.findViewById(R.id.date);
                        datetime.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the date result is used and written into the date field;
                                // the time and date-time callbacks do nothing.
                                showDateTimePickerDialog(true, false, new onDateTimePicker() {
                                    @Override
                                    public void onDateSet(String date) {
                                        datetime.setText(date);
                                    }

                                    @Override
                                    public void onTimeSet(String time) {

                                    }

                                    @Override
                                    public void onDateTimeSet(String dateTime) {

                                    }
                                });
                            }
                        });

                        break;
                    case 2:
                        mStepsView.go(3, true);
                        final View step4 = addView(R.layout.customs_clearance_step4, dynamicContent);

                        Spinner pointofEntry = step4.findViewById(R.id.sp_point_of_entry);
                        String[] pointOfEntryNames = getResources().getStringArray(R.array.complaint_type_dd);
                        ArrayAdapter<String> pointOfEntryAdapter = new ArrayAdapter<String>(mContext, R.layout.custom_spinnner, pointOfEntryNames);
                        pointOfEntryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        pointofEntry.setAdapter(pointOfEntryAdapter);
                        break;
                    // At the last step the next button is swapped for submit, and the draft button
                    // is hidden again.
                    case 3:
                        mStepsView.go(4, true);
                        addView(R.layout.customs_clearance_step5, dynamicContent);
                        button_next.setVisibility(View.GONE);
                        button_submit.setVisibility(View.VISIBLE);
                        button_save_draft.setVisibility(View.GONE);
                        break;
                }
                break;
            // This is the last case, so the missing break cannot fall through into other code.
            case R.id.button_submit:
                toolbar.setVisibility(View.INVISIBLE);
                title.setVisibility(View.INVISIBLE);
                mStepsView.done(true);
                addView(R.layout.submission_stepfinal, dynamicContent);
                button_submit.setVisibility(View.GONE);
                button_next.setVisibility(View.GONE);
                button_save_draft.setVisibility(View.GONE);
                forceBackAfterDuration();
        }
    }

    /**
     * Always returns true and never steps back through the StepView, unlike the back handler in
     * the coverage-level flow.
     */
    @Override
    public boolean onHandleActionBarBackPressed() {
        // Back was clicked
        return true;
    }

    @Override
    public boolean onHandleActionBarClosePressed() {
        // Close was clicked
        return true;
    }
}
